/*
 * Binds a payment card layout with no variables and no observed fields. The constructor maps four
 * view slots, clears the tag on slot 0 (cast to LinearLayout), registers this binding on the root
 * view and invalidates. executeBindings resets dirtyFlags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;

public final class PaymentCardBinding extends BaseLayoutBinding
{

	@Nullable
	public static final SparseIntArray idIndexMap = new SparseIntArray();
	static
	{
		idIndexMap.put(R.ViewIds.lyt_parent, 1);

		idIndexMap.put(R.ViewIds.cardview_payment, 2);

		idIndexMap.put(R.ViewIds.image, 3);
	}

	/**
	 * All bits are set until the constructor's invalidateAll stores 0x1; hasPendingBindings stays
	 * true until executeBindings sets it to 0.
	 */
	public long dirtyFlags = -1L;

	public PaymentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, idIndexMap));
	}

	// Receives the mapped views so the layout is only traversed once.
	private PaymentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings)
	{
		super(bindingComponent, view);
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
		// Returns true for any variable id without storing the value.
		boolean variableSet = true;

		return variableSet;
	}

}
