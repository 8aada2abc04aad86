/*
 * Concrete binding for a layout with three TextInputLayout fields, a toolbar and a progress bar.
 * The constructor maps 16 views with ids and the root into a 17-slot array and passes ten of them
 * to ResumeInsertAdapter. dirtyFlags, guarded by the instance lock, is the only state:
 * invalidateAll sets it to 1 and executeBindings clears it. No variable or field is ever bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ResumeDeleteAllStatement extends ResumeInsertAdapter {

	@Nullable
	public static final SparseIntArray VIEWS_WITH_IDS;
	static {
		// Slots 1 to 16 are filled by mapBindings and slot 0 is the root, so seventeen slots are
		// needed.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put( R.ViewIds.splash_image, 1 );
		VIEWS_WITH_IDS.put( R.ViewIds.loader, 2 );
		VIEWS_WITH_IDS.put( R.ViewIds.form_container, 3 );
		VIEWS_WITH_IDS.put( R.ViewIds.logo_image_top, 4 );
		VIEWS_WITH_IDS.put( R.ViewIds.til_name, 5 );
		VIEWS_WITH_IDS.put( R.ViewIds.til_email, 6 );
		VIEWS_WITH_IDS.put( R.ViewIds.til_password, 7 );
		VIEWS_WITH_IDS.put( R.ViewIds.btn_register, 8 );
		VIEWS_WITH_IDS.put( R.ViewIds.go_to_login, 9 );
		VIEWS_WITH_IDS.put( R.ViewIds.tubi_tv_controller_guideline_top, 10 );
		VIEWS_WITH_IDS.put( R.ViewIds.tubi_tv_controller_guideline_left, 11 );
		VIEWS_WITH_IDS.put( R.ViewIds.tubi_tv_controller_guideline_right, 12 );
		VIEWS_WITH_IDS.put( R.ViewIds.tubi_tv_controller_guideline_bottom, 13 );
		VIEWS_WITH_IDS.put( R.ViewIds.tubi_tv_controller_guideline_seek_left, 14 );
		VIEWS_WITH_IDS.put( R.ViewIds.tubi_tv_controller_guideline_seek_right, 15 );
		VIEWS_WITH_IDS.put( R.ViewIds.toolbar, 16 );
	}

	/**
	 * Set to -1 by the field initializer and overwritten with 1 by invalidateAll in the
	 * constructor; any nonzero value means a rebind is pending.
	 */
	public long dirtyFlags = -1;

	public ResumeDeleteAllStatement(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 17 must exceed the largest slot in VIEWS_WITH_IDS.
		this( bindingComponent, root, mapViews( bindingComponent, root, 17 ) );
	}

	private ResumeDeleteAllStatement(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Passes slots 8, 0, 3, 9, 2, 4, 6, 5, 7 and 16 in that order, so til_email (6) comes
		// before til_name (5); slots 1 and 10 to 15 are mapped but not handed on.
		super( bindingComponent, root, (LinearLayout) bindings[8], (ConstraintLayout) bindings[0], (LinearLayout) bindings[3], (TextView) bindings[9], (ProgressBar) bindings[2], (ImageView) bindings[4], (TextInputLayout) bindings[6], (TextInputLayout) bindings[5], (TextInputLayout) bindings[7], (Toolbar) bindings[16]
		);
		
		// Clears the plain tag that mapBindings has already read, then setRootTag stores this
		// binding on the root view.
		this.rootLayout.setTag( null );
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
		// Accepts any variable id and stores nothing.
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
		// Resets the flags under the same lock that hasPendingBindings reads them with.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
