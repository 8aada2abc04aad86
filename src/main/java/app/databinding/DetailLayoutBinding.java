/*
 * Abstract binding base for a detail screen: it holds two frame containers, a bottom-sheet frame
 * and the root constraint layout. Each is set once by the constructor from views that a subclass
 * has already looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailLayoutBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.FrameLayout adContainer;
	@NonNull
	public final android.widget.FrameLayout bannerContainer;
	@NonNull
	public final android.widget.FrameLayout bottomSheet;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

	public DetailLayoutBinding(Object _bindingComponent, View _root
		, android.widget.FrameLayout adContainer, android.widget.FrameLayout bannerContainer, android.widget.FrameLayout bottomSheet, androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
		// Zero observed local fields are reserved, so no change listeners are registered through
		// this base.
		super( _bindingComponent, _root, 0 );
		
		this.adContainer = adContainer;
		this.bannerContainer = bannerContainer;
		this.bottomSheet = bottomSheet;
		this.contentLayout = contentLayout;
	}
}
