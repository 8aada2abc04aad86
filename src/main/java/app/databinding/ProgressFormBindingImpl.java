/*
 * Binds a form layout that carries no data. It maps four view slots, clears the root's tag and
 * keeps only a dirtyFlags value so the runtime's pending-bindings check works. executeBindings has
 * nothing to push and just clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

public final class ProgressFormBindingImpl extends BaseLayoutBinding {

	/**
	 * The ids map to slots 1 to 3, and slot 0 is the root.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags;

	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.ViewIds.form_container, 1 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.pix, 2 );
		sViewsWithIds.put( com.jalvobex.R.ViewIds.loader, 3 );
	}

	public ProgressFormBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root )
	{
		super( bindingComponent, root );
		// Everything reads as dirty until invalidateAll sets the mask to 1.
		this.dirtyFlags = -1L;
		// Mapping runs after the superclass constructor. Only the root from slot 0 is touched; the
		// other slots are not stored.
		final Object[] bindings = ViewDataBinding.mapBindings( bindingComponent, root, 4, null, sViewsWithIds );
		( (ConstraintLayout) bindings[0] ).setTag( null );
		this.setRootTag( root );
		this.invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized( this )
		{
			// Clearing the mask is the whole pass, which makes hasPendingBindings report false
			// afterwards.
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized( this )
		{
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll()
	{
		synchronized( this )
		{
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId )
	{
		// No objects are ever registered, so no change can need a rebind.
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, @Nullable final Object variable )
	{
		// Returns true for any id, so every variable is reported as accepted even though none is
		// stored.
		return true;
	}

}
