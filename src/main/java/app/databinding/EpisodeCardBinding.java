/*
 * Abstract binding for an episode card with ten non-null view fields, among them the cover, the
 * play controls, the overview and expand text, a progress bar and the time remaining, each set
 * once by the constructor. The static inflate turns the item_episodes layout into a binding of
 * this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EpisodeCardBinding extends ViewDataBinding {
    public static final int LAYOUT_VARIANT = 0x00000000;
    @NonNull
    public final ImageView episodeCover;
    @NonNull
    public final FrameLayout mainContent;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final TextView expandText;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView miniPlayIcon;
    @NonNull
    public final TextView timeRemainingText;

    public EpisodeCardBinding(Object bindingComponent,
                              View root,
                              FrameLayout mainContent,
                              ImageButton playButton,
                              ConstraintLayout rootLayout,
                              ImageView episodeCover,
                              TextView overviewText,
                              TextView expandText,
                              ImageView playIcon,
                              ProgressBar progressBar,
                              TextView timeRemainingText,
                              ImageView miniPlayIcon) {
        // The 0 means no observable fields are tracked, so the base never calls back for field
        // changes.
        super(bindingComponent, root, 0);
        this.mainContent = mainContent;
        this.playButton = playButton;
        this.rootLayout = rootLayout;
        this.episodeCover = episodeCover;
        this.overviewText = overviewText;
        this.expandText = expandText;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.timeRemainingText = timeRemainingText;
        this.miniPlayIcon = miniPlayIcon;
    }

    /** Inflates item_episodes and binds it with its binding. */
    @NonNull
    public static EpisodeCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal infers its type from the return type, so a layout whose binding is not
        // an EpisodeCardBinding fails with ClassCastException here. When attachToRoot is true and
        // root is non-null, the inflated view is added to root. Null is passed as the binding
        // component.
        return ViewDataBinding.inflateInternal(inflater, com.jalvobex.R.layout.item_episodes, root, attachToRoot, null);
    }
}
