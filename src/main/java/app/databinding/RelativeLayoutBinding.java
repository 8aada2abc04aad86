/*
 * Abstract base for bindings whose layout exposes one RelativeLayout as rootLayout; the 0 passed
 * to ViewDataBinding is its count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding
{

	@NonNull
	public final RelativeLayout rootLayout;

	public RelativeLayoutBinding(Object bindingComponent, View view, RelativeLayout rootLayout)
	{
		super(bindingComponent, view, 0);
		this.rootLayout = rootLayout;
	}

}
