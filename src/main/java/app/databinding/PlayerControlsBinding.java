package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.ui.player.views.PlayStateImageButton;
import com.jalvobex.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

import app.player2.PlayerStateController;

/**
 * Base holder for the player controls layout. Unlike the other holders it has a bindable
 * viewModel, and subclasses must implement setViewModel to store it and request a rebind.
 */
public abstract class PlayerControlsBinding
extends ViewDataBinding {
    @NonNull
    public final LinearLayout captionPanel;
    @NonNull
    public final LinearLayout castPanel;
    @NonNull
    public final ImageButton castButton;
    @NonNull
    public final ConstraintLayout controlsContainer;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final LinearLayout centerBar;
    @NonNull
    public final ImageView chapterImage;
    @NonNull
    public final TextView chapterText;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final LinearLayout episodePanel;
    @NonNull
    public final TextView liveText;
    @NonNull
    public final LinearLayout moreInfoPanel;
    @NonNull
    public final ImageButton fullscreenButton;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final LinearLayout extraPanel;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final SwitchCompat subtitleSwitch;
    @NonNull
    public final LinearLayout seekPanel;
    @NonNull
    public final TextView qualityText;
    @NonNull
    public final LinearLayout volumePanel;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final TextView elapsedText;
    @NonNull
    public final LinearLayout qualityPanel;
    @NonNull
    public final SubstitleImageButton subtitleButton;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final LinearLayout ratingPanel;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageButton forwardButton;
    @NonNull
    public final ImageButton rewindButton;
    @NonNull
    public final LinearLayout settingsPanel;
    @NonNull
    public final TubiLoadingView spinner;
    @Bindable
    public PlayerStateController viewModel;
    @NonNull
    public final PlayStateImageButton playPauseButton;

    public PlayerControlsBinding(Object component, View view, SwitchCompat subtitleSwitch, ConstraintLayout controlsContainer, ImageView posterImage, ImageView thumbnailImage, FrameLayout topFrame, FrameLayout bottomFrame, ImageButton backButton, ProgressBar loadingBar, TextView titleText, Button retryButton, LinearLayout topBar, LinearLayout centerBar, LinearLayout leftPanel, LinearLayout rightPanel, TextView timeText, LinearLayout seekPanel, LinearLayout volumePanel, LinearLayout qualityPanel, LinearLayout captionPanel, LinearLayout settingsPanel, LinearLayout episodePanel, LinearLayout ratingPanel, LinearLayout moreInfoPanel, LinearLayout castPanel, LinearLayout extraPanel, ImageView logoImage, ImageButton fullscreenButton, TextView durationText, ImageButton nextButton, TextView elapsedText, ImageButton previousButton, TubiLoadingView spinner, PlayStateImageButton playPauseButton, TextView liveText, ImageButton rewindButton, ImageView chapterImage, TextView chapterText, SeekBar seekBar, ImageButton forwardButton, TextView subtitleText, TextView ratingText, TextView qualityText, ImageButton castButton, ImageButton shareButton, SubstitleImageButton subtitleButton, TextView infoText) {
        // 25 is the number of local observable field slots this layout reserves; subclasses index
        // their field ids below it.
        super(component, view, 25);
        // The assignments follow the parameter order, which differs from the field declaration
        // order; a subclass must pass views in this parameter order or they land in the wrong
        // fields.
        this.subtitleSwitch = subtitleSwitch;
        this.controlsContainer = controlsContainer;
        this.posterImage = posterImage;
        this.thumbnailImage = thumbnailImage;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.backButton = backButton;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.retryButton = retryButton;
        this.topBar = topBar;
        this.centerBar = centerBar;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.timeText = timeText;
        this.seekPanel = seekPanel;
        this.volumePanel = volumePanel;
        this.qualityPanel = qualityPanel;
        this.captionPanel = captionPanel;
        this.settingsPanel = settingsPanel;
        this.episodePanel = episodePanel;
        this.ratingPanel = ratingPanel;
        this.moreInfoPanel = moreInfoPanel;
        this.castPanel = castPanel;
        this.extraPanel = extraPanel;
        this.logoImage = logoImage;
        this.fullscreenButton = fullscreenButton;
        this.durationText = durationText;
        this.nextButton = nextButton;
        this.elapsedText = elapsedText;
        this.previousButton = previousButton;
        this.spinner = spinner;
        this.playPauseButton = playPauseButton;
        this.liveText = liveText;
        this.rewindButton = rewindButton;
        this.chapterImage = chapterImage;
        this.chapterText = chapterText;
        this.seekBar = seekBar;
        this.forwardButton = forwardButton;
        this.subtitleText = subtitleText;
        this.ratingText = ratingText;
        this.qualityText = qualityText;
        this.castButton = castButton;
        this.shareButton = shareButton;
        this.subtitleButton = subtitleButton;
        this.infoText = infoText;
    }

    /**
     * Subclasses store the controller here; null is allowed and clears it.
     */
    public abstract void setViewModel(@Nullable PlayerStateController viewModel);
}
