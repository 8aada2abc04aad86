/*
 * Abstract binding base that stores the given RelativeLayout in rootLayout and tells
 * ViewDataBinding it observes no local fields, passing a count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RootRelativeBinding extends ViewDataBinding
{

	@NonNull
	public final RelativeLayout rootLayout;

	public RootRelativeBinding(Object bindingComponent, View view, RelativeLayout rootLayout)
	{
		super(bindingComponent, view, 0);
		this.rootLayout = rootLayout;
	}

}
