/*
 * Binds a poster card layout whose one variable is an EpisodeViewModel under id 3. The constructor
 * maps six view slots in one pass, gives them to the superclass and invalidates, which sets dirty
 * bit 0x2; a change reported for local field 0 sets bit 0x1 instead. executeBindings writes
 * nothing to the views and only clears the bits, so hasPendingBindings turns false after each
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.ui.EpisodeViewModel;

import com.jalvobex.R;
import com.jalvobex.util.Outline;

public final class MovieItemBinding extends PosterItemBinding
{

	@Nullable
	public static final SparseIntArray idIndexMap = new SparseIntArray();
	static
	{
		idIndexMap.put(R.ViewIds.rootLayout, 1);

		idIndexMap.put(R.ViewIds.itemMovieImage, 2);

		idIndexMap.put(R.ViewIds.movietitle, 3);

		idIndexMap.put(R.ViewIds.mostrarTop10, 4);

		idIndexMap.put(R.ViewIds.mgenres, 5);
	}

	public long dirtyFlags = -1L;

	public MovieItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, idIndexMap));
	}

	// Receives the mapped views so the layout is only traversed once.
	private MovieItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings)
	{
		// Slot 0, the root, goes in as the second argument; slot 5 is cast to Outline.
		super(bindingComponent, view, (ImageView) bindings[2], (FrameLayout) bindings[0], (Outline) bindings[5], (FrameLayout) bindings[4], (TextView) bindings[3], (CardView) bindings[1]);
		this.posterFrame.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void updateViews()
	{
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
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{

			case 0 :
				{
					// Local field 0 is the only one handled; the cast assumes that registration
					// holds an EpisodeViewModel.
					return onChangeViewModel((EpisodeViewModel) object, fieldId);
				}
		}
		return false;
	}

	private boolean onChangeViewModel(EpisodeViewModel viewModel, int fieldId)
	{
		// Only field id 0 marks the binding dirty and returns true; any other id leaves the flags
		// alone and returns false.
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

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)
	{
		boolean variableSet = true;
		if (3 == variableId)
		{
			// A value of another type for id 3 throws ClassCastException here; the cast value is
			// not kept.
			EpisodeViewModel viewModel = (EpisodeViewModel) variable;
		} else
		{
			variableSet = false;
		}
		return variableSet;
	}

}
