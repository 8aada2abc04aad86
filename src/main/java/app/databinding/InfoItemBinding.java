/*
 * Holds a row layout's views: a RelativeLayout root, a logo image, four text views and a progress
 * bar, all captured once in the constructor. inflate builds an instance from the
 * row_player_episodes layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE = 0;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final RelativeLayout rootLayout;
	@NonNull
	public final TextView labelText;
	@NonNull
	public final TextView valueText;
	@NonNull
	public final ImageView logoImage;
	@NonNull
	public final ProgressBar loadingBar;
	@NonNull
	public final TextView messageText;
	public InfoItemBinding(Object bindingComponent,
							  View view,
							  RelativeLayout rootLayout,
							  ImageView logoImage,
							  TextView labelText,
							  TextView valueText,
							  TextView statusText,
							  ProgressBar loadingBar,
							  TextView messageText) {
		// Passing 0 observed fields means the runtime keeps no change listeners for this binding.
		super(bindingComponent, view, 0);
		this.rootLayout = rootLayout;
		this.logoImage = logoImage;
		this.labelText = labelText;
		this.valueText = valueText;
		this.statusText = statusText;
		this.loadingBar = loadingBar;
		this.messageText = messageText;
	}

    /** Inflates row_player_episodes and binds it with its binding. */
    @NonNull
    public static InfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null component makes the runtime use its default binding component. The generic return
        // type casts the result to InfoItemBinding, so the layout's generated binding must extend
        // this class.
        return ViewDataBinding.inflateInternal(inflater, com.jalvobex.R.layout.row_player_episodes, root, attachToRoot, null);
    }
}
