/*
 * Concrete binding for a plan card: it maps the root card and three views with ids into four
 * slots, keeps only the root card, and schedules one rebind on construction. dirtyFlags, guarded
 * by the instance lock, is its only state; invalidateAll sets it to 1 and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;

public final class PlanItemBinding extends CardItemBinding {

	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put( R.ViewIds.planName, 1 );
		VIEWS_WITH_IDS.put( R.ViewIds.plan_price, 2 );
		VIEWS_WITH_IDS.put( R.ViewIds.plan_description, 3 );
	}

	public long dirtyFlags = -1;

	public PlanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: 0 for the root card and 1 to 3 for the entries in VIEWS_WITH_IDS.
		this( bindingComponent, root, mapViews( bindingComponent, root, 4 ) );
	}

	private PlanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		super( bindingComponent, root, (CardView) bindings[0]
		);
		
		this.cardView.setTag( null );
		setRootTag( root );
		// Runs last, so the root tag is already set when the first rebind is requested.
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
		// Returns true for any id without storing the value.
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
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
