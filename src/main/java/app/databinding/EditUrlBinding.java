/*
 * Binds a layout of two labelled text inputs that has no data variables. The constructor maps the
 * inflated views once into five slots, hands slots 1 to 4 to the superclass, and invalidates so a
 * rebind is queued. executeBindings only clears the dirty flags, since nothing is written to the
 * views, and hasPendingBindings reports true until that happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditUrlBinding extends LoginFormBinding
{

	@Nullable
	public static final SparseIntArray idIndexMap = new SparseIntArray();
	static
	{
		idIndexMap.put(R.ViewIds.layout_name, 1);

		idIndexMap.put(R.ViewIds.name, 2);

		idIndexMap.put(R.ViewIds.layout_url, 3);

		idIndexMap.put(R.ViewIds.url, 4);
	}

	public long dirtyFlags = -1L;

	public EditUrlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, idIndexMap));
	}

	// Receives the mapped views so the layout is only traversed once.
	private EditUrlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings)
	{
		// Slots come from idIndexMap: 1 and 3 are the two input layouts and 2 and 4 their edit
		// texts, passed in the order the superclass expects rather than slot order.
		super(bindingComponent, view, (TextInputLayout) bindings[1], (TextInputLayout) bindings[3], (TextInputEditText) bindings[2], (TextInputEditText) bindings[4]);
		((LinearLayout) bindings[0]).setTag(null);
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
		// Every variable id is reported as accepted, yet nothing is stored.
		boolean variableSet = true;

		return variableSet;
	}

}
