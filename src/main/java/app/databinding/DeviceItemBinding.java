/*
 * Concrete binding for an item layout whose root is a CardView. The constructor gathers its views
 * into a seven-slot array, hands six of them to the base, then marks everything dirty so that a
 * rebind is scheduled. The dirtyFlags field, guarded by the instance lock, is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without binding
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.model.movie.ProfileState;

import com.jalvobex.R;

public final class DeviceItemBinding extends ItemBindingBase {

	/**
	 * Maps each view id to its slot in the array returned by mapBindings; slot 0 is kept for the
	 * root card.
	 */
	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put( R.ViewIds.info, 1 );
		VIEWS_WITH_IDS.put( R.ViewIds.deviceName, 2 );
		VIEWS_WITH_IDS.put( R.ViewIds.deviceModel, 3 );
		VIEWS_WITH_IDS.put( R.ViewIds.macadress, 4 );
		VIEWS_WITH_IDS.put( R.ViewIds.created, 5 );
		VIEWS_WITH_IDS.put( R.ViewIds.deleteDevice, 6 );
	}

	/**
	 * Starts at -1, all bits set, until the constructor's invalidateAll overwrites it; any nonzero
	 * value counts as a pending rebind.
	 */
	public long dirtyFlags = -1;

	public DeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this( bindingComponent, root, mapViews( bindingComponent, root, 7 ) );
	}

	private DeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Passes slots 5, 6, 3, 2, 0 and 4 in that order; slot 1 (info) is mapped but not handed
		// on.
		super( bindingComponent, root, (TextView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (CardView) bindings[0], (TextView) bindings[4]
		);
		
		this.cardContent.setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
				dirtyFlags = 2;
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
		boolean variableSet = true;
		// Id 3 is the only variable accepted; any other id returns false, and a non-null value of
		// another type throws ClassCastException at the cast.
		if (3 == variableId) {
			
				// only the type is checked; the layout binds nothing from it
				ProfileState state = (ProfileState) variable;
			
			variableSet= true;
		}
		else {
			variableSet= false;
		}
		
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
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
