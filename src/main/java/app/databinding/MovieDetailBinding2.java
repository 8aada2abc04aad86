/*
 * Concrete binding for a detail layout: the constructor maps 25 views with ids plus the root into
 * a 26-slot array and passes four of them to DetailLayoutBinding. It binds no variables or fields,
 * so its rebind cycle only moves dirtyFlags between 1 after invalidateAll and 0 after
 * executeBindings, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;

public final class MovieDetailBinding2 extends DetailLayoutBinding {

	/**
	 * Each slot here must stay below the 26 given to mapViews, since mapBindings stores each found
	 * view at its slot in an array of that size.
	 */
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put( R.ViewIds.appbar, 1 );
		VIEWS_WITH_IDS.put( R.ViewIds.toolbar, 2 );
		VIEWS_WITH_IDS.put( R.ViewIds.MoreOptionsLinear, 3 );
		VIEWS_WITH_IDS.put( R.ViewIds.backbutton, 4 );
		VIEWS_WITH_IDS.put( R.ViewIds.cast_name, 5 );
		VIEWS_WITH_IDS.put( R.ViewIds.myCoordinatorLayout, 6 );
		VIEWS_WITH_IDS.put( R.ViewIds.image_movie_poster, 7 );
		VIEWS_WITH_IDS.put( R.ViewIds.item_detail_container, 8 );
		VIEWS_WITH_IDS.put( R.ViewIds.rootLayout, 9 );
		VIEWS_WITH_IDS.put( R.ViewIds.userProfileImage, 10 );
		VIEWS_WITH_IDS.put( R.ViewIds.resumeLinear, 11 );
		VIEWS_WITH_IDS.put( R.ViewIds.epResumeTitle, 12 );
		VIEWS_WITH_IDS.put( R.ViewIds.timeRemaning, 13 );
		VIEWS_WITH_IDS.put( R.ViewIds.movie_premuim, 14 );
		VIEWS_WITH_IDS.put( R.ViewIds.userName, 15 );
		VIEWS_WITH_IDS.put( R.ViewIds.birthday, 16 );
		VIEWS_WITH_IDS.put( R.ViewIds.userBio, 17 );
		VIEWS_WITH_IDS.put( R.ViewIds.filmographieTotal, 18 );
		VIEWS_WITH_IDS.put( R.ViewIds.recyclerViewCastMovieDetail, 19 );
		VIEWS_WITH_IDS.put( R.ViewIds.progress_bar, 20 );
		VIEWS_WITH_IDS.put( R.ViewIds.ad_view_container, 21 );
		VIEWS_WITH_IDS.put( R.ViewIds.bannerContainerIron, 22 );
		VIEWS_WITH_IDS.put( R.ViewIds.banner_container, 23 );
		VIEWS_WITH_IDS.put( R.ViewIds.unity_banner_view_container, 24 );
		VIEWS_WITH_IDS.put( R.ViewIds.bottom_sheet, 25 );
	}

	public long dirtyFlags = -1;

	public MovieDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this( bindingComponent, root, mapViews( bindingComponent, root, 26 ) );
	}

	private MovieDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// adContainer gets ad_view_container (21), bannerContainer gets bannerContainerIron (22),
		// bottomSheet gets bottom_sheet (25) and contentLayout gets the root (0); other slots,
		// such as banner_container (23), are mapped but not kept.
		super( bindingComponent, root, (FrameLayout) bindings[21], (FrameLayout) bindings[22], (FrameLayout) bindings[25], (ConstraintLayout) bindings[0]
		);
		
		// Clears the root's plain tag, which mapBindings has already read, before setRootTag
		// stores this binding on the root view.
		this.contentLayout.setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
				dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if ((this.dirtyFlags != 0)) {
				return true;
		}
		}
		return false;
	}

	
	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		// Every variable id is reported as accepted and the value is ignored.
		boolean variableSet = true;
		
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private static @NonNull Object[] mapViews(@Nullable DataBindingComponent bindingComponent, @NonNull View root_, @NonNull int numBindings){
		return mapBindings( bindingComponent, root_, numBindings, null, VIEWS_WITH_IDS );
	}
	
	@Override
	public final void executeBindings() {
		// Clearing the flags under the lock makes hasPendingBindings return false until the next
		// invalidateAll.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
