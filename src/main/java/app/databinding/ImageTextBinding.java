/*
 * Abstract binding base holding a logo image, a title text and a frame container, plus a static
 * inflate helper that creates the binding for one fixed layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE = 0;
	@NonNull
	public final android.widget.ImageView logoImage;
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final android.widget.FrameLayout container;

	public ImageTextBinding(Object _bindingComponent, View _root
		, android.widget.ImageView logoImage, android.widget.TextView titleText, android.widget.FrameLayout container) {
		super( _bindingComponent, _root, 0 );
		
		this.logoImage = logoImage;
		this.titleText = titleText;
		this.container = container;
	}

    /** Inflates row_player_movies_list and binds it with its binding. */
    @NonNull
    public static ImageTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component makes the library use its default one; the result is returned
        // as this type, so the binding class generated for that layout must extend it.
        return ViewDataBinding.inflateInternal(inflater, com.jalvobex.R.layout.row_player_movies_list, root, attachToRoot, null);
    }
}
