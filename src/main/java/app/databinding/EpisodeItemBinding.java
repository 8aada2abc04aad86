/*
 * Binds an episode row layout that has no data variables. The constructor maps the inflated views
 * into ten slots in one pass, passes seven of slots 1 to 9 to the superclass, keeps slot 0 as
 * rootFrame and invalidates so a rebind is queued. Bindings carry no values, so executeBindings
 * just resets dirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;

public final class EpisodeItemBinding extends InfoItemBinding
{

	@Nullable
	public static final SparseIntArray idIndexMap = new SparseIntArray();
	static
	{
		idIndexMap.put(R.ViewIds.epLayout, 1);

		idIndexMap.put(R.ViewIds.epcover, 2);

		idIndexMap.put(R.ViewIds.resume_progress_bar, 3);

		idIndexMap.put(R.ViewIds.mPlay, 4);

		idIndexMap.put(R.ViewIds.PlayButtonIcon, 5);

		idIndexMap.put(R.ViewIds.timeRemaning, 6);

		idIndexMap.put(R.ViewIds.epnumber, 7);

		idIndexMap.put(R.ViewIds.eptitle, 8);

		idIndexMap.put(R.ViewIds.epoverview, 9);
	}

	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, and
	 * executeBindings returns it to 0.
	 */
	public long dirtyFlags = -1L;

	@NonNull
	public final FrameLayout rootFrame;

	public EpisodeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, idIndexMap));
	}

	// Receives the mapped views so the layout is only traversed once.
	private EpisodeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings)
	{
		// Argument order follows the superclass, not slot order: for example, slot 7 goes in third
		// and slot 3 goes in sixth.
		super(bindingComponent, view, (RelativeLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (ProgressBar) bindings[3], (TextView) bindings[6]);
		rootFrame = (FrameLayout) bindings[0];
		this.rootFrame.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			dirtyFlags = 0L;
		}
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
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)
	{
		// Any variable id is accepted and the value dropped.
		boolean variableSet = true;

		return variableSet;
	}

}
