/*
 * Abstract binding base holding a linear layout container and a text label, both set once in the
 * constructor and never replaced.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE = 0;
	@NonNull
	public final android.widget.LinearLayout container;
	@NonNull
	public final android.widget.TextView label;

	public LinearTextBinding(Object _bindingComponent, View _root
		, android.widget.LinearLayout container, android.widget.TextView label) {
		// No observed local fields are reserved for this layout.
		super( _bindingComponent, _root, 0 );
		
		this.container = container;
		this.label = label;
	}
}
