/*
 * Binds a profile screen to a ProfileState held as variable 3, driving a title text and the
 * visibility of several views from three observable fields on it. setItem or invalidateAll set
 * dirty bits and request a rebind. executeBindings then snapshots the bits, re-registers listeners
 * on the fields under local ids 0 to 2, and writes only the views whose bits are set. A change on
 * a registered field comes back through onFieldChange, which sets that field's bit and so leads to
 * another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.movie.ProfileState;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ProfileScreenBinding extends ProfileBinding
{

	@Nullable
	public static final SparseIntArray idIndexMap = new SparseIntArray();
	static
	{
		// Map entries start at slot 7; the constructor also reads slots 0 to 6, which have no
		// entry here.
		idIndexMap.put(R.ViewIds.splash_image, 7);

		idIndexMap.put(R.ViewIds.loader, 8);

		idIndexMap.put(R.ViewIds.closeProfile, 9);

		idIndexMap.put(R.ViewIds.text_movie_title, 10);

		idIndexMap.put(R.ViewIds.rv_profiles, 11);

		idIndexMap.put(R.ViewIds.addProfileLinear, 12);

		idIndexMap.put(R.ViewIds.manageProfileLinear, 13);

		idIndexMap.put(R.ViewIds.LinearLayout, 14);

		idIndexMap.put(R.ViewIds.bt_close, 15);

		idIndexMap.put(R.ViewIds.userProfileImage, 16);

		idIndexMap.put(R.ViewIds.userProfileName, 17);

		idIndexMap.put(R.ViewIds.addProfile, 18);

		idIndexMap.put(R.ViewIds.tubi_tv_controller_guideline_top, 19);

		idIndexMap.put(R.ViewIds.tubi_tv_controller_guideline_left, 20);

		idIndexMap.put(R.ViewIds.tubi_tv_controller_guideline_right, 21);

		idIndexMap.put(R.ViewIds.tubi_tv_controller_guideline_bottom, 22);

		idIndexMap.put(R.ViewIds.tubi_tv_controller_guideline_seek_left, 23);

		idIndexMap.put(R.ViewIds.tubi_tv_controller_guideline_seek_right, 24);
	}

	/** Dirty bits: 0x1 isChecked, 0x2 title, 0x4 isAdult, 0x8 item, 0x10 invalidate all. */
	public long dirtyFlags = -1L;

	@NonNull
	public final RelativeLayout rootRelative;

	@NonNull
	public final LinearLayout containerLayout;

	public ProfileScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 25, null, idIndexMap));
	}

	// Receives the mapped views so the layout is only traversed once.
	private ProfileScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings)
	{
		super(bindingComponent, view, (LinearLayout) bindings[18], (LinearLayout) bindings[12], (ImageButton) bindings[15], (TextView) bindings[5], (ImageButton) bindings[9], (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[13], (ProgressBar) bindings[3], (LinearLayout) bindings[2], (EmptyRecyclerView) bindings[11], (CircularImageView) bindings[16], (TextInputLayout) bindings[17]);
		this.titleText.setTag(null);
		this.contentLayout.setTag(null);
		this.loginLayout.setTag(null);
		// Slots 4 and 6 become this class's own fields; executeBindings changes their visibility
		// alongside the inherited views.
		containerLayout = (LinearLayout) bindings[4];
		this.containerLayout.setTag(null);
		rootRelative = (RelativeLayout) bindings[6];
		this.rootRelative.setTag(null);
		this.progressBar.setTag(null);
		this.emptyLayout.setTag(null);
		setRootTag(view);
		// Sets bit 0x10 so the first executeBindings pass fills in every view.
		invalidateAll();
	}

	@Override
	public final void setItem(@Nullable ProfileState item)
	{
		// Bit 0x8 lies in all three section masks, so a new item refreshes the title and all
		// visibilities; property id 3 is the same id setVariable accepts.
		this.item = item;
		synchronized (this)
		{
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public final void executeBindings()
	{
		long dirtyFlags = 0;
		synchronized (this)
		{
			// Copying and clearing under the lock means a field change arriving mid-pass sets
			// fresh bits for the next pass instead of being wiped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		int contentLayoutVisibility = 0;
		int progressBarVisibility = 0;
		String itemTitle = null;
		int rootRelativeVisibility = 0;

		ProfileState item = this.item;

		// 0x1f is the union of the three section masks below; each is its own field bit plus 0x8
		// (item) and 0x10 (all), e.g. 0x19 = 0x1 | 0x8 | 0x10.
		if ((dirtyFlags & 0x1fL) != 0)
		{

			if ((dirtyFlags & 0x19L) != 0)
			{
				ObservableField< Boolean > isCheckedField;
				if (item != null)
				{

					isCheckedField = item.isChecked;
				} else
				{
					isCheckedField = null;
				}
				// Registers under local id 0, replacing any earlier registration; a null field, as
				// when item is null, drops the listener.
				updateRegistration(0, isCheckedField);

				// safeUnbox turns a null value or a null field into false, so a missing item shows
				// the content views and hides rootRelative.
				boolean isChecked = ViewDataBinding.safeUnbox(isCheckedField != null ? isCheckedField.mValue : null);
				if ((dirtyFlags & 0x19L) != 0)
				{
					if (isChecked)
					{
						dirtyFlags |= 0x400L;
					} else
					{
						dirtyFlags |= 0x200L;
					}
				}

				boolean notChecked = !isChecked;
				// Visibility 0 is VISIBLE and 8 is GONE: checked shows rootRelative and hides the
				// content views, unchecked does the reverse.
				rootRelativeVisibility = isChecked ? 0 : 8;
				if ((dirtyFlags & 0x19L) != 0)
				{
					if (notChecked)
					{
						dirtyFlags |= 0x40L;
					} else
					{
						dirtyFlags |= 0x20L;
					}
				}

				contentLayoutVisibility = notChecked ? 0 : 8;
			}

			if ((dirtyFlags & 0x1aL) != 0)
			{
				ObservableField< String > titleField;
				if (item != null)
				{

					titleField = item.title;
				} else
				{
					titleField = null;
				}
				// Local id 1; with no field the title stays null and the text view is set to null.
				updateRegistration(1, titleField);

				if (titleField != null)
				{

					itemTitle = titleField.mValue;
				}
			}

			if ((dirtyFlags & 0x1cL) != 0)
			{
				ObservableField< Boolean > isAdultField;
				if (item != null)
				{

					isAdultField = item.isAdult;
				} else
				{
					isAdultField = null;
				}
				updateRegistration(2, isAdultField);

				// A null or false isAdult gives notAdult true, which leaves progressBar VISIBLE
				// (0); only true hides it (8).
				boolean notAdult = !ViewDataBinding.safeUnbox(isAdultField != null ? isAdultField.mValue : null);
				if ((dirtyFlags & 0x1cL) != 0)
				{
					if (notAdult)
					{
						dirtyFlags |= 0x100L;
					} else
					{
						dirtyFlags |= 0x80L;
					}
				}

				progressBarVisibility = notAdult ? 0 : 8;
			}
		}

		// Writes happen only for sections whose mask matched, so a title-only change (bit 0x2)
		// touches titleText alone.
		if ((dirtyFlags & 0x1aL) != 0)
		{

			TextViewBindingAdapter.setText(this.titleText, itemTitle);
		}

		if ((dirtyFlags & 0x19L) != 0)
		{

			// The three content views share one visibility value, the inverse of rootRelative's.
			this.loginLayout.setVisibility(contentLayoutVisibility);

			this.containerLayout.setVisibility(contentLayoutVisibility);

			this.rootRelative.setVisibility(rootRelativeVisibility);

			this.emptyLayout.setVisibility(contentLayoutVisibility);
		}

		if ((dirtyFlags & 0x1cL) != 0)
		{

			this.progressBar.setVisibility(progressBarVisibility);
		}
	}

	/**
	 * Marks the title bit 0x2; only field id 0 counts, and other ids return false and mark
	 * nothing.
	 */
	public final boolean markDirtyBit1(int fieldId)
	{
		switch (fieldId)
		{
			case 0 :
			{
				synchronized (this)
				{
					dirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean markDirtyBit2(int fieldId)
	{
		switch (fieldId)
		{
			case 0 :
			{
				synchronized (this)
				{
					dirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Local ids match the updateRegistration calls in executeBindings: 0 isChecked, 1 title, 2
		// isAdult; a true return tells the library to schedule a rebind.
		switch (localFieldId)
		{

			case 0 :
				{
					return onFieldChangeIsChecked((ObservableField< Boolean >) object, fieldId);
				}

			case 1 :
				{
					return onFieldChangeTitle((ObservableField< String >) object, fieldId);
				}

			case 2 :
				{
					return onFieldChangeIsAdult((ObservableField< Boolean >) object, fieldId);
				}
		}
		return false;
	}

	private boolean onFieldChangeIsChecked(ObservableField< Boolean > isCheckedField, int fieldId)
	{
		switch (fieldId)
		{
			case 0 :
			{
				synchronized (this)
				{
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onFieldChangeTitle(ObservableField< String > titleField, int fieldId)
	{
		return markDirtyBit1(fieldId);
	}

	private boolean onFieldChangeIsAdult(ObservableField< Boolean > isAdultField, int fieldId)
	{
		return markDirtyBit2(fieldId);
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)
	{
		boolean variableSet = true;
		// Id 3 is the only variable; any other id returns false and leaves item unchanged.
		if (3 == variableId)
		{
			setItem((ProfileState) variable);
		} else
		{
			variableSet = false;
		}
		return variableSet;
	}

}
