/*
 * Abstract binding base that keeps the root card view of an inflated item layout in one public
 * final field, filled once by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

	@NonNull
	public final androidx.cardview.widget.CardView cardView;

	public CardItemBinding(Object _bindingComponent, View _root
		, androidx.cardview.widget.CardView cardView) {
		super( _bindingComponent, _root, 0 );
		
		this.cardView = cardView;
	}
}
