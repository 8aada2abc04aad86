/*
 * Holds references to the player control views, such as buttons, labels, panels, a seek bar, a
 * switch and two loading indicators, plus a bindable PlayerStateController view model. The
 * abstract class only stores the views its constructor receives and declares setViewModel for a
 * subclass to implement. Its superclass is told to reserve 25 observable local field slots, while
 * the class itself registers none. Every view field is final and non-null; viewModel is the only
 * field that can change after construction.
 */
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

public abstract class PlayerControlsBinding
extends ViewDataBinding {
    /**
     * Receives the argument named captionPanel, not qualityPanel.
     */
    @NonNull
    public final LinearLayout qualityListLayout;
    @NonNull
    public final LinearLayout nextLayout;
    @NonNull
    public final ImageButton nextButton;
    /**
     * Receives the controlsContainer argument directly; this field and the view-model-related ones
     * keep matching names.
     */
    @NonNull
    public final ConstraintLayout controlsContainer;
    @NonNull
    public final ImageView moreOptionsButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FrameLayout mBottomControls;
    @NonNull
    public final LinearLayout centerActions;
    @NonNull
    public final ImageView resizeModeButton;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final FrameLayout mCenterControls;
    @NonNull
    public final ImageButton nextEpisodeButton;
    @NonNull
    public final LinearLayout restartLayout;
    @NonNull
    public final TextView durationLabel;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final ImageButton exitButton;
    @NonNull
    public final ImageButton subtitlesButton;
    /**
     * Despite the name, this is an ImageView and is filled from the posterImage argument.
     */
    @NonNull
    public final ImageView topFrame;
    @NonNull
    public final LinearLayout nextEpisodeLayout;
    @NonNull
    public final TextView captionLabel;
    @NonNull
    public final LinearLayout leftActions;
    /**
     * A ProgressBar filled from loadingBar; the TubiLoadingView is stored in loadingView.
     */
    @NonNull
    public final ProgressBar spinner;
    @NonNull
    public final SwitchCompat playHereSwitch;
    @NonNull
    public final LinearLayout controllervideoseekbar;
    @NonNull
    public final TextView nextEpisodeTitleLabel;
    @NonNull
    public final LinearLayout controlsTvVolumePanel;
    @NonNull
    public final TextView extraLabel;
    @NonNull
    public final LinearLayout topActions;
    @NonNull
    public final TextView subtitlesLabel;
    @NonNull
    public final LinearLayout qualityLayout;
    @NonNull
    public final SubstitleImageButton subtitleToggleButton;
    @NonNull
    public final ImageButton forwardButton;
    @NonNull
    public final Button tryAgainButton;
    @NonNull
    public final LinearLayout serversLayout;
    @NonNull
    public final TextView nextTitleLabel;
    @NonNull
    public final TextView movieTitle;
    @NonNull
    public final ImageView thumbnailSubImage;
    @NonNull
    public final LinearLayout actionRowContainer;
    @NonNull
    public final SeekBar seekbarPlayer;
    /**
     * Receives the timeText argument.
     */
    @NonNull
    public final TextView controllerTimeText;
    @NonNull
    public final TextView positionLabel;
    @NonNull
    public final ImageButton extraButton;
    @NonNull
    public final ImageButton rewindButton;
    @NonNull
    public final LinearLayout audioLayout;
    @NonNull
    public final TubiLoadingView loadingView;
    @Bindable
    public PlayerStateController viewModel;
    /**
     * Receives the playPauseButton argument of the same name and type.
     */
    @NonNull
    public final PlayStateImageButton playPauseButton;

    public PlayerControlsBinding(Object component, View view, SwitchCompat subtitleSwitch, ConstraintLayout controlsContainer, ImageView posterImage, ImageView thumbnailImage, FrameLayout topFrame, FrameLayout bottomFrame, ImageButton backButton, ProgressBar loadingBar, TextView titleText, Button retryButton, LinearLayout topBar, LinearLayout centerBar, LinearLayout leftPanel, LinearLayout rightPanel, TextView timeText, LinearLayout seekPanel, LinearLayout volumePanel, LinearLayout qualityPanel, LinearLayout captionPanel, LinearLayout settingsPanel, LinearLayout episodePanel, LinearLayout ratingPanel, LinearLayout moreInfoPanel, LinearLayout castPanel, LinearLayout extraPanel, ImageView logoImage, ImageButton fullscreenButton, TextView durationText, ImageButton nextButton, TextView elapsedText, ImageButton previousButton, TubiLoadingView spinner, PlayStateImageButton playPauseButton, TextView liveText, ImageButton rewindButton, ImageView chapterImage, TextView chapterText, SeekBar seekBar, ImageButton forwardButton, TextView subtitleText, TextView ratingText, TextView qualityText, ImageButton castButton, ImageButton shareButton, SubstitleImageButton subtitleButton, TextView infoText) {
        // 25 is the number of observable local field slots passed to ViewDataBinding, which sizes
        // its table of field listeners for this binding.
        super(component, view, 25);
        // Each of the 46 view arguments is stored in one final field by position, and many
        // parameter names do not match their target field; callers must follow the parameter order
        // exactly. Here subtitleSwitch becomes playHereSwitch.
        this.playHereSwitch = subtitleSwitch;
        this.controlsContainer = controlsContainer;
        // posterImage fills topFrame, and the parameter named topFrame fills mCenterControls two
        // lines later.
        this.topFrame = posterImage;
        this.thumbnailSubImage = thumbnailImage;
        this.mCenterControls = topFrame;
        this.mBottomControls = bottomFrame;
        this.backButton = backButton;
        // loadingBar fills spinner, while the parameter named spinner fills loadingView further
        // down.
        this.spinner = loadingBar;
        this.movieTitle = titleText;
        this.tryAgainButton = retryButton;
        this.topActions = topBar;
        this.centerActions = centerBar;
        this.leftActions = leftPanel;
        this.actionRowContainer = rightPanel;
        this.controllerTimeText = timeText;
        this.controllervideoseekbar = seekPanel;
        this.controlsTvVolumePanel = volumePanel;
        this.qualityLayout = qualityPanel;
        this.qualityListLayout = captionPanel;
        // settingsPanel fills audioLayout, and the next four panels land in restart, servers,
        // extra and next layouts, in that order.
        this.audioLayout = settingsPanel;
        this.restartLayout = episodePanel;
        this.serversLayout = ratingPanel;
        this.extraLayout = moreInfoPanel;
        this.nextLayout = castPanel;
        this.nextEpisodeLayout = extraPanel;
        this.moreOptionsButton = logoImage;
        // fullscreenButton fills exitButton.
        this.exitButton = fullscreenButton;
        this.positionLabel = durationText;
        // The nextButton argument fills subtitlesButton; the nextButton field is filled from
        // castButton near the end.
        this.subtitlesButton = nextButton;
        this.subtitlesLabel = elapsedText;
        // previousButton fills forwardButton, and the parameter named forwardButton later fills
        // extraButton.
        this.forwardButton = previousButton;
        this.loadingView = spinner;
        this.playPauseButton = playPauseButton;
        this.durationLabel = liveText;
        this.rewindButton = rewindButton;
        // chapterImage fills resizeModeButton, and chapterText fills titleLabel.
        this.resizeModeButton = chapterImage;
        this.titleLabel = chapterText;
        this.seekbarPlayer = seekBar;
        this.extraButton = forwardButton;
        this.extraLabel = subtitleText;
        this.nextTitleLabel = ratingText;
        this.nextEpisodeTitleLabel = qualityText;
        this.nextButton = castButton;
        this.nextEpisodeButton = shareButton;
        // subtitleButton, a SubstitleImageButton, fills subtitleToggleButton, not subtitlesButton.
        this.subtitleToggleButton = subtitleButton;
        this.captionLabel = infoText;
    }

    /**
     * A subclass must implement this; the view model may be null.
     */
    public abstract void setViewModel(@Nullable PlayerStateController viewModel);
}
