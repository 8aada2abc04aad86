/*
 * Binds the movie detail screen. It maps 52 view slots, hands most of them to the superclass, and
 * binds one value: visibilityContainer is shown or hidden from the item's isSaved observable.
 * setItem and changes to that observable set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears the mask, re-registers the observable, and applies the
 * visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.movie.ProfileState;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.jalvobex.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;

public final class MovieDetailBindingImpl extends MovieDetailBinding {

	/**
	 * Maps view ids to slots 2 through 51. Slots 0 and 1 are absent; they are the root and
	 * visibilityContainer, whose tags the constructor clears after mapping.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Bit 1 marks an isSaved change, 2 a new item and 4 a full invalidation. Bits 8 and 16 are
	 * only ever set in the local copy inside executeBindings.
	 */
	public long dirtyFlags;
	@NonNull
	public final LinearLayout visibilityContainer;

	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( com.jalvobex.R.ViewIds.appbar, 2 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.toolbar, 3 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.MoreOptionsLinear, 4 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.backbutton, 5 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.myCoordinatorLayout, 6 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.image_movie_poster, 7 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.item_detail_container, 8 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.maxNativeAds, 9 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.cardView, 10 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.imagePosterSecondry, 11 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.cinema, 12 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.resumeProgressCheck, 13 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.movie_premuim, 14 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.auth_name, 15 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.auth_email, 16 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.text_movie_title, 17 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.userReview, 18 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.textMovieRelease, 19 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.dot_genre, 20 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.mgenres, 21 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.textOverviewLabel, 22 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.RecycleViewTrailerLayout, 23 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.PlayButtonIcon, 24 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.resumePlay, 25 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.resumePlayProgress, 26 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.resume_progress_bar, 27 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.resumeLinear, 28 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.timeRemaning, 29 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.NavigationTabLayout, 30 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.favoriteIcon, 31 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.favoriteImage, 32 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.review, 33 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.reviewImage, 34 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.shareIcon, 35 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.downloadMovie, 36 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.downloadMovieImage, 37 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.rv_mylike, 38 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.related_not_found, 39 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.progress_bar, 40 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.zenvovelBanner, 41 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.maxAdView, 42 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.ad_view_container, 43 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.adcolony_ad_container, 44 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.VungleBannerContainerIron, 45 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.bannerContainerIron, 46 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.banner_container, 47 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.unity_banner_view_container, 48 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.bottom_sheet, 49 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.emailInput, 50 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.nameInput, 51 );
	}

	public MovieDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root )
	{
		// 52 slots cover indices 0 to 51, the highest index in sViewsWithIds. Adding a view id
		// beyond 51 would need a larger count.
		this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 52, null, sViewsWithIds ) );
	}

	private MovieDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings )
	{
		super( bindingComponent, root, (LinearLayout) bindings[24],
				(FrameLayout) bindings[45], (FrameLayout) bindings[43],
				(AppBarLayout) bindings[2], (TextView) bindings[16],
				(TextView) bindings[15], (ImageView) bindings[5],
				(LinearLayout) bindings[47], (FrameLayout) bindings[46],
				(FrameLayout) bindings[49], (LinearLayout) bindings[12],
				(ConstraintLayout) bindings[0], (LinearLayout) bindings[36],
				(ImageView) bindings[37], (LinearLayout) bindings[31],
				(ImageView) bindings[32], (GridItemImageView) bindings[11],
				(NestedScrollView) bindings[8], (FrameLayout) bindings[42],
				(FrameLayout) bindings[9], (TextView) bindings[21],
				(TextView) bindings[14], (ProgressBar) bindings[40],
				(LinearLayout) bindings[39], (LinearLayout) bindings[28],
				(LinearLayout) bindings[25], (ProgressBar) bindings[27],
				(ProgressBar) bindings[13], (LinearLayout) bindings[33],
				(RecyclerView) bindings[38], (LinearLayout) bindings[35],
				(TextView) bindings[19], (TextView) bindings[17],
				(ReadMoreTextView) bindings[22], (TextView) bindings[29],
				(Toolbar) bindings[3], (RelativeLayout) bindings[48],
				(TextView) bindings[18]
		);
		// Marks everything dirty until invalidateAll narrows the mask to 4.
		this.dirtyFlags = -1L;
		// Clears the tags that mapBindings used to find these untagged views, so they no longer
		// carry binding markers.
		this.constraintContent.setTag( null );
		this.visibilityContainer = (LinearLayout) bindings[1];
		this.visibilityContainer.setTag( null );
		// These two views are assigned here rather than passed to the superclass constructor.
		this.emailInput = (TextView) bindings[50];
		this.nameInput = (TextView) bindings[51];
		this.setRootTag( root );
		this.invalidateAll();
	}

	@Override
	public final void setItem(@Nullable final ProfileState item )
	{
		this.item = item;
		synchronized( this )
		{
			// Bit 2 falls inside the 7 mask, so the next pass recomputes visibility.
			this.dirtyFlags |= 2L;
		}
		// 17 is the same variable id that setVariable accepts.
		this.notifyPropertyChanged( 17 );
		super.requestRebind();
	}

	@Override
	public final void executeBindings()
	{
		long dirtyFlags = 0L;
		synchronized( this )
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final ProfileState item = this.item;
		// 7 covers bits 1, 2 and 4. For example, a mask of 2 after setItem gives 2 & 7 = 2, so the
		// block runs.
		final long dirtyFlags2 = dirtyFlags & 7L;
		int videoPlayableFlag = 0;
		Boolean iSSaved = null;
		if( dirtyFlags2 != 0L )
		{
			ObservableField<Boolean> isSaved;
			if( item != null )
			{
				isSaved = item.isSaved;
			}
			else
			{
				isSaved = null;
			}
			// Points local field 0 at the current item's observable, dropping any listener on the
			// previous one. Passing null just unregisters. Later set calls on the observable come
			// back through onFieldChange with localFieldId 0.
			this.updateRegistration( 0, isSaved );
			if( isSaved != null )
			{
				iSSaved = isSaved.c;
			}
			// safeUnbox turns a null Boolean into false, so a null item or a null isSaved value
			// hides the container.
			videoPlayableFlag = ( ViewDataBinding.safeUnbox( iSSaved ) ? 1 : 0 );
			if( dirtyFlags2 != 0L )
			{
				if( videoPlayableFlag != 0 )
				{
					dirtyFlags |= 16L;
				}
				else
				{
					dirtyFlags |= 8L;
				}
			}
			// 0 and 8 are View.VISIBLE and View.GONE. For example, isSaved true gives 1, which
			// becomes 0, so the container is shown.
			if( videoPlayableFlag != 0 )
			{
				videoPlayableFlag = 0;
			}
			else
			{
				videoPlayableFlag = 8;
			}
		}
		// When none of bits 1, 2 or 4 were set, the container's visibility is left untouched.
		if( ( dirtyFlags & 7L ) != 0L )
		{
			this.visibilityContainer.setVisibility( videoPlayableFlag );
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized( this )
		{
			// This binding has no included layouts, so only its own mask is checked.
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll()
	{
		synchronized( this )
		{
			// Bit 4 alone is enough for the next pass to re-read the item and re-register the
			// observable.
			this.dirtyFlags = 4L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId )
	{
		// Only slot 0, the isSaved observable, is ever registered, so every other id is ignored.
		switch( localFieldId )
		{
		case 0:
		{
			return this.onChangeItemIsSaved( (ObservableField<Boolean>) object, fieldId );
		}
		default:
		{
			return false;
		}
		}
	}

	private boolean onChangeItemIsSaved(final ObservableField<Boolean> item, final int fieldId )
	{
		// Field id 0 is what an observable field sends when its value is set. Any other id leaves
		// the mask unchanged.
		if( fieldId == 0 )
		{
			synchronized( this )
			{
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, @Nullable final Object variable )
	{
		// Unknown ids return false so the caller knows this layout did not take the variable.
		boolean variableSet = true;
		if( 17 == variableId )
		{
			this.setItem( (ProfileState) variable );
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}
}
