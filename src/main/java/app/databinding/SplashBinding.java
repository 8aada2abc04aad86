/*
 * Concrete binding for a splash layout: ten views with ids and the root are mapped into eleven
 * slots. Only the root constraint layout (slot 0), the LinearLayout in slot 4 and the image in
 * slot 2 are passed to SplashBindingBase. Construction ends with invalidateAll, which sets
 * dirtyFlags to 1 and requests a rebind whose executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;

public final class SplashBinding extends SplashBindingBase {

	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS;
	static {
		// Slots 1, 3 and 5 to 10 are looked up by mapBindings but not kept by this class.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put( R.ViewIds.splash_image, 1 );
		VIEWS_WITH_IDS.put( R.ViewIds.logo_image_top, 2 );
		VIEWS_WITH_IDS.put( R.ViewIds.loader, 3 );
		VIEWS_WITH_IDS.put( R.ViewIds.btnLogin, 4 );
		VIEWS_WITH_IDS.put( R.ViewIds.tubi_tv_controller_guideline_top, 5 );
		VIEWS_WITH_IDS.put( R.ViewIds.tubi_tv_controller_guideline_left, 6 );
		VIEWS_WITH_IDS.put( R.ViewIds.tubi_tv_controller_guideline_right, 7 );
		VIEWS_WITH_IDS.put( R.ViewIds.tubi_tv_controller_guideline_bottom, 8 );
		VIEWS_WITH_IDS.put( R.ViewIds.tubi_tv_controller_guideline_seek_left, 9 );
		VIEWS_WITH_IDS.put( R.ViewIds.tubi_tv_controller_guideline_seek_right, 10 );
	}

	public long dirtyFlags = -1;

	public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eleven slots: 0 for the root and 1 to 10 from VIEWS_WITH_IDS.
		this( bindingComponent, root, mapViews( bindingComponent, root, 11 ) );
	}

	private SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		super( bindingComponent, root, (LinearLayout) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[2]
		);
		
		this.rootLayout.setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		// Any nonzero value makes hasPendingBindings return true; the lock keeps this write
		// visible to that read.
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
		// Reports every variable id as accepted without storing the value.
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
			// After this, hasPendingBindings returns false until the next invalidateAll.
			this.dirtyFlags = 0;
		}
	}
}
