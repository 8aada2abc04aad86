/*
 * Binds a PlayerStateController's observable fields to the player controller layout, and sends the
 * layout's clicks, touches, checked changes and seek-bar events back to that model. The
 * constructor takes every view from a 77-slot array built by mapBindings, creates one
 * ClickCallbackBinding per clickable view with its own sourceId, and calls invalidateAll so the
 * first pass attaches listeners. Each observed field owns one bit of mDirtyFlags. Field-change
 * callbacks set that bit, and executeBindings, run after requestRebind, swaps the flags out under
 * the lock, re-reads only the dirty fields, derives visibilities and texts, and writes them to the
 * views. Clicks arrive in onPositionClicked keyed by sourceId and call into the view model or the
 * player activity it holds.
 */
package app.databinding;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.views.AutoPlaymageButton;
import com.jalvobex.ui.player.views.PlayStateImageButton;
import com.jalvobex.ui.player.views.SubstitleImageButton;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tubitv.ui.TubiLoadingView;

import java.time.Duration;

import app.player.listeners.AudioClickListener;
import app.player.listeners.BottomSheetDismissListener;
import app.player.listeners.PlayerClickListener;
import app.player.listeners.PlayerButtonClickListener;
import app.player.listeners.PlayerActivity;
import app.player.listeners.VisibilityClickListener;
import app.player.listeners.PlayerControlClickListener;
import app.player2.PlayerStateController;
import app.player.listener.ClickCallbackBinding;
import app.player.listener.PlayerTouchListener;
import app.player.listener.AutoplayCheckedListener;
import tracks.TrackSelector;
import modes.PlaybackMode;

/**
 * Concrete binding over PlayerControlsBinding, which receives most views through its constructor
 * and holds the viewModel field used here. This class is also the callback target of every
 * ClickCallbackBinding, of its PlayerTouchListener and of its AutoplayCheckedListener, so each of
 * those listener objects keeps a reference back to this binding.
 */
public final class PlayerControlsBinding2 extends PlayerControlsBinding implements ClickCallbackBinding.CallbackListener, PlayerTouchListener.TouchHost, AutoplayCheckedListener.AutoplayHost {

    /**
     * Table from layout view ids to slot indices in the bindings array, passed to mapBindings so
     * views found by id land in slots 68 to 76. Nothing in this class changes it after the static
     * block fills it.
     */
    @Nullable
    public static final SparseIntArray sViewIncludes;

    static {
        // Slot 68, controller_panel, becomes the ConstraintLayout argument of the super
        // constructor. Slots 69 to 76 are located so the array is complete, but this class stores
        // none of them in a field.
        sViewIncludes = new SparseIntArray();
        sViewIncludes.put(R.id.controller_panel, 68);
        sViewIncludes.put(R.id.view_controller_chromecast_ib, 69);
        sViewIncludes.put(R.id.view_movie_views, 70);
        sViewIncludes.put(R.id.tubi_tv_controller_guideline_top, 71);
        sViewIncludes.put(R.id.tubi_tv_controller_guideline_left, 72);
        sViewIncludes.put(R.id.tubi_tv_controller_guideline_right, 73);
        sViewIncludes.put(R.id.tubi_tv_controller_guideline_bottom, 74);
        sViewIncludes.put(R.id.tubi_tv_controller_guideline_seek_left, 75);
        sViewIncludes.put(R.id.tubi_tv_controller_guideline_seek_right, 76);
    }

    /**
     * Holds one bit per observed view-model field, bit n for registration slot n (0 to 24), plus
     * 0x2000000 for a new view model and 0x4000000 for a full rebind. It starts as all ones until
     * the constructor's invalidateAll replaces it. Writers and readers synchronize on this
     * binding, and executeBindings swaps it to zero at the start of each pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second word of pending dirty state. In this class it is only ever reset to zero.
     * executeBindings starts a local copy from it and uses that copy to record which side of each
     * derived condition was taken during one pass.
     */
    public long mDirtyFlagsExtra = -1L;

    /**
     * Seek-bar adapter listeners, created lazily on the first pass that has a non-null view model
     * and reused afterwards. Each pass that sees the view-model or full-rebind bit gives them the
     * current model through setValue.
     */
    public SeekProgressListener mProgressListener;
    public SeekStartTrackingListener mStartTrackingListener;
    public SeekStopTrackingListener mStopTrackingListener;

    /**
     * Checked-change listener for playHereSwitch. It calls back through the
     * AutoplayCheckedListener.AutoplayHost methods of this class instead of carrying a sourceId.
     */
    @Nullable
    public final AutoplayCheckedListener mOnCheckedListener;
    /**
     * Each ClickCallbackBinding carries the sourceId given in the constructor and forwards a click
     * to onPositionClicked with that id. The id, not the field name, decides the action, and
     * executeBindings decides the view. Example: this one has id 13, is set on nextEpisodeLayout,
     * and id 13 plays the next episode.
     */
    @Nullable
    public final ClickCallbackBinding mOnPlayClick;
    /**
     * Touch listener set on seekbarPlayer. It calls the PlayerTouchListener.TouchHost methods of
     * this class and has no sourceId.
     */
    @Nullable
    public final PlayerTouchListener mOnTouchListener;
    /**
     * Id 32, set on extraButton. That id only requires the model's playerUi to be present.
     */
    @Nullable
    public final ClickCallbackBinding mOnDownloadClick;
    /**
     * Id 46, set on centerActions. The click opens the model's menu.
     */
    @Nullable
    public final ClickCallbackBinding mOnSeekBarTouch;
    /**
     * Id 20, set on mRewindButton. The click shows the media list.
     */
    @Nullable
    public final ClickCallbackBinding mOnServerClick;
    /**
     * Id 15, set on nextEpisodeTitleLabel. The click plays the next episode.
     */
    @Nullable
    public final ClickCallbackBinding mOnSeekTouch;
    /**
     * Id 44, set on mNextButton. The click opens the menu.
     */
    @Nullable
    public final ClickCallbackBinding mOnEpisodeClick;
    @Nullable
    public final ClickCallbackBinding mOnShowClick;
    /**
     * Id 33, set on extraLabel. It shares the playerUi-only action of ids 31 and 32.
     */
    @Nullable
    public final ClickCallbackBinding mOnQualityClick;
    /**
     * Id 37, set on qualityLayout. The click opens the menu.
     */
    @Nullable
    public final ClickCallbackBinding mOnSkipForwardClick;
    /**
     * Id 30, set on subtitlesLabel. The click loads subtitles.
     */
    @Nullable
    public final ClickCallbackBinding mOnPlaybackSpeedClick;
    /**
     * Id 24, set on mCastLabel. The click shows the media list.
     */
    @Nullable
    public final ClickCallbackBinding mOnFullscreenClick;
    /**
     * Id 35, set on mSettingsButton. The click opens the menu.
     */
    @Nullable
    public final ClickCallbackBinding mOnSubtitleClick;
    /**
     * Id 11, set on nextButton. The click plays the next episode.
     */
    @Nullable
    public final ClickCallbackBinding mOnAspectClick;
    @Nullable
    public final ClickCallbackBinding mOnDetailsClick;
    /**
     * Id 54, set on mCenterControls, the skip control. The click seeks past the intro.
     */
    @Nullable
    public final ClickCallbackBinding mOnStopClick;
    @Nullable
    public final ClickCallbackBinding mOnVolumeClick;
    @Nullable
    public final ClickCallbackBinding mOnBufferClick;
    @Nullable
    public final ClickCallbackBinding mOnPreviousClick;
    /**
     * Id 12, set on nextTitleLabel. The click plays the next episode.
     */
    @Nullable
    public final ClickCallbackBinding mOnLockClick;
    @Nullable
    public final ClickCallbackBinding mOnCastClick;
    /**
     * Id 25, set on serversLayout. The click opens the menu.
     */
    @Nullable
    public final ClickCallbackBinding mOnRewindClick;
    /**
     * Id 14, set on nextEpisodeButton. The click plays the next episode.
     */
    @Nullable
    public final ClickCallbackBinding mOnPauseClick;
    /**
     * Id 9, set on forwardButton. The click seeks 10000 forward.
     */
    @Nullable
    public final ClickCallbackBinding mOnMuteClick;
    @Nullable
    public final ClickCallbackBinding mOnBookmarkClick;
    @Nullable
    public final ClickCallbackBinding mOnReportClick;
    @Nullable
    public final ClickCallbackBinding mOnSettingsClick;
    /**
     * Id 7, set on rewindButton. The click seeks 10000 back.
     */
    @Nullable
    public final ClickCallbackBinding mOnNextClick;
    /**
     * Id 5, set on resizeModeButton. The click cycles the track selector's playback mode.
     */
    @Nullable
    public final ClickCallbackBinding mOnBackClick;
    @Nullable
    public final ClickCallbackBinding mOnAudioClick;
    @Nullable
    public final ClickCallbackBinding mOnSpeedClick;
    @Nullable
    public final ClickCallbackBinding mOnReplayClick;
    @Nullable
    public final ClickCallbackBinding mOnTitleClick;
    /**
     * Id 52, set on mSubtitleText. The click seeks the player to 0.
     */
    @Nullable
    public final ClickCallbackBinding mOnPlaylistClick;
    @Nullable
    public final ClickCallbackBinding mOnResumeClick;
    @Nullable
    public final ClickCallbackBinding mOnOpenClick;
    /**
     * Id 50, set on backButton. The click seeks the player to 0.
     */
    @Nullable
    public final ClickCallbackBinding mOnCommentClick;
    @Nullable
    public final ClickCallbackBinding mOnHideClick;
    /**
     * Id 10, set on nextLayout. The click plays the next episode.
     */
    @Nullable
    public final ClickCallbackBinding mOnLoadingClick;
    @Nullable
    public final ClickCallbackBinding mOnRatingClick;
    @Nullable
    public final ClickCallbackBinding mOnExternalClick;
    /**
     * Id 6, set on moreOptionsButton. The click opens the bottom-actions dialog.
     */
    @Nullable
    public final ClickCallbackBinding mOnRepeatClick;
    /**
     * Id 1, set on exitButton. The click runs the activity's back handling and clears playerUi.
     */
    @Nullable
    public final ClickCallbackBinding mOnHelpClick;
    @Nullable
    public final ClickCallbackBinding mOnMoreClick;
    @Nullable
    public final ClickCallbackBinding mOnFavoriteClick;
    /**
     * Id 49, set on tryAgainButton. The click shows the media list.
     */
    @Nullable
    public final ClickCallbackBinding mOnEditClick;
    /**
     * Id 4, set on subtitleToggleButton. The click inverts subtitle visibility.
     */
    @Nullable
    public final ClickCallbackBinding mOnCloseClick;
    @Nullable
    public final ClickCallbackBinding mOnNotesClick;
    /**
     * Id 8, set on playPauseButton. The click toggles playWhenReady.
     */
    @Nullable
    public final ClickCallbackBinding mOnTrackClick;
    @Nullable
    public final ClickCallbackBinding mOnSubtitleSelectClick;
    @Nullable
    public final ClickCallbackBinding mOnDismissClick;
    @Nullable
    public final ClickCallbackBinding mOnShareClick;
    @Nullable
    public final ClickCallbackBinding mOnDetailsClick1;

    /**
     * These views come from slots the super constructor does not take, and the constructor fills
     * each one and clears its tag. This one is slot 23 and gets the id-17 callback, which seeks
     * the player to 0.
     */
    @NonNull
    public final ImageButton mPlayButton;
    /**
     * Slot 24, with click id 18, which seeks to 0.
     */
    @NonNull
    public final TextView mPositionLabel;
    /**
     * Slot 26, with click id 20, which shows the media list.
     */
    @NonNull
    public final ImageButton mRewindButton;
    @NonNull
    public final TextView mRewindLabel;
    /**
     * Slot 29, with click id 23, which shows the media list.
     */
    @NonNull
    public final ImageButton mCastButton;
    @NonNull
    public final TextView mCastLabel;
    /**
     * Slot 32, with click id 26, which opens the menu.
     */
    @NonNull
    public final ImageButton mSkipForwardButton;
    /**
     * Slot 33. Its text is bound to serverName and its click id 27 opens the menu.
     */
    @NonNull
    public final TextView mSkipForwardLabel;
    @NonNull
    public final ImageButton mSettingsButton;
    /**
     * Slot 42. Its text is bound to currentQuality and its click id 36 opens the menu.
     */
    @NonNull
    public final TextView mSettingsLabel;
    @NonNull
    public final ImageButton mSubtitleButton;
    /**
     * Slot 45. It shows currentQuality, the same text as mSettingsLabel, and its click id 39 opens
     * the menu.
     */
    @NonNull
    public final TextView mSubtitleLabel;
    @NonNull
    public final ImageButton mAspectButton;
    @NonNull
    public final TextView mAspectLabel;
    @NonNull
    public final ImageButton mNextButton;
    @NonNull
    public final TextView mNextLabel;
    @NonNull
    public final ImageButton mPreviousButton;
    @NonNull
    public final TextView mPreviousLabel;
    /**
     * Slot 57. It shares replayVisibility with mSubtitleText and backButton, and its click id 51
     * seeks to 0.
     */
    @NonNull
    public final TextView mTitleLabel;
    @NonNull
    public final TextView mSubtitleText;
    /**
     * Slot 65. Its text is bound to mediaName, the same value written to titleLabel.
     */
    @NonNull
    public final TextView mTimeLabel;
    /**
     * Slot 7. It receives the autoPlay state through AutoPlaymageButton.setAutoPlayState on each
     * autoPlay change.
     */
    @NonNull
    public final AutoPlaymageButton mAutoPlayButton;
    /**
     * Slot 0, the layout root. It is VISIBLE only when the controller is unlocked, shown and
     * access is granted, and GONE otherwise.
     */
    @NonNull
    public final FrameLayout mControlsRoot;


    /**
     * mapBindings walks root and fills a 77-slot array from tagged views and the sViewIncludes id
     * table. The private constructor then unpacks that array.
     */
    public PlayerControlsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 77, null, sViewIncludes));
    }

    /**
     * Every index read here must match the slot mapBindings assigned for this layout, so a layout
     * change that moves a tag needs the matching index here.
     */
    private PlayerControlsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the order the base constructor declares, not slot order, so each cast
        // must stay paired with its parameter position. A mismatched view type fails with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, (SwitchCompat) bindings[8], (ConstraintLayout) bindings[68],
                (ImageView) bindings[1], (ImageView) bindings[64], (FrameLayout) bindings[61],
                (FrameLayout) bindings[62], (ImageButton) bindings[56], (ProgressBar) bindings[66],
                (TextView) bindings[63], (Button) bindings[55], (LinearLayout) bindings[49],
                (LinearLayout) bindings[52], (LinearLayout) bindings[6], (LinearLayout) bindings[34],
                (TextView) bindings[5], (LinearLayout) bindings[25], (LinearLayout) bindings[28],
                (LinearLayout) bindings[43], (LinearLayout) bindings[40], (LinearLayout) bindings[46],
                (LinearLayout) bindings[22], (LinearLayout) bindings[31], (LinearLayout) bindings[37],
                (LinearLayout) bindings[16], (LinearLayout) bindings[19], (ImageView) bindings[11],
                (ImageButton) bindings[4], (TextView) bindings[15], (ImageButton) bindings[35],
                (TextView) bindings[36], (ImageButton) bindings[14], (TubiLoadingView) bindings[67],
                (PlayStateImageButton) bindings[13], (TextView) bindings[60], (ImageButton) bindings[12],
                (ImageView) bindings[10], (TextView) bindings[3], (SeekBar) bindings[59],
                (ImageButton) bindings[38], (TextView) bindings[39], (TextView) bindings[18],
                (TextView) bindings[21], (ImageButton) bindings[17], (ImageButton) bindings[20],
                (SubstitleImageButton) bindings[9], (TextView) bindings[2]);
        // Clears the tag each view was located by, so those views end up with a null tag after
        // mapping.
        this.playHereSwitch.setTag(null);
        this.topFrame.setTag(null);
        this.thumbnailSubImage.setTag(null);
        // The root is read from slot 0 here, and its visibility is the last link of the controller
        // chain in executeBindings.
        this.mControlsRoot = (FrameLayout) bindings[0];
        this.mControlsRoot.setTag(null);
        this.mPlayButton = (ImageButton) bindings[23];
        this.mPlayButton.setTag(null);
        this.mPositionLabel = (TextView) bindings[24];
        this.mPositionLabel.setTag(null);
        this.mRewindButton = (ImageButton) bindings[26];
        this.mRewindButton.setTag(null);
        this.mRewindLabel = (TextView) bindings[27];
        this.mRewindLabel.setTag(null);
        this.mCastButton = (ImageButton) bindings[29];
        this.mCastButton.setTag(null);
        this.mCastLabel = (TextView) bindings[30];
        this.mCastLabel.setTag(null);
        this.mSkipForwardButton = (ImageButton) bindings[32];
        this.mSkipForwardButton.setTag(null);
        this.mSkipForwardLabel = (TextView) bindings[33];
        this.mSkipForwardLabel.setTag(null);
        this.mSettingsButton = (ImageButton) bindings[41];
        this.mSettingsButton.setTag(null);
        this.mSettingsLabel = (TextView) bindings[42];
        this.mSettingsLabel.setTag(null);
        this.mSubtitleButton = (ImageButton) bindings[44];
        this.mSubtitleButton.setTag(null);
        this.mSubtitleLabel = (TextView) bindings[45];
        this.mSubtitleLabel.setTag(null);
        this.mAspectButton = (ImageButton) bindings[47];
        this.mAspectButton.setTag(null);
        this.mAspectLabel = (TextView) bindings[48];
        this.mAspectLabel.setTag(null);
        this.mNextButton = (ImageButton) bindings[50];
        this.mNextButton.setTag(null);
        this.mNextLabel = (TextView) bindings[51];
        this.mNextLabel.setTag(null);
        this.mPreviousButton = (ImageButton) bindings[53];
        this.mPreviousButton.setTag(null);
        this.mPreviousLabel = (TextView) bindings[54];
        this.mPreviousLabel.setTag(null);
        this.mTitleLabel = (TextView) bindings[57];
        this.mTitleLabel.setTag(null);
        this.mSubtitleText = (TextView) bindings[58];
        this.mSubtitleText.setTag(null);
        this.mTimeLabel = (TextView) bindings[65];
        this.mTimeLabel.setTag(null);
        this.mAutoPlayButton = (AutoPlaymageButton) bindings[7];
        this.mAutoPlayButton.setTag(null);
        this.mCenterControls.setTag(null);
        this.mBottomControls.setTag(null);
        this.backButton.setTag(null);
        this.spinner.setTag(null);
        this.movieTitle.setTag(null);
        this.tryAgainButton.setTag(null);
        this.topActions.setTag(null);
        this.centerActions.setTag(null);
        this.leftActions.setTag(null);
        this.actionRowContainer.setTag(null);
        this.controllerTimeText.setTag(null);
        this.controllervideoseekbar.setTag(null);
        this.controlsTvVolumePanel.setTag(null);
        this.qualityLayout.setTag(null);
        this.qualityListLayout.setTag(null);
        this.audioLayout.setTag(null);
        this.restartLayout.setTag(null);
        this.serversLayout.setTag(null);
        this.extraLayout.setTag(null);
        this.nextLayout.setTag(null);
        this.nextEpisodeLayout.setTag(null);
        this.moreOptionsButton.setTag(null);
        this.exitButton.setTag(null);
        this.positionLabel.setTag(null);
        this.subtitlesButton.setTag(null);
        this.subtitlesLabel.setTag(null);
        this.forwardButton.setTag(null);
        this.loadingView.setTag(null);
        this.playPauseButton.setTag(null);
        this.durationLabel.setTag(null);
        this.rewindButton.setTag(null);
        this.resizeModeButton.setTag(null);
        this.titleLabel.setTag(null);
        this.seekbarPlayer.setTag(null);
        this.extraButton.setTag(null);
        this.extraLabel.setTag(null);
        this.nextTitleLabel.setTag(null);
        this.nextEpisodeTitleLabel.setTag(null);
        this.nextButton.setTag(null);
        this.nextEpisodeButton.setTag(null);
        this.subtitleToggleButton.setTag(null);
        this.captionLabel.setTag(null);
        // Stores this binding on the root view so the data-binding library can look it up from
        // that view later.
        setRootTag(root);
        // listeners
        mOnRewindClick = new ClickCallbackBinding(this, 25);
        // Listeners are built after every view field is assigned and before invalidateAll. The
        // first pass, which attaches them because of the full-rebind bit, therefore finds every
        // listener field set.
        mOnSkipForwardClick = new ClickCallbackBinding(this, 37);
        mOnPlayClick = new ClickCallbackBinding(this, 13);
        mOnPauseClick = new ClickCallbackBinding(this, 14);
        mOnSettingsClick = new ClickCallbackBinding(this, 26);
        mOnNextClick = new ClickCallbackBinding(this, 7);
        mOnPreviousClick = new ClickCallbackBinding(this, 47);
        mOnCastClick = new ClickCallbackBinding(this, 23);
        mOnSubtitleClick = new ClickCallbackBinding(this, 35);
        mOnAspectClick = new ClickCallbackBinding(this, 11);
        mOnRepeatClick = new ClickCallbackBinding(this, 6);
        mOnVolumeClick = new ClickCallbackBinding(this, 36);
        mOnLockClick = new ClickCallbackBinding(this, 12);
        mOnFullscreenClick = new ClickCallbackBinding(this, 24);
        mOnBackClick = new ClickCallbackBinding(this, 5);
        mOnTitleClick = new ClickCallbackBinding(this, 45);
        mOnSpeedClick = new ClickCallbackBinding(this, 21);
        mOnQualityClick = new ClickCallbackBinding(this, 33);
        mOnMuteClick = new ClickCallbackBinding(this, 9);
        mOnDismissClick = new ClickCallbackBinding(this, 34);
        mOnSeekBarTouch = new ClickCallbackBinding(this, 46);
        mOnLoadingClick = new ClickCallbackBinding(this, 10);
        mOnHideClick = new ClickCallbackBinding(this, 22);
        mOnShowClick = new ClickCallbackBinding(this, 43);
        mOnReplayClick = new ClickCallbackBinding(this, 19);
        mOnBookmarkClick = new ClickCallbackBinding(this, 31);
        mOnShareClick = new ClickCallbackBinding(this, 18);
        mOnDownloadClick = new ClickCallbackBinding(this, 32);
        mOnEpisodeClick = new ClickCallbackBinding(this, 44);
        mOnTrackClick = new ClickCallbackBinding(this, 8);
        mOnServerClick = new ClickCallbackBinding(this, 20);
        mOnExternalClick = new ClickCallbackBinding(this, 41);
        // The touch and checked callbacks take no sourceId. Their handlers are the
        // PlayerTouchListener and AutoplayCheckedListener listener methods that this class
        // implements.
        mOnTouchListener = new PlayerTouchListener(this);
        // Ids run from 1 to 54 with one per field, and no callback carries 2 or 53.
        mOnAudioClick = new ClickCallbackBinding(this, 28);
        mOnResumeClick = new ClickCallbackBinding(this, 40);
        mOnStopClick = new ClickCallbackBinding(this, 54);
        mOnPlaybackSpeedClick = new ClickCallbackBinding(this, 30);
        mOnBufferClick = new ClickCallbackBinding(this, 42);
        mOnDetailsClick1 = new ClickCallbackBinding(this, 29);
        mOnCommentClick = new ClickCallbackBinding(this, 50);
        mOnRatingClick = new ClickCallbackBinding(this, 38);
        mOnPlaylistClick = new ClickCallbackBinding(this, 52);
        mOnNotesClick = new ClickCallbackBinding(this, 39);
        mOnSubtitleSelectClick = new ClickCallbackBinding(this, 51);
        mOnFavoriteClick = new ClickCallbackBinding(this, 17);
        mOnCloseClick = new ClickCallbackBinding(this, 4);
        mOnDetailsClick = new ClickCallbackBinding(this, 48);
        mOnOpenClick = new ClickCallbackBinding(this, 3);
        mOnEditClick = new ClickCallbackBinding(this, 49);
        mOnSeekTouch = new ClickCallbackBinding(this, 15);
        mOnReportClick = new ClickCallbackBinding(this, 27);
        // Handed to CompoundButtonBindingAdapter.setListeners for playHereSwitch. The same switch
        // also gets the id-3 click callback, which flips autoPlay.
        mOnCheckedListener = new AutoplayCheckedListener(this);
        mOnMoreClick = new ClickCallbackBinding(this, 16);
        mOnHelpClick = new ClickCallbackBinding(this, 1);
        // Sets only the full-rebind bit and requests a pass. Every field mask includes 0x4000000,
        // so that first pass reads every field, registers for each and attaches all listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Pending per-field bits are dropped because the full-rebind bit alone makes the next pass
        // recompute everything. The write takes the same lock the field callbacks use.
        synchronized (this) {
            mDirtyFlags = 0x4000000L;
            mDirtyFlagsExtra = 0L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while either word is nonzero. Before the constructor's invalidateAll, the
        // initial -1 values also count as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, is accepted. Any other id returns false so the
        // caller can tell the variable does not belong to this layout. A wrong type passed with id
        // 3 fails the cast.
        if (3 == variableId) {
            setViewModel((PlayerStateController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable PlayerStateController viewModel) {
        // The model is stored before bit 0x2000000 is set, so the pass this requests reads the new
        // model. That bit is in every field mask, so the next pass re-reads every field and moves
        // each registration to the new model's observables.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Notifies observers of this binding that variable 3 changed, before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The data-binding library calls this when a registered observable changes. localFieldId
        // is the slot passed to updateRegistration, and fieldId 0 is the whole-value notification
        // that ObservableField and ObservableBoolean send from set. A true result means a dirty
        // bit was set and a rebind should follow, and unknown slots return false.
        switch (localFieldId) {
            // Slot 0 is viewModel.mediaPoster. Its bit 0x1 makes the next pass reload the poster
            // with Glide into topFrame and thumbnailSubImage.
            case 0 : {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
                return onTitleTextChanged(fieldId);
            case 2 :
                return onPositionTextChanged(fieldId);
            case 3 :
                return onControllerShownChanged(fieldId);
            case 4 :
                return onSubtitlesEnabledChanged(fieldId);
            case 5 :
                return onServerTextChanged(fieldId);
            case 6 :
                return onQualityTextChanged(fieldId);
            case 7 :
                return onPlaybackEndedChanged(fieldId);
            case 8 :
                return onBufferedPositionChanged(fieldId);
            case 9 :
                return onNextTitleChanged(fieldId);
            case 10 :
                return onControllerAllowedChanged(fieldId);
            case 11 :
                return onHeaderTextChanged(fieldId);
            case 12 :
                return onStatusVisibleChanged(fieldId);
            case 13 :
                return onExtrasHiddenChanged(fieldId);
            case 14 :
                return onDurationTextChanged(fieldId);
            case 15 :
                return onCaptionTextChanged(fieldId);
            case 16 :
                return onSubtitleButtonVisibleChanged(fieldId);
            case 17 :
                return onCurrentPositionChanged(fieldId);
            case 18 :
                return onLoadingChanged(fieldId);
            case 19 :
                return onDurationChanged(fieldId);
            case 20 :
                return onPlaybackStateChanged(fieldId);
            case 21 :
                return onEpisodesAvailableChanged(fieldId);
            case 22 :
                return onAutoPlayChanged(fieldId);
            case 23 :
                return onSkipVisibleChanged(fieldId);
            case 24 :
                return onPlayingChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 1 is mediaName. Bit 0x2 makes the next pass write that text to mTimeLabel and
     * titleLabel, and any fieldId other than 0 is ignored.
     */
    public final boolean onTitleTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is elapsedTime. Bit 0x4 refreshes positionLabel, which falls back to a default
     * resource string when the value is null.
     */
    public final boolean onPositionTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 is controllerShown. Bit 0x8 is in mask 0x6000408, so it re-runs the root visibility
     * chain and re-reads controllerLocked too.
     */
    public final boolean onControllerShownChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 is subtitlesVisible. Bit 0x10 rebinds the checked state of subtitleToggleButton.
     */
    public final boolean onSubtitlesEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 is serverName. Bit 0x20 rewrites mSkipForwardLabel's text.
     */
    public final boolean onServerTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 is currentQuality. Bit 0x40 rewrites both mSettingsLabel and mSubtitleLabel.
     */
    public final boolean onQualityTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 is playbackEnded. Bit 0x80 appears in three masks: 0x6040080 for the loading and
     * ended visibilities, 0x6042080 for the media-type panels, and 0x6100080 for the play/pause
     * visibility.
     */
    public final boolean onPlaybackEndedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 is bufferedPosition. Bit 0x100 updates the seek bar's secondary progress.
     */
    public final boolean onBufferedPositionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 is upNextText. Bit 0x200 rewrites nextTitleLabel and nextEpisodeTitleLabel.
     */
    public final boolean onNextTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 is accessGranted. Bit 0x400 re-runs the root visibility chain, and this slot is
     * registered only on passes where the controller was unlocked and shown.
     */
    public final boolean onControllerAllowedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 is serieName. Bit 0x800 rewrites movieTitle's text.
     */
    public final boolean onHeaderTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 is statusVisible. Bit 0x1000 toggles controllerTimeText between VISIBLE and GONE.
     */
    public final boolean onStatusVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 is extrasHidden. Bit 0x2000 is in masks 0x6042000 and 0x6042080, and the slot is
     * registered only on passes that got far enough to read the value.
     */
    public final boolean onExtrasHiddenChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 14 is remainingTime. Bit 0x4000 rewrites durationLabel, falling back to the default
     * string when the value is null.
     */
    public final boolean onDurationTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 15 is subtitleText. Bit 0x8000 rewrites captionLabel's text.
     */
    public final boolean onCaptionTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 16 is subtitleButtonVisible. Bit 0x10000 is in mask 0x6050000, which combines it with
     * loading for subtitleToggleButton's visibility.
     */
    public final boolean onSubtitleButtonVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 17 is currentPosition. Bit 0x20000 updates the progress of spinner and seekbarPlayer.
     */
    public final boolean onCurrentPositionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 18 is loading. Bit 0x40000 sits in several masks (0x6040000, 0x6040080, 0x6042080,
     * 0x6050000, 0x6240000, 0x6840000), so a loading change alone re-evaluates the episodes, skip,
     * subtitle-button, seek and panel visibilities.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 19 is totalDuration. Bit 0x80000 resets the max of spinner and seekbarPlayer.
     */
    public final boolean onDurationChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 20 is playerState. Bit 0x100000 drives the cover and loading-view visibilities (mask
     * 0x6100000) and the play/pause visibility (0x6100080).
     */
    public final boolean onPlaybackStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 21 is episodesAvailable. Bit 0x200000 re-evaluates tryAgainButton's visibility together
     * with loading.
     */
    public final boolean onEpisodesAvailableChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 22 is autoPlay. Bit 0x400000 rebinds playHereSwitch's checked state and
     * mAutoPlayButton.
     */
    public final boolean onAutoPlayChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 23 is skipIntroVisible. Bit 0x800000 re-evaluates mCenterControls' visibility together
     * with loading.
     */
    public final boolean onSkipVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 24 is playWhenReady. Bit 0x1000000 lies inside mask 0x7000000, so the play-state button
     * also refreshes after a view-model change or full rebind.
     */
    public final boolean onPlayingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                    return true;
            }
        }
        return false;
    }

    /**
     * A pass has three phases: read the dirty observable fields and register for them, derive
     * visibilities and texts, then write only to views whose inputs were dirty. Derived conditions
     * work like short-circuit && and || chains. The branch taken sets a bit in the local
     * dirtyFlags or dirtyFlagsExtra, and a later block reads the next operand only when that bit
     * says it can still change the result.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // Both words are copied and zeroed in one locked step. A field change arriving during this
        // pass then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0L;
        }
        // The model is read once into a local so the whole pass works on one model even if
        // setViewModel runs meanwhile.
        PlayerStateController viewModel = this.viewModel;
        // Equals bit 31 of the extra word, used where the movie chain records a false result.
        long highBitFlag = 2147483648L;
        String qualityTextValue;
        boolean knownMediaType;
        Boolean playbackEndedValue;
        String durationTextValue;
        boolean subtitleButtonVisibleValue;
        boolean notLoading;
        boolean loadingOrEnded;
        Boolean loadingValue;
        boolean stateBuffering;
        boolean stateIdle;
        boolean skipVisibleValue;
        int durationTextMissing;
        String coverImageUrlValue;
        boolean subtitlesEnabledValue;
        SeekProgressListener progressListener;
        int playPauseVisibility;
        boolean isStreaming;
        SeekStartTrackingListener startTrackingListener;
        String captionTextValue;
        String headerTextValue;
        boolean autoPlayValue;
        int replayVisibility;
        boolean playingValue;
        String mediaType;
        int playbackStateValue;
        String serverTextValue;
        int sideControlsVisibility;
        int positionTextMissing;
        boolean controllerEnabled;
        boolean seriesOrAnime;
        int bufferedPositionValue;
        boolean notEnded;
        boolean isMovie;
        SeekStopTrackingListener stopTrackingListener;
        int statusVisibility;
        int episodesButtonVisibility;
        int captionVisibility;
        String positionTextValue;
        ObservableField<Boolean> playbackEndedField;
        ObservableField<Boolean> loadingField;
        String titleTextValue;
        int loadingVisibility;
        int durationValue;
        int currentPositionValue;
        String nextTitleValue;
        // Mask 0x7ffffff covers bits 0 to 26: the 25 field bits, the view-model bit and the
        // full-rebind bit. When none is set, the else branch gives every local a neutral value and
        // no view write below fires.
        if ((0x7ffffffL & dirtyFlags) != 0L) {
            // Each field mask is its own bit plus 0x2000000 and 0x4000000. For the poster,
            // 0x6000001 = 0x4000000 | 0x2000000 | 0x1, so it is re-read after its own change, a
            // new model or a full rebind.
            if ((dirtyFlags & 0x6000001L) != 0L) {
                ObservableField<String> coverImageUrlField;
                if (viewModel != null) {
                    coverImageUrlField = viewModel.mediaPoster;
                } else {
                    coverImageUrlField = null;
                }
                // updateRegistration moves slot 0 onto the current model's observable, or drops it
                // when the model is null, so later set calls on that field reach onFieldChange.
                updateRegistration(0, coverImageUrlField);
                if (coverImageUrlField != null) {
                    coverImageUrlValue = coverImageUrlField.get();
                } else {
                    coverImageUrlValue = null;
                }
            } else {
                coverImageUrlValue = null;
            }
            if ((dirtyFlags & 0x6000002L) != 0L) {
                ObservableField<String> titleTextField;
                if (viewModel != null) {
                    titleTextField = viewModel.mediaName;
                } else {
                    titleTextField = null;
                }
                updateRegistration(1, titleTextField);
                if (titleTextField != null) {
                    titleTextValue = titleTextField.get();
                } else {
                    titleTextValue = null;
                }
            } else {
                titleTextValue = null;
            }
            // A null elapsed time is recorded in positionTextMissing, and positionLabel later
            // shows the controller_time_position_text_default string instead.
            long positionTextDirty = dirtyFlags & 0x6000004L;
            if (positionTextDirty != 0L) {
                ObservableField<String> positionTextField;
                if (viewModel != null) {
                    positionTextField = viewModel.elapsedTime;
                } else {
                    positionTextField = null;
                }
                updateRegistration(2, positionTextField);
                if (positionTextField != null) {
                    positionTextValue = positionTextField.get();
                } else {
                    positionTextValue = null;
                }
                if (positionTextValue == null) {
                    positionTextMissing = 1;
                } else {
                    positionTextMissing = 0;
                }
                if (positionTextDirty != 0L) {
                    // Extra bits 4 and 2 record which side was taken, but the label fallback below
                    // decides from positionTextMissing itself.
                    dirtyFlagsExtra |= positionTextMissing != 0 ? 4L : 2L;
                }
            } else {
                positionTextValue = null;
                positionTextMissing = 0;
            }
            if ((dirtyFlags & 0x6000010L) != 0L) {
                ObservableField<Boolean> subtitlesEnabledField;
                if (viewModel != null) {
                    subtitlesEnabledField = viewModel.subtitlesVisible;
                } else {
                    subtitlesEnabledField = null;
                }
                updateRegistration(4, subtitlesEnabledField);
                // safeUnbox turns a null Boolean into false, so a missing subtitlesVisible value
                // binds the toggle as unchecked.
                subtitlesEnabledValue = ViewDataBinding.safeUnbox(subtitlesEnabledField != null ? subtitlesEnabledField.get() : null);
            } else {
                subtitlesEnabledValue = false;
            }
            if ((dirtyFlags & 0x6000020L) != 0L) {
                ObservableField<String> serverTextField;
                if (viewModel != null) {
                    serverTextField = viewModel.serverName;
                } else {
                    serverTextField = null;
                }
                updateRegistration(5, serverTextField);
                if (serverTextField != null) {
                    serverTextValue = serverTextField.get();
                } else {
                    serverTextValue = null;
                }
            } else {
                serverTextValue = null;
            }
            if ((0x6000040L & dirtyFlags) != 0L) {
                ObservableField<String> qualityTextField;
                if (viewModel != null) {
                    qualityTextField = viewModel.currentQuality;
                } else {
                    qualityTextField = null;
                }
                updateRegistration(6, qualityTextField);
                if (qualityTextField != null) {
                    qualityTextValue = qualityTextField.get();
                } else {
                    qualityTextValue = null;
                }
            } else {
                qualityTextValue = null;
            }
            // Mask 0x6042080 adds the extrasHidden (0x2000), loading (0x40000) and playbackEnded
            // (0x80) bits to the model and full bits. getMediaType is called directly and never
            // registered, so a media-type change alone does not start a pass.
            long mediaTypeDirty = dirtyFlags & 0x6042080L;
            if (mediaTypeDirty != 0L) {
                if (viewModel != null) {
                    mediaType = viewModel.getMediaType();
                } else {
                    mediaType = null;
                }
                boolean isAnime;
                boolean isSeries;
                // The literal codes are "0" for a movie, "1" for a series and "anime" for anime. A
                // null or any other value leaves all three false, which keeps every media-type
                // panel hidden below.
                if (mediaType != null) {
                    isSeries = mediaType.equals("1");
                    isAnime = mediaType.equals("anime");
                    isMovie = mediaType.equals("0");
                } else {
                    isMovie = false;
                    isAnime = false;
                    isSeries = false;
                }
                if (mediaTypeDirty != 0L) {
                    // Extra bits 262144 (movie), 4194304 (series or anime) and 1024 (known type)
                    // are the ones that later let extrasHidden be read. Their false counterparts
                    // only record the branch.
                    dirtyFlagsExtra |= isMovie ? 262144L : 131072L;
                }
                seriesOrAnime = isSeries | isAnime;
                boolean movieOrSeries = isMovie | isSeries;
                if (mediaTypeDirty != 0L) {
                    dirtyFlagsExtra |= seriesOrAnime ? 4194304L : 2097152L;
                }
                knownMediaType = movieOrSeries | isAnime;
                if (mediaTypeDirty != 0L) {
                    dirtyFlagsExtra |= knownMediaType ? 1024L : 512L;
                }
                // The streaming test uses the narrower mask without playbackEnded. A true result
                // sets bit 0x100000000000, which later re-reads extrasHidden for the streaming
                // panel, and false sets 0x80000000000.
                long streamingDirty = dirtyFlags & 0x6042000L;
                if (streamingDirty != 0L) {
                    if (mediaType != null) {
                        isStreaming = mediaType.equals("streaming");
                    } else {
                        isStreaming = false;
                    }
                    if (streamingDirty != 0L) {
                        if (isStreaming) {
                            dirtyFlags |= 0x100000000000L;
                        } else {
                            dirtyFlags |= 0x80000000000L;
                        }
                    }
                } else {
                    isStreaming = false;
                }
            } else {
                isStreaming = false;
                knownMediaType = false;
                mediaType = null;
                isMovie = false;
                seriesOrAnime = false;
            }
            // The seek listeners get the model only when it is non-null. With a null model all
            // three locals stay null, and the adapter call at the end of the pass receives nulls.
            if ((dirtyFlags & 0x6000000L) != 0L && viewModel != null) {
                progressListener = this.mProgressListener;
                if (progressListener == null) {
                    progressListener = new SeekProgressListener();
                    this.mProgressListener = progressListener;
                }
                progressListener.setValue(viewModel);
                startTrackingListener = this.mStartTrackingListener;
                if (startTrackingListener == null) {
                    startTrackingListener = new SeekStartTrackingListener();
                    this.mStartTrackingListener = startTrackingListener;
                }
                startTrackingListener.setValue(viewModel);
                stopTrackingListener = this.mStopTrackingListener;
                if (stopTrackingListener == null) {
                    stopTrackingListener = new SeekStopTrackingListener();
                    this.mStopTrackingListener = stopTrackingListener;
                }
                stopTrackingListener.setValue(viewModel);
            } else {
                stopTrackingListener = null;
                progressListener = null;
                startTrackingListener = null;
            }
            boolean playbackEndedUnboxed;
            // playbackEnded is read for the wider mask 0x6140080 because the play/pause rule
            // (playerState bit 0x100000) also combines it. notEnded is derived only for the
            // loading mask 0x6040080.
            if ((dirtyFlags & 0x6140080L) != 0L) {
                if (viewModel != null) {
                    playbackEndedField = viewModel.playbackEnded;
                } else {
                    playbackEndedField = null;
                }
                updateRegistration(7, playbackEndedField);
                if (playbackEndedField != null) {
                    playbackEndedValue = playbackEndedField.get();
                } else {
                    playbackEndedValue = null;
                }
                playbackEndedUnboxed = ViewDataBinding.safeUnbox(playbackEndedValue);
                if ((dirtyFlags & 0x6040080L) != 0L) {
                    notEnded = !playbackEndedUnboxed;
                } else {
                    notEnded = false;
                }
            } else {
                playbackEndedField = null;
                playbackEndedValue = null;
                playbackEndedUnboxed = false;
                notEnded = false;
            }
            if ((dirtyFlags & 0x6000100L) != 0L) {
                ObservableField<Long> bufferedPositionField;
                if (viewModel != null) {
                    bufferedPositionField = viewModel.bufferedPosition;
                } else {
                    bufferedPositionField = null;
                }
                updateRegistration(8, bufferedPositionField);
                Long bufferedPosition;
                if (bufferedPositionField != null) {
                    bufferedPosition = bufferedPositionField.get();
                } else {
                    bufferedPosition = null;
                }
                // Long positions are narrowed to int for ProgressBar, so a value above 2147483647
                // keeps only its low 32 bits.
                bufferedPositionValue = (int) ViewDataBinding.safeUnbox(bufferedPosition);
            } else {
                bufferedPositionValue = 0;
            }
            if ((0x6000200L & dirtyFlags) != 0L) {
                ObservableField<String> nextTitleField;
                if (viewModel != null) {
                    nextTitleField = viewModel.upNextText;
                } else {
                    nextTitleField = null;
                }
                updateRegistration(9, nextTitleField);
                if (nextTitleField != null) {
                    nextTitleValue = nextTitleField.get();
                } else {
                    nextTitleValue = null;
                }
            } else {
                nextTitleValue = null;
            }
            if ((0x6000800L & dirtyFlags) != 0L) {
                ObservableField<String> headerTextField;
                if (viewModel != null) {
                    headerTextField = viewModel.serieName;
                } else {
                    headerTextField = null;
                }
                updateRegistration(11, headerTextField);
                if (headerTextField != null) {
                    headerTextValue = headerTextField.get();
                } else {
                    headerTextValue = null;
                }
            } else {
                headerTextValue = null;
            }
            // controllerLocked is read with get() and never registered, so a lock change alone
            // marks nothing dirty. It is re-read when controllerShown (0x8), accessGranted
            // (0x400), the model or a full rebind is dirty. A null model or a lock of TRUE makes
            // controllerEnabled false, while a null lock value counts as unlocked.
            long controllerDirty = dirtyFlags & 0x6000408L;
            if (controllerDirty != 0L) {
                if (viewModel != null) {
                    controllerEnabled = !Boolean.TRUE.equals(viewModel.controllerLocked.get());
                } else {
                    controllerEnabled = false;
                }
                if (controllerDirty != 0L) {
                    // Extra bit 16 (enabled) is the only trigger for reading controllerShown
                    // below, so a locked controller neither reads nor registers that field on this
                    // pass.
                    dirtyFlagsExtra |= controllerEnabled ? 16L : 8L;
                }
            } else {
                controllerEnabled = false;
            }
            long statusDirty = dirtyFlags & 0x6001000L;
            if (statusDirty != 0L) {
                ObservableField<Boolean> statusVisibleField;
                if (viewModel != null) {
                    statusVisibleField = viewModel.statusVisible;
                } else {
                    statusVisibleField = null;
                }
                updateRegistration(12, statusVisibleField);
                boolean statusVisibleValue = ViewDataBinding.safeUnbox(statusVisibleField != null ? statusVisibleField.get() : null);
                if (statusDirty != 0L) {
                    // statusVisible true maps to VISIBLE (0), and false or null maps to GONE (8).
                    dirtyFlags |= statusVisibleValue ? 4398046511104L : 2199023255552L;
                }
                if (!statusVisibleValue) {
                    statusVisibility = 8;
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }
            long durationTextDirty = dirtyFlags & 0x6004000L;
            if (durationTextDirty != 0L) {
                ObservableField<String> durationTextField;
                if (viewModel != null) {
                    durationTextField = viewModel.remainingTime;
                } else {
                    durationTextField = null;
                }
                updateRegistration(14, durationTextField);
                if (durationTextField != null) {
                    durationTextValue = durationTextField.get();
                } else {
                    durationTextValue = null;
                }
                // A null remaining time is recorded so durationLabel can show the default position
                // string instead.
                if (durationTextValue == null) {
                    durationTextMissing = 1;
                } else {
                    durationTextMissing = 0;
                }
                if (durationTextDirty != 0L) {
                    if (durationTextMissing != 0) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
            } else {
                durationTextValue = null;
                durationTextMissing = 0;
            }
            if ((dirtyFlags & 0x6008000L) != 0L) {
                ObservableField<String> captionTextField;
                if (viewModel != null) {
                    captionTextField = viewModel.subtitleText;
                } else {
                    captionTextField = null;
                }
                updateRegistration(15, captionTextField);
                if (captionTextField != null) {
                    captionTextValue = captionTextField.get();
                } else {
                    captionTextValue = null;
                }
            } else {
                captionTextValue = null;
            }
            // Mask 0x6050000 couples subtitleButtonVisible with loading. A true value sets extra
            // bit 0x100000000000, which later forces a fresh loading read so the button shows only
            // while nothing loads.
            long subtitleButtonDirty = dirtyFlags & 0x6050000L;
            if (subtitleButtonDirty != 0L) {
                ObservableField<Boolean> subtitleButtonVisibleField;
                if (viewModel != null) {
                    subtitleButtonVisibleField = viewModel.subtitleButtonVisible;
                } else {
                    subtitleButtonVisibleField = null;
                }
                updateRegistration(16, subtitleButtonVisibleField);
                subtitleButtonVisibleValue = ViewDataBinding.safeUnbox(subtitleButtonVisibleField != null ? subtitleButtonVisibleField.get() : null);
                if (subtitleButtonDirty != 0L) {
                    if (subtitleButtonVisibleValue) {
                        dirtyFlagsExtra |= 0x100000000000L;
                    } else {
                        dirtyFlagsExtra |= 0x80000000000L;
                    }
                }
            } else {
                subtitleButtonVisibleValue = false;
            }
            if ((0x6020000L & dirtyFlags) != 0L) {
                ObservableField<Long> currentPositionField;
                if (viewModel != null) {
                    currentPositionField = viewModel.currentPosition;
                } else {
                    currentPositionField = null;
                }
                updateRegistration(17, currentPositionField);
                // The Long is narrowed to int with the same wrap as the buffered position.
                currentPositionValue = (int) ViewDataBinding.safeUnbox(currentPositionField != null ? currentPositionField.get() : null);
            } else {
                currentPositionValue = 0;
            }
            boolean loadingUnboxed;
            // Loading is read for 0x6240080, the union of the loading, episodes and ended masks.
            // Example: loading true gives VISIBLE (0) for mBottomControls and spinner and
            // INVISIBLE (4) for captionLabel. Loading false swaps them to INVISIBLE and VISIBLE.
            if ((dirtyFlags & 0x6240080L) != 0L) {
                if (viewModel != null) {
                    loadingField = viewModel.loading;
                } else {
                    loadingField = null;
                }
                updateRegistration(18, loadingField);
                if (loadingField != null) {
                    loadingValue = loadingField.get();
                } else {
                    loadingValue = null;
                }
                loadingUnboxed = ViewDataBinding.safeUnbox(loadingValue);
                if ((dirtyFlags & 0x6040000L) != 0L) {
                    if (loadingUnboxed) {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x40000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x6040000L) != 0L) {
                    if (loadingUnboxed) {
                        loadingVisibility = 0;
                    } else {
                        loadingVisibility = 4;
                    }
                    if (loadingUnboxed) {
                        captionVisibility = 4;
                    } else {
                        captionVisibility = 0;
                    }
                } else {
                    loadingVisibility = 0;
                    captionVisibility = 0;
                }
                // With loading L and ended E, side controls are GONE when L or E. Replay-style
                // views are GONE when L or not E, so they show only after playback ended with
                // nothing loading. Example: L false and E true gives side controls GONE and
                // mTitleLabel, mSubtitleText and backButton VISIBLE.
                long loadingEndedDirty = dirtyFlags & 0x6040080L;
                if (loadingEndedDirty != 0L) {
                    notLoading = !loadingUnboxed;
                    loadingOrEnded = loadingUnboxed | playbackEndedUnboxed;
                    boolean loadingOrNotEnded = loadingUnboxed | notEnded;
                    if (loadingEndedDirty != 0L) {
                        if (notLoading) {
                            dirtyFlagsExtra |= 0x400000000000L;
                        } else {
                            dirtyFlagsExtra |= 0x200000000000L;
                        }
                    }
                    if (loadingEndedDirty != 0L) {
                        long extraBit;
                        // Bit 0x80000000 (loading-or-ended false) is what later triggers the
                        // streaming test for the seek controls. When loading or ended is true, the
                        // seek controls hide regardless of type.
                        if (loadingOrEnded) {
                            dirtyFlags |= 0x100000000L;
                            extraBit = 256L;
                        } else {
                            dirtyFlags |= 0x80000000L;
                            extraBit = 128L;
                        }
                        dirtyFlagsExtra |= extraBit;
                    }
                    if ((dirtyFlags & 0x6040080L) != 0L) {
                        dirtyFlagsExtra |= loadingOrNotEnded ? 274877906944L : 137438953472L;
                    }
                    sideControlsVisibility = loadingOrEnded ? 8 : 0;
                    if (loadingOrNotEnded) {
                        replayVisibility = 8;
                    } else {
                        replayVisibility = 0;
                    }
                } else {
                    sideControlsVisibility = 0;
                    notLoading = false;
                    loadingOrEnded = false;
                    replayVisibility = 0;
                }
            } else {
                loadingValue = null;
                loadingField = null;
                loadingUnboxed = false;
                captionVisibility = 0;
                loadingVisibility = 0;
                sideControlsVisibility = 0;
                notLoading = false;
                loadingOrEnded = false;
                replayVisibility = 0;
            }
            if ((dirtyFlags & 0x6080000L) != 0L) {
                ObservableField<Long> durationField;
                if (viewModel != null) {
                    durationField = viewModel.totalDuration;
                } else {
                    durationField = null;
                }
                updateRegistration(19, durationField);
                durationValue = (int) ViewDataBinding.safeUnbox(durationField != null ? durationField.get() : null);
            } else {
                durationValue = 0;
            }
            // playerState 1 sets stateIdle and 2 sets stateBuffering. A null ObservableInt reads
            // as 0, which matches neither.
            if ((dirtyFlags & 0x6100080L) != 0L) {
                ObservableInt playbackStateField;
                if (viewModel != null) {
                    playbackStateField = viewModel.playerState;
                } else {
                    playbackStateField = null;
                }
                updateRegistration(20, playbackStateField);
                if (playbackStateField != null) {
                    playbackStateValue = playbackStateField.get();
                } else {
                    playbackStateValue = 0;
                }
                long playbackStateDirty = dirtyFlags & 0x6100000L;
                if (playbackStateDirty != 0L) {
                    if (playbackStateValue == 1) {
                        stateIdle = true;
                    } else {
                        stateIdle = false;
                    }
                    if (playbackStateDirty != 0L) {
                        // Bit 0x8000000000 (not idle) lets the cover check below test whether the
                        // state equals 4.
                        dirtyFlags |= stateIdle ? 1099511627776L : 549755813888L;
                    }
                } else {
                    stateIdle = false;
                }
                if (playbackStateValue == 2) {
                    stateBuffering = true;
                } else {
                    stateBuffering = false;
                }
                if ((dirtyFlags & 0x6100000L) != 0L) {
                    dirtyFlags |= stateBuffering ? 17179869184L : 8589934592L;
                }
                // Play/pause is INVISIBLE while buffering or after playback ended, and VISIBLE
                // otherwise. Example: state 2 with ended false gives 4.
                boolean bufferingOrEnded = stateBuffering | playbackEndedUnboxed;
                if ((dirtyFlags & 0x6100080L) != 0L) {
                    if (bufferingOrEnded) {
                        dirtyFlagsExtra |= 0x40000000L;
                    } else {
                        dirtyFlagsExtra |= 0x20000000L;
                    }
                }
                if (bufferingOrEnded) {
                    playPauseVisibility = 4;
                } else {
                    playPauseVisibility = 0;
                }
            } else {
                playbackStateValue = 0;
                stateBuffering = false;
                stateIdle = false;
                playPauseVisibility = 0;
            }
            // tryAgainButton is GONE while loading or when episodesAvailable is false or null. It
            // is VISIBLE only when nothing loads and episodes are available.
            long episodesDirty = dirtyFlags & 0x6240000L;
            if (episodesDirty != 0L) {
                ObservableField<Boolean> episodesAvailableField;
                if (viewModel != null) {
                    episodesAvailableField = viewModel.episodesAvailable;
                } else {
                    episodesAvailableField = null;
                }
                updateRegistration(21, episodesAvailableField);
                boolean hideEpisodes = loadingUnboxed | !ViewDataBinding.safeUnbox(episodesAvailableField != null ? episodesAvailableField.get() : null);
                if (episodesDirty != 0L) {
                    dirtyFlagsExtra |= hideEpisodes ? 67108864L : 33554432L;
                }
                if (hideEpisodes) {
                    episodesButtonVisibility = 8;
                } else {
                    episodesButtonVisibility = 0;
                }
            } else {
                episodesButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x6400000L) != 0L) {
                ObservableField<Boolean> autoPlayField;
                if (viewModel != null) {
                    autoPlayField = viewModel.autoPlay;
                } else {
                    autoPlayField = null;
                }
                updateRegistration(22, autoPlayField);
                autoPlayValue = ViewDataBinding.safeUnbox(autoPlayField != null ? autoPlayField.get() : null);
            } else {
                autoPlayValue = false;
            }
            // A true skipIntroVisible sets extra bit 17179869184, which later re-reads loading so
            // the skip control shows only while nothing loads.
            long skipDirty = dirtyFlags & 0x6840000L;
            if (skipDirty != 0L) {
                ObservableField<Boolean> skipVisibleField;
                if (viewModel != null) {
                    skipVisibleField = viewModel.skipIntroVisible;
                } else {
                    skipVisibleField = null;
                }
                updateRegistration(23, skipVisibleField);
                skipVisibleValue = ViewDataBinding.safeUnbox(skipVisibleField != null ? skipVisibleField.get() : null);
                if (skipDirty != 0L) {
                    dirtyFlagsExtra |= skipVisibleValue ? 17179869184L : 8589934592L;
                }
            } else {
                skipVisibleValue = false;
            }
            // playWhenReady is an ObservableBoolean, so a null field reads as false here.
            if ((0x7000000L & dirtyFlags) != 0L) {
                ObservableBoolean playingField;
                if (viewModel != null) {
                    playingField = viewModel.playWhenReady;
                } else {
                    playingField = null;
                }
                updateRegistration(24, playingField);
                if (playingField != null) {
                    playingValue = playingField.get();
                } else {
                    playingValue = false;
                }
            } else {
                playingValue = false;
            }
        } else {
            // No source bit is dirty, so every derived local takes a neutral value. All view
            // writes below are guarded by masks built from bits 0 to 26, so none of them fires on
            // such a pass.
            coverImageUrlValue = null;
            playbackStateValue = 0;
            skipVisibleValue = false;
            autoPlayValue = false;
            replayVisibility = 0;
            captionVisibility = 0;
            titleTextValue = null;
            qualityTextValue = null;
            serverTextValue = null;
            loadingVisibility = 0;
            sideControlsVisibility = 0;
            mediaType = null;
            isStreaming = false;
            captionTextValue = null;
            durationTextMissing = 0;
            playbackEndedValue = null;
            nextTitleValue = null;
            stopTrackingListener = null;
            bufferedPositionValue = 0;
            positionTextValue = null;
            playingValue = false;
            statusVisibility = 0;
            knownMediaType = false;
            positionTextMissing = 0;
            isMovie = false;
            playbackEndedField = null;
            seriesOrAnime = false;
            notEnded = false;
            controllerEnabled = false;
            episodesButtonVisibility = 0;
            durationTextValue = null;
            headerTextValue = null;
            currentPositionValue = 0;
            subtitleButtonVisibleValue = false;
            durationValue = 0;
            notLoading = false;
            loadingOrEnded = false;
            loadingValue = null;
            loadingField = null;
            stateBuffering = false;
            stateIdle = false;
            subtitlesEnabledValue = false;
            progressListener = null;
            playPauseVisibility = 0;
            startTrackingListener = null;
        }
        boolean controllerShownValue;
        // controllerShown is read only after the lock check passed (extra bit 16). Otherwise it
        // counts as false and the root ends up GONE.
        if ((dirtyFlagsExtra & 0x10L) != 0L) {
            ObservableField<Boolean> controllerShownField;
            if (viewModel != null) {
                controllerShownField = viewModel.controllerShown;
            } else {
                controllerShownField = null;
            }
            updateRegistration(3, controllerShownField);
            controllerShownValue = ViewDataBinding.safeUnbox(controllerShownField != null ? controllerShownField.get() : null);
        } else {
            controllerShownValue = false;
        }
        // The loading view shows when playerState is buffering (2) or idle (1), evaluated only
        // when playerState, the model or a full rebind is dirty.
        boolean showLoadingView = (dirtyFlags & 0x6100000L) != 0L ? (stateBuffering ? true : stateIdle) : false;
        // Runs when loading-or-ended was false, since the seek-control rule then depends on the
        // streaming type. The type is tested here if the media-type block did not already set it.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (mediaType != null) {
                isStreaming = mediaType.equals("streaming");
            }
            if ((dirtyFlags & 0x6042000L) != 0L) {
                if (isStreaming) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        String durationLabelText;
        // A null remaining time shows the same default resource string positionLabel uses, read
        // through durationLabel's resources.
        if ((dirtyFlags & 0x6004000L) != 0L) {
            durationLabelText = durationTextMissing != 0
                    ? durationLabel.getResources().getString(R.string.controller_time_position_text_default)
                    : durationTextValue;
        } else {
            durationLabelText = null;
        }
        boolean extrasShown;
        Boolean extrasHiddenValue;
        ObservableField<Boolean> extrasHiddenField;
        // extrasHidden is read only when the media type is a movie, series/anime or any known
        // type. extrasShown is its negation, with null counting as not hidden.
        if ((dirtyFlagsExtra & 0x440400L) != 0L) {
            if (viewModel != null) {
                extrasHiddenField = viewModel.extrasHidden;
            } else {
                extrasHiddenField = null;
            }
            updateRegistration(13, extrasHiddenField);
            if (extrasHiddenField != null) {
                extrasHiddenValue = extrasHiddenField.get();
            } else {
                extrasHiddenValue = null;
            }
            extrasShown = !ViewDataBinding.safeUnbox(extrasHiddenValue);
        } else {
            extrasHiddenValue = null;
            extrasHiddenField = null;
            extrasShown = false;
        }
        // The default string replaces a null elapsed time. When the position bit is not dirty the
        // value stays null and no write happens.
        if ((dirtyFlags & 0x6000004L) != 0L) {
            if (positionTextMissing != 0) {
                positionTextValue = positionLabel.getResources().getString(R.string.controller_time_position_text_default);
            }
        } else {
            positionTextValue = null;
        }
        int coverVisibleFlag;
        // The cover flag starts as state equal to 4 on the not-idle path, and the block below also
        // sets it when idle. topFrame is therefore VISIBLE in states 1 and 4 and GONE in any other
        // state.
        if ((dirtyFlags & 0x8000000000L) != 0L && playbackStateValue == 4) {
            coverVisibleFlag = 1;
        } else {
            coverVisibleFlag = 0;
        }
        // A fresh loading read is requested by the skip chain (extra 0x400000000) or the
        // subtitle-button chain (0x100000000000) when their first operand was true. It refreshes
        // notLoading for those chains.
        if ((dirtyFlagsExtra & 0x100400000000L) != 0L) {
            if (viewModel != null) {
                loadingField = viewModel.loading;
            }
            updateRegistration(18, loadingField);
            if (loadingField != null) {
                loadingValue = loadingField.get();
            }
            boolean loadingRecheck = ViewDataBinding.safeUnbox(loadingValue);
            if ((dirtyFlags & 0x6040000L) != 0L) {
                if (loadingRecheck) {
                    dirtyFlags = dirtyFlags | 0x40000000L | 0x40000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000000L | 0x20000000000000L;
                }
            }
            notLoading = !loadingRecheck;
            if ((dirtyFlags & 0x6040080L) != 0L) {
                if (notLoading) {
                    dirtyFlagsExtra |= 0x400000000000L;
                } else {
                    dirtyFlagsExtra |= 0x200000000000L;
                }
            }
        }
        // Seek controls are INVISIBLE when loading, ended or streaming. Example: not loading, not
        // ended and media type "streaming" gives 4 for positionLabel, forwardButton, durationLabel
        // and seekbarPlayer.
        long seekDirty = dirtyFlags & 0x6040080L;
        int seekVisibility;
        if (seekDirty != 0L) {
            boolean hideSeek;
            if (loadingOrEnded) {
                hideSeek = true;
            } else {
                hideSeek = isStreaming;
            }
            if (seekDirty != 0L) {
                dirtyFlagsExtra |= hideSeek ? 4398046511104L : 2199023255552L;
            }
            if (hideSeek) {
                seekVisibility = 4;
            } else {
                seekVisibility = 0;
            }
        } else {
            seekVisibility = 0;
        }
        long coverDirty = dirtyFlags & 0x6100000L;
        int coverVisibility;
        if (coverDirty != 0L) {
            if (stateIdle) {
                coverVisibleFlag = 1;
            }
            if (coverDirty != 0L) {
                dirtyFlags |= coverVisibleFlag != 0 ? 268435456L : 134217728L;
            }
            if (coverVisibleFlag == 0) {
                coverVisibility = 8;
            } else {
                coverVisibility = 0;
            }
        } else {
            coverVisibility = 0;
        }
        // The root rule is an && chain over unlocked, controllerShown and accessGranted. A locked
        // controller forces controllerShownValue false here, and a true value sets extra bit 16384
        // so accessGranted is read next.
        long rootDirty = dirtyFlags & 0x6000408L;
        if (rootDirty != 0L) {
            if (!controllerEnabled) {
                controllerShownValue = false;
            }
            if (rootDirty != 0L) {
                dirtyFlagsExtra |= controllerShownValue ? 16384L : 8192L;
            }
        } else {
            controllerShownValue = false;
        }
        // Three chains start from type and extrasShown: known type, movie, and series/anime, each
        // combined with extras shown. True results set bits that pull a fresh playbackEnded read
        // for the known-type chain and fresh loading reads for the movie and series chains.
        long typeDirty = dirtyFlags & 0x6042080L;
        boolean knownTypeExtras;
        boolean movieExtras;
        boolean seriesExtras;
        if (typeDirty != 0L) {
            if (knownMediaType) {
                knownTypeExtras = extrasShown;
            } else {
                knownTypeExtras = false;
            }
            if (isMovie) {
                movieExtras = extrasShown;
            } else {
                movieExtras = false;
            }
            if (seriesOrAnime) {
                seriesExtras = extrasShown;
            } else {
                seriesExtras = false;
            }
            if (typeDirty != 0L) {
                dirtyFlags |= knownTypeExtras ? 281474976710656L : 140737488355328L;
            }
            long typeDirtyAgain = dirtyFlags & 0x6042080L;
            if (typeDirtyAgain != 0L) {
                dirtyFlagsExtra |= movieExtras ? 65536L : 32768L;
            }
            if (typeDirtyAgain != 0L) {
                dirtyFlagsExtra |= seriesExtras ? 16777216L : 8388608L;
            }
        } else {
            knownTypeExtras = false;
            movieExtras = false;
            seriesExtras = false;
        }
        // mCenterControls is VISIBLE only when skipIntroVisible is true and nothing is loading,
        // and INVISIBLE otherwise.
        long skipDirty = dirtyFlags & 0x6840000L;
        int skipVisibility;
        if (skipDirty != 0L) {
            boolean showSkip;
            if (skipVisibleValue) {
                showSkip = notLoading;
            } else {
                showSkip = false;
            }
            if (skipDirty != 0L) {
                dirtyFlags |= showSkip ? 72057594037927936L : 36028797018963968L;
            }
            if (!showSkip) {
                skipVisibility = 4;
            } else {
                skipVisibility = 0;
            }
        } else {
            skipVisibility = 0;
        }
        // subtitleToggleButton is VISIBLE only when subtitleButtonVisible is true and nothing is
        // loading, and GONE otherwise.
        long subtitleButtonDirty = dirtyFlags & 0x6050000L;
        int subtitleButtonVisibility;
        if (subtitleButtonDirty != 0L) {
            boolean showSubtitleButton;
            if (subtitleButtonVisibleValue) {
                showSubtitleButton = notLoading;
            } else {
                showSubtitleButton = false;
            }
            if (subtitleButtonDirty != 0L) {
                dirtyFlagsExtra |= showSubtitleButton ? 268435456L : 134217728L;
            }
            subtitleButtonVisibility = showSubtitleButton ? 0 : 8;
        } else {
            subtitleButtonVisibility = 0;
        }
        // Bit 0x1000000000000, the known-type chain being true, refreshes notEnded for that
        // chain's next link.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            if (viewModel != null) {
                playbackEndedField = viewModel.playbackEnded;
            }
            updateRegistration(7, playbackEndedField);
            if (playbackEndedField != null) {
                playbackEndedValue = playbackEndedField.get();
            }
            notEnded = !ViewDataBinding.safeUnbox(playbackEndedValue);
        }
        boolean controllerAllowedValue;
        // accessGranted is read only when the controller is unlocked and shown (extra bit 16384),
        // so slot 10 is registered only on such passes.
        if ((dirtyFlagsExtra & 0x4000L) != 0L) {
            ObservableField<Boolean> controllerAllowedField;
            if (viewModel != null) {
                controllerAllowedField = viewModel.accessGranted;
            } else {
                controllerAllowedField = null;
            }
            updateRegistration(10, controllerAllowedField);
            controllerAllowedValue = ViewDataBinding.safeUnbox(controllerAllowedField != null ? controllerAllowedField.get() : null);
        } else {
            controllerAllowedValue = false;
        }
        // Bit 0x100000000000 means the type is streaming. extrasHidden is re-read for the
        // streaming panel, falling back to the value already read when the model is gone.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (viewModel != null) {
                extrasHiddenField = viewModel.extrasHidden;
            }
            updateRegistration(13, extrasHiddenField);
            extrasShown = !ViewDataBinding.safeUnbox(extrasHiddenField != null ? extrasHiddenField.get() : extrasHiddenValue);
        }
        // The movie (extra 0x10000) or series (extra 0x1000000) chain was true, so loading is
        // re-read to give those chains a current notLoading.
        if ((dirtyFlagsExtra & 0x1010000L) != 0L) {
            if (viewModel != null) {
                loadingField = viewModel.loading;
            }
            updateRegistration(18, loadingField);
            if (loadingField != null) {
                loadingValue = loadingField.get();
            }
            boolean loadingRecheck = ViewDataBinding.safeUnbox(loadingValue);
            if ((dirtyFlags & 0x6040000L) != 0L) {
                if (loadingRecheck) {
                    dirtyFlags = dirtyFlags | 0x40000000L | 0x40000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000000L | 0x20000000000000L;
                }
            }
            notLoading = !loadingRecheck;
            if ((dirtyFlags & 0x6040080L) != 0L) {
                if (notLoading) {
                    dirtyFlagsExtra |= 0x400000000000L;
                } else {
                    dirtyFlagsExtra |= 0x200000000000L;
                }
            }
        }
        // Non-streaming types force extrasShown false here. The movie and series chains already
        // used the earlier value, so this result feeds only the streaming panel.
        long streamingDirty = dirtyFlags & 0x6042000L;
        if (streamingDirty != 0L) {
            if (!isStreaming) {
                extrasShown = false;
            }
            if (streamingDirty != 0L) {
                dirtyFlags |= extrasShown ? 4611686018427387904L : 2305843009213693952L;
            }
        } else {
            extrasShown = false;
        }
        long typeVisibilityDirty = dirtyFlags & 0x6042080L;
        boolean knownTypeNotEnded;
        boolean movieNotLoading;
        boolean seriesNotLoading;
        // Each chain gains one operand: the known-type chain also needs not ended, and the movie
        // and series chains also need not loading. True results request the remaining operand for
        // each.
        if (typeVisibilityDirty != 0L) {
            if (knownTypeExtras) {
                knownTypeNotEnded = notEnded;
            } else {
                knownTypeNotEnded = false;
            }
            if (movieExtras) {
                movieNotLoading = notLoading;
            } else {
                movieNotLoading = false;
            }
            if (seriesExtras) {
                seriesNotLoading = notLoading;
            } else {
                seriesNotLoading = false;
            }
            if (typeVisibilityDirty != 0L) {
                dirtyFlags |= knownTypeNotEnded ? 1152921504606846976L : 576460752303423488L;
            }
            long typeVisibilityDirtyAgain = dirtyFlags & 0x6042080L;
            if (typeVisibilityDirtyAgain != 0L) {
                dirtyFlagsExtra |= movieNotLoading ? 4294967296L : highBitFlag;
            }
            if (typeVisibilityDirtyAgain != 0L) {
                dirtyFlagsExtra |= seriesNotLoading ? 4096L : 2048L;
            }
        } else {
            knownTypeNotEnded = false;
            movieNotLoading = false;
            seriesNotLoading = false;
        }
        // Example: unlocked, shown true and accessGranted true gives VISIBLE for mControlsRoot.
        // Any false or null among them gives GONE.
        long rootVisibilityDirty = dirtyFlags & 0x6000408L;
        int rootVisibility;
        if (rootVisibilityDirty != 0L) {
            if (!controllerShownValue) {
                controllerAllowedValue = false;
            }
            if (rootVisibilityDirty != 0L) {
                dirtyFlagsExtra |= controllerAllowedValue ? 1048576L : 524288L;
            }
            if (!controllerAllowedValue) {
                rootVisibility = 8;
            } else {
                rootVisibility = 0;
            }
        } else {
            rootVisibility = 0;
        }
        // A fresh playbackEnded read is made when the movie (extra 0x100000000) or series (extra
        // 0x1000) chain passed its loading check.
        if ((dirtyFlagsExtra & 0x100001000L) != 0L) {
            if (viewModel != null) {
                playbackEndedField = viewModel.playbackEnded;
            }
            updateRegistration(7, playbackEndedField);
            notEnded = !ViewDataBinding.safeUnbox(playbackEndedField != null ? playbackEndedField.get() : playbackEndedValue);
        }
        // A fresh loading read is made when extrasShown for streaming (bit 62) or the known-type
        // chain (bit 60) was true.
        if ((dirtyFlags & 0x5000000000000000L) != 0L) {
            if (viewModel != null) {
                loadingField = viewModel.loading;
            }
            updateRegistration(18, loadingField);
            boolean loadingRecheck = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : loadingValue);
            if ((dirtyFlags & 0x6040000L) != 0L) {
                if (loadingRecheck) {
                    dirtyFlags = dirtyFlags | 0x40000000L | 0x40000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000000L | 0x20000000000000L;
                }
            }
            notLoading = !loadingRecheck;
        }
        long panelDirty = dirtyFlags & 0x6042080L;
        int titleVisibility;
        int topActionsVisibility;
        int movieInvisibleVisibility;
        int movieGoneVisibility;
        // leftActions is VISIBLE for a known type with extras shown, not ended and not loading,
        // and INVISIBLE otherwise. titleLabel follows the same rule for series/anime. For a movie,
        // controllervideoseekbar and qualityLayout switch between VISIBLE and GONE, while
        // topActions, restartLayout and nextEpisodeLayout switch between VISIBLE and INVISIBLE.
        if (panelDirty != 0L) {
            boolean showTopActions = knownTypeNotEnded ? notLoading : false;
            boolean seriesReady;
            if (seriesNotLoading) {
                seriesReady = notEnded;
            } else {
                seriesReady = false;
            }
            boolean movieReady;
            if (movieNotLoading) {
                movieReady = notEnded;
            } else {
                movieReady = false;
            }
            if (panelDirty != 0L) {
                dirtyFlags |= seriesReady ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x6042080L) != 0L) {
                dirtyFlags |= movieReady ? 4503599627370496L : 2251799813685248L;
            }
            if (showTopActions) {
                topActionsVisibility = 0;
            } else {
                topActionsVisibility = 4;
            }
            if (seriesReady) {
                titleVisibility = 0;
            } else {
                titleVisibility = 4;
            }
            if (movieReady) {
                movieGoneVisibility = 0;
            } else {
                movieGoneVisibility = 8;
            }
            if (!movieReady) {
                movieInvisibleVisibility = 4;
            } else {
                movieInvisibleVisibility = 0;
            }
        } else {
            topActionsVisibility = 0;
            titleVisibility = 0;
            movieGoneVisibility = 0;
            movieInvisibleVisibility = 0;
        }
        long streamingPanelDirty = dirtyFlags & 0x6042000L;
        int streamingGoneVisibility;
        int streamingInvisibleVisibility;
        // The streaming panel shows when the type is streaming, extras are not hidden and nothing
        // is loading. When hidden, centerActions and serversLayout use INVISIBLE and extraLayout
        // uses GONE.
        if (streamingPanelDirty != 0L) {
            boolean showStreaming;
            if (extrasShown) {
                showStreaming = notLoading;
            } else {
                showStreaming = false;
            }
            if (streamingPanelDirty != 0L) {
                dirtyFlags |= showStreaming ? 288230376151711744L : 144115188075855872L;
            }
            streamingGoneVisibility = showStreaming ? 0 : 8;
            streamingInvisibleVisibility = showStreaming ? 0 : 4;
        } else {
            streamingGoneVisibility = 0;
            streamingInvisibleVisibility = 0;
        }
        long exitDirty = dirtyFlags & 0x6040080L;
        int exitVisibility;
        // exitButton is VISIBLE only when nothing is loading and playback has not ended. notEnded
        // is narrowed to that combined value here and reused by the series rule next.
        if (exitDirty != 0L) {
            if (!notLoading) {
                notEnded = false;
            }
            if (exitDirty != 0L) {
                long flagsWithExit;
                long exitExtraBits;
                if (notEnded) {
                    flagsWithExit = dirtyFlags | 0x1000000000L;
                    exitExtraBits = 1125899906842624L;
                } else {
                    flagsWithExit = dirtyFlags | 0x800000000L;
                    exitExtraBits = 562949953421312L;
                }
                dirtyFlags = flagsWithExit | exitExtraBits;
            }
            exitVisibility = notEnded ? 0 : 8;
        } else {
            exitVisibility = 0;
            notEnded = false;
        }
        long seriesDirty = dirtyFlags & 0x6040080L;
        int seriesVisibility;
        // Series/anime rows (actionRowContainer, controlsTvVolumePanel, qualityListLayout,
        // audioLayout, nextLayout) show only when nothing is loading, playback has not ended and
        // the type is "1" or "anime", and are GONE otherwise.
        if (seriesDirty != 0L) {
            if (!notEnded) {
                seriesOrAnime = false;
            }
            if (seriesDirty != 0L && !seriesOrAnime) {
                dirtyFlags |= 0x8000000000000000L;
            }
            seriesVisibility = seriesOrAnime ? 0 : 8;
        } else {
            seriesVisibility = 0;
        }
        // The same autoPlay value drives both the switch's checked state and mAutoPlayButton's
        // state.
        if ((dirtyFlags & 0x6400000L) != 0L) {
            playHereSwitch.setChecked(autoPlayValue);
            AutoPlaymageButton.setAutoPlayState(mAutoPlayButton, autoPlayValue);
        }
        // Listeners are attached only on a full rebind, not after setViewModel. They stay valid
        // across model changes because each callback reads this.viewModel when it fires.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            // playHereSwitch gets both the id-3 click callback, which flips autoPlay, and the
            // checked-change listener.
            playHereSwitch.setOnClickListener(mOnOpenClick);
            CompoundButtonBindingAdapter.setListeners(playHereSwitch, mOnCheckedListener, null);
            this.mPlayButton.setOnClickListener(mOnFavoriteClick);
            this.mPositionLabel.setOnClickListener(mOnShareClick);
            this.mRewindButton.setOnClickListener(mOnServerClick);
            this.mRewindLabel.setOnClickListener(mOnSpeedClick);
            this.mCastButton.setOnClickListener(mOnCastClick);
            this.mCastLabel.setOnClickListener(mOnFullscreenClick);
            this.mSkipForwardButton.setOnClickListener(mOnSettingsClick);
            this.mSkipForwardLabel.setOnClickListener(mOnReportClick);
            this.mSettingsButton.setOnClickListener(mOnSubtitleClick);
            this.mSettingsLabel.setOnClickListener(mOnVolumeClick);
            this.mSubtitleButton.setOnClickListener(mOnRatingClick);
            this.mSubtitleLabel.setOnClickListener(mOnNotesClick);
            this.mAspectButton.setOnClickListener(mOnExternalClick);
            this.mAspectLabel.setOnClickListener(mOnBufferClick);
            this.mNextButton.setOnClickListener(mOnEpisodeClick);
            this.mNextLabel.setOnClickListener(mOnTitleClick);
            this.mPreviousButton.setOnClickListener(mOnPreviousClick);
            this.mPreviousLabel.setOnClickListener(mOnDetailsClick);
            this.mTitleLabel.setOnClickListener(mOnSubtitleSelectClick);
            this.mSubtitleText.setOnClickListener(mOnPlaylistClick);
            mCenterControls.setOnClickListener(mOnStopClick);
            backButton.setOnClickListener(mOnCommentClick);
            tryAgainButton.setOnClickListener(mOnEditClick);
            topActions.setOnClickListener(mOnShowClick);
            centerActions.setOnClickListener(mOnSeekBarTouch);
            actionRowContainer.setOnClickListener(mOnAudioClick);
            controllervideoseekbar.setOnClickListener(mOnReplayClick);
            controlsTvVolumePanel.setOnClickListener(mOnHideClick);
            qualityLayout.setOnClickListener(mOnSkipForwardClick);
            qualityListLayout.setOnClickListener(mOnDismissClick);
            audioLayout.setOnClickListener(mOnResumeClick);
            restartLayout.setOnClickListener(mOnMoreClick);
            serversLayout.setOnClickListener(mOnRewindClick);
            extraLayout.setOnClickListener(mOnBookmarkClick);
            nextLayout.setOnClickListener(mOnLoadingClick);
            nextEpisodeLayout.setOnClickListener(mOnPlayClick);
            moreOptionsButton.setOnClickListener(mOnRepeatClick);
            exitButton.setOnClickListener(mOnHelpClick);
            subtitlesButton.setOnClickListener(mOnDetailsClick1);
            subtitlesLabel.setOnClickListener(mOnPlaybackSpeedClick);
            forwardButton.setOnClickListener(mOnMuteClick);
            playPauseButton.setOnClickListener(mOnTrackClick);
            rewindButton.setOnClickListener(mOnNextClick);
            resizeModeButton.setOnClickListener(mOnBackClick);
            // seekbarPlayer gets the touch listener rather than a ClickCallbackBinding. Its seek
            // events come from the three adapter listeners set at the end of the pass.
            seekbarPlayer.setOnTouchListener(mOnTouchListener);
            extraButton.setOnClickListener(mOnDownloadClick);
            extraLabel.setOnClickListener(mOnQualityClick);
            nextTitleLabel.setOnClickListener(mOnLockClick);
            nextEpisodeTitleLabel.setOnClickListener(mOnSeekTouch);
            nextButton.setOnClickListener(mOnAspectClick);
            nextEpisodeButton.setOnClickListener(mOnPauseClick);
            subtitleToggleButton.setOnClickListener(mOnCloseClick);
        }
        // Glide loads the same poster URL into both images, each with its own view's context. A
        // null URL is passed to Glide unchanged.
        if ((dirtyFlags & 0x6000001L) != 0L) {
            ImageView coverImage = this.topFrame;
            Context context = coverImage.getContext();
            com.bumptech.glide.Glide.with(context).load(coverImageUrlValue).into(coverImage);
            ImageView backdropImage = this.thumbnailSubImage;
            Context backdropContext = backdropImage.getContext();
            com.bumptech.glide.Glide.with(backdropContext).load(coverImageUrlValue).into(backdropImage);
        }
        // topFrame uses the cover rule for states 1 and 4, and loadingView uses the
        // idle-or-buffering rule. Both refresh only on playerState, model or full-rebind bits.
        if ((dirtyFlags & 0x6100000L) != 0L) {
            this.topFrame.setVisibility(coverVisibility);
            loadingView.setVisibility(showLoadingView ? View.VISIBLE : View.GONE);
        }
        // Root visibility is written only when controllerShown, accessGranted, the model or a full
        // rebind is dirty.
        if ((dirtyFlags & 0x6000408L) != 0L) {
            mControlsRoot.setVisibility(rootVisibility);
        }
        if ((0x6000020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mSkipForwardLabel, serverTextValue);
        }
        if ((0x6000040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mSettingsLabel, qualityTextValue);
            TextViewBindingAdapter.setText(mSubtitleLabel, qualityTextValue);
        }
        // The views in this block share the loading and ended inputs: replay-style, series-row,
        // side-control, exit and seek visibilities.
        if ((dirtyFlags & 0x6040080L) != 0L) {
            this.mTitleLabel.setVisibility(replayVisibility);
            mSubtitleText.setVisibility(replayVisibility);
            backButton.setVisibility(replayVisibility);
            actionRowContainer.setVisibility(seriesVisibility);
            this.controlsTvVolumePanel.setVisibility(seriesVisibility);
            qualityListLayout.setVisibility(seriesVisibility);
            this.audioLayout.setVisibility(seriesVisibility);
            nextLayout.setVisibility(seriesVisibility);
            moreOptionsButton.setVisibility(sideControlsVisibility);
            exitButton.setVisibility(exitVisibility);
            positionLabel.setVisibility(seekVisibility);
            forwardButton.setVisibility(seekVisibility);
            durationLabel.setVisibility(seekVisibility);
            rewindButton.setVisibility(sideControlsVisibility);
            resizeModeButton.setVisibility(sideControlsVisibility);
            seekbarPlayer.setVisibility(seekVisibility);
        }
        if ((0x6000002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mTimeLabel, titleTextValue);
            TextViewBindingAdapter.setText(titleLabel, titleTextValue);
        }
        // mCenterControls hosts the id-54 skip action, so it is only visible while that action is
        // offered.
        if ((dirtyFlags & 0x6840000L) != 0L) {
            mCenterControls.setVisibility(skipVisibility);
        }
        // loadingVisibility and captionVisibility are opposites, so the caption hides while the
        // loading views show.
        if ((dirtyFlags & 0x6040000L) != 0L) {
            this.mBottomControls.setVisibility(loadingVisibility);
            spinner.setVisibility(loadingVisibility);
            captionLabel.setVisibility(captionVisibility);
        }
        if ((0x6080000L & dirtyFlags) != 0L) {
            // Both bars get the same max so the progress written next is on the same scale.
            spinner.setMax(durationValue);
            seekbarPlayer.setMax(durationValue);
        }
        if ((0x6020000L & dirtyFlags) != 0L) {
            spinner.setProgress(currentPositionValue);
            ProgressBar seekBar = seekbarPlayer;
            // Seek bar progress is written only when it differs from what the bar already shows,
            // while the spinner is always updated.
            if (currentPositionValue != seekBar.getProgress()) {
                seekBar.setProgress(currentPositionValue);
            }
        }
        if ((0x6000800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.movieTitle, headerTextValue);
        }
        if ((0x6240000L & dirtyFlags) != 0L) {
            this.tryAgainButton.setVisibility(episodesButtonVisibility);
        }
        // The media-type panels are written from the chain results, with their INVISIBLE or GONE
        // choices fixed per view.
        if ((dirtyFlags & 0x6042080L) != 0L) {
            topActions.setVisibility(movieInvisibleVisibility);
            leftActions.setVisibility(topActionsVisibility);
            this.controllervideoseekbar.setVisibility(movieGoneVisibility);
            qualityLayout.setVisibility(movieGoneVisibility);
            restartLayout.setVisibility(movieInvisibleVisibility);
            nextEpisodeLayout.setVisibility(movieInvisibleVisibility);
            titleLabel.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x6042000L) != 0L) {
            this.centerActions.setVisibility(streamingInvisibleVisibility);
            serversLayout.setVisibility(streamingInvisibleVisibility);
            this.extraLayout.setVisibility(streamingGoneVisibility);
        }
        if ((0x6001000L & dirtyFlags) != 0L) {
            controllerTimeText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x6000004L) != 0L) {
            TextViewBindingAdapter.setText(positionLabel, positionTextValue);
        }
        if ((dirtyFlags & 0x6100080L) != 0L) {
            playPauseButton.setVisibility(playPauseVisibility);
        }
        if ((0x7000000L & dirtyFlags) != 0L) {
            PlayStateImageButton.bindChecked(playPauseButton, playingValue);
        }
        if ((dirtyFlags & 0x6004000L) != 0L) {
            TextViewBindingAdapter.setText(durationLabel, durationLabelText);
        }
        if ((0x6000100L & dirtyFlags) != 0L) {
            seekbarPlayer.setSecondaryProgress(bufferedPositionValue);
        }
        // Runs on a model change or full rebind, passing the prepared listener objects, or nulls
        // when there is no model.
        if ((0x6000000L & dirtyFlags) != 0L) {
            SeekBarBindingAdapter.a(seekbarPlayer, startTrackingListener, stopTrackingListener, progressListener);
        }
        // The same up-next text goes to both labels.
        if ((0x6000200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(nextTitleLabel, nextTitleValue);
            TextViewBindingAdapter.setText(nextEpisodeTitleLabel, nextTitleValue);
        }
        if ((dirtyFlags & 0x6050000L) != 0L) {
            subtitleToggleButton.setVisibility(subtitleButtonVisibility);
        }
        // The checked state follows subtitlesVisible, while the button's visibility follows
        // subtitleButtonVisible and loading.
        if ((0x6000010L & dirtyFlags) != 0L) {
            SubstitleImageButton.bindChecked(subtitleToggleButton, subtitlesEnabledValue);
        }
        if ((dirtyFlags & 0x6008000L) != 0L) {
            TextViewBindingAdapter.setText(captionLabel, captionTextValue);
        }
    }

    /**
     * Dispatches by the sourceId of the ClickCallbackBinding that fired. Every case reads
     * this.viewModel and does nothing when it is null. Several ids share one action, and no
     * callback carries ids 2 or 53, which would reach the default no-op.
     */
    @Override
    public final void onPositionClicked(int sourceId) {
        switch(sourceId) {
            // Id 1 casts the player view's context to EasyPlexMainPlayer, runs its back handling,
            // and then clears playerUi.
            case 1: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    ((EasyPlexMainPlayer) viewModel.playerView.getContext()).onBackPressed();
                    viewModel.playerUi = null;
                }
                break;
            }
            // Flipping autoPlay notifies slot 22, so the next pass updates the switch and
            // mAutoPlayButton from the new value.
            case 3: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableField<Boolean> autoPlay = viewModel.autoPlay;
                    if (autoPlay != null) {
                        boolean toggled = !autoPlay.get().booleanValue();
                        viewModel.autoPlay.set(toggled);
                    }
                }
                break;
            }
            // Subtitle visibility is inverted through setSubtitlesVisible rather than by setting
            // the field directly.
            case 4: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableField<Boolean> subtitlesEnabled = viewModel.subtitlesVisible;
                    if (subtitlesEnabled != null) {
                        viewModel.setSubtitlesVisible(Boolean.valueOf(!subtitlesEnabled.get().booleanValue()));
                    }
                }
                break;
            }
            // The next mode is applied before it is stored as current, so applyMode runs while the
            // previous mode is still in currentMode. The toast then shows the stored mode's
            // description.
            case 5: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    TrackSelector trackSelector = viewModel.trackSelector;
                    PlaybackMode nextMode = trackSelector.currentMode.nextMode();
                    trackSelector.applyMode(nextMode);
                    trackSelector.currentMode = nextMode;
                    PlaybackMode currentMode = viewModel.trackSelector.currentMode;
                    Toast.makeText(viewModel.playerView.getContext(), "" + currentMode.getDescription(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Each click builds a new bottom-actions dialog and stores it on the activity,
            // replacing any earlier one.
            case 6: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    EasyPlexMainPlayer activity = (EasyPlexMainPlayer) viewModel.playerUi;
                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // Display height becomes the dialog's peek height below, so the sheet opens
                    // with a peek as tall as the screen.
                    int heightPixels = metrics.heightPixels;
                    // If the activity's own bottom sheet is in state 3, it is moved to state 4
                    // before the dialog opens.
                    if (activity.bottomSheetBehavior.getState() == 3) {
                        activity.bottomSheetBehavior.setState(4);
                    }
                    View view = activity.getLayoutInflater().inflate(R.layout.bottom_actions_player, null);
                    view.setBackgroundColor(ContextCompat.getColor(activity, R.color.grey_1200));
                    // The external players row is GONE when the settings value is 0 and VISIBLE
                    // for any other value.
                    if (activity.settingsManager.getSettings().getExternalPlayers() == 0) {
                        view.findViewById(R.id.bottom_external_players).setVisibility(View.GONE);
                    } else {
                        view.findViewById(R.id.bottom_external_players).setVisibility(View.VISIBLE);
                    }
                    // Each row gets a listener object built with the activity and a fixed int
                    // argument.
                    view.findViewById(R.id.bottom_servers).setOnClickListener(new PlayerControlClickListener(activity, 1));
                    view.findViewById(R.id.bottom_audio).setOnClickListener(new AudioClickListener(activity, 0));
                    view.findViewById(R.id.bottom_external_players).setOnClickListener(new PlayerClickListener(activity, 1));
                    view.findViewById(R.id.bottom_refresh).setOnClickListener(new VisibilityClickListener(activity, 1));
                    view.findViewById(R.id.bottom_playbackspeed).setOnClickListener(new PlayerButtonClickListener(activity, 2));
                    activity.bottomSheetDialog = new BottomSheetDialog(activity, R.style.MyBottomSheetDialogTheme);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(activity.bottomSheetDialog.getWindow().getAttributes());
                    // The dialog sizes to the inflated actions.
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    activity.bottomSheetDialog.setContentView(view, params);
                    activity.bottomSheetDialog.getWindow().addFlags(67108864);
                    BottomSheetDialog dialog = activity.bottomSheetDialog;
                    dialog.getBehavior().setPeekHeight(heightPixels, true);
                    BottomSheetDialog sameDialog = activity.bottomSheetDialog;
                    sameDialog.getBehavior().setFitToContents(true);
                    // show is skipped for a finishing activity, but the dismiss listener is still
                    // attached afterwards.
                    if (!activity.isFinishing()) {
                        activity.bottomSheetDialog.show();
                    }
                    activity.bottomSheetDialog.setOnDismissListener(new BottomSheetDismissListener(activity));
                }
                break;
            }
            // Id 7, on rewindButton, seeks 10000 back through the model.
            case 7: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.seekBy(-10000L);
                }
                break;
            }
            // Id 8, on playPauseButton, passes the inverse of playWhenReady to setPlaying.
            case 8: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableBoolean playing = viewModel.playWhenReady;
                    if (playing != null) {
                        viewModel.setPlaying(!playing.get());
                    }
                }
                break;
            }
            // Id 9, on forwardButton, seeks 10000 forward, the mirror of id 7.
            case 9: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.seekBy(10000L);
                }
                break;
            }
            // Ids 10 to 15 (nextLayout, nextButton, nextTitleLabel, nextEpisodeLayout,
            // nextEpisodeButton, nextEpisodeTitleLabel) all play the next episode.
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.playNextEpisode();
                }
                break;
            }
            // Ids 16 to 18 (restartLayout, mPlayButton, mPositionLabel) seek the activity's
            // ExoPlayer to 0, which needs playerUi to be an EasyPlexMainPlayer.
            case 16:
            case 17:
            case 18: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    ((BasePlayer) ((EasyPlexMainPlayer) viewModel.playerUi).exoPlayer).seekTo(0L);
                }
                break;
            }
            // Ids 19 to 24 (controllervideoseekbar, mRewindButton, mRewindLabel,
            // controlsTvVolumePanel, mCastButton, mCastLabel) show the media list.
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showMediaList();
                }
                break;
            }
            // Ids 25 to 27 (serversLayout, mSkipForwardButton, mSkipForwardLabel) open the menu.
            case 25:
            case 26:
            case 27: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openMenu();
                }
                break;
            }
            // Ids 28 to 30 (actionRowContainer, subtitlesButton, subtitlesLabel) load subtitles.
            case 28:
            case 29:
            case 30: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.loadSubtitles();
                }
                break;
            }
            // Ids 31 to 33 belong to extraLayout, extraButton and extraLabel.
            case 31:
            case 32:
            case 33: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    // No action beyond requiring the player activity to be set.
                    viewModel.playerUi.getClass();
                }
                break;
            }
            // Ids 34 to 39 (qualityListLayout, mSettingsButton, mSettingsLabel, qualityLayout,
            // mSubtitleButton, mSubtitleLabel) open the menu.
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openMenu();
                }
                break;
            }
            // Ids 40 to 42 (audioLayout, mAspectButton, mAspectLabel) open the menu as well.
            case 40:
            case 41:
            case 42: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openMenu();
                }
                break;
            }
            // Ids 43 to 48 (topActions, mNextButton, mNextLabel, centerActions, mPreviousButton,
            // mPreviousLabel) open the menu.
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openMenu();
                }
                break;
            }
            // Id 49, on tryAgainButton, shows the media list, the same action as ids 19 to 24.
            case 49: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showMediaList();
                }
                break;
            }
            // Ids 50 to 52 (backButton, mTitleLabel, mSubtitleText) seek to 0. These are the views
            // made visible only after playback ends with nothing loading.
            case 50:
            case 51:
            case 52: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    ((BasePlayer) ((EasyPlexMainPlayer) viewModel.playerUi).exoPlayer).seekTo(0L);
                }
                break;
            }
            // Id 54, on mCenterControls, acts only when the media type and id are both set. It
            // seeks to skipIntroSeconds in milliseconds, then sets skipIntroVisible false, which
            // hides the skip control on the next pass. Example: 85 seconds seeks to 85000.
            case 54: {
                PlayerStateController viewModel = this.viewModel;
                if (viewModel != null) {
                    PlayerActivity activity = (EasyPlexMainPlayer) viewModel.playerUi;
                    if (((PlayerStateController) activity.playbackUi()).getMediaType() != null && ((PlayerStateController) activity.playbackUi()).getMediaId() != null) {
                        // Both branches compute seconds times 1000. java.time.Duration exists only
                        // from API 26, so older devices multiply directly.
                        if (Build.VERSION.SDK_INT >= 26) {
                            ExoPlayer player = activity.exoPlayer;
                            long toMillis = Duration.ofSeconds(((PlayerStateController) activity.playbackUi()).skipIntroSeconds.get()).toMillis();
                            ((BasePlayer) player).seekTo(toMillis);
                        } else {
                            ExoPlayer player = activity.exoPlayer;
                            long millis = ((PlayerStateController) activity.playbackUi()).skipIntroSeconds.get() * 1000L;
                            ((BasePlayer) player).seekTo(millis);
                        }
                        ((PlayerStateController) activity.playbackUi()).skipIntroVisible.set(Boolean.FALSE);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    // Listener Stub Implementations
    public static final class SeekProgressListener implements SeekBarBindingAdapter.OnProgressChanged {
        /**
         * The model is given through setValue by executeBindings, and a() dereferences it, so it
         * must be set before progress is reported.
         */
        public PlayerStateController value;

        @Override
        public final void a() {
            // Progress changes need no handling; the view model only has to be set.
            value.getClass();
        }

        /**
         * Returns this so a creation and assignment can be chained.
         */
        public final SeekProgressListener setValue(PlayerStateController value) {
            this.value = value;
            return this;
        }
    }
    /**
     * Start-tracking adapter listener that sets isSeeking on its model when a drag starts. Nothing
     * in this class sets isSeeking back.
     */
    public static final class SeekStartTrackingListener implements SeekBarBindingAdapter.OnStartTrackingTouch {
        public PlayerStateController value;

        @Override
        public final void a() {
            // Needs setValue to have run first, since the model field is dereferenced here.
            value.isSeeking = true;
        }

        /**
         * Returns this, and executeBindings calls it on each model or full-rebind pass.
         */
        public final SeekStartTrackingListener setValue(PlayerStateController value) {
            this.value = value;
            return this;
        }
    }
    /**
     * Stop-tracking adapter listener that hands the released SeekBar to the model's
     * onStopTrackingTouch.
     */
    public static final class SeekStopTrackingListener implements SeekBarBindingAdapter.OnStopTrackingTouch {
        public PlayerStateController value;

        /**
         * Returns this, and executeBindings calls it with the current model on each model or
         * full-rebind pass.
         */
        public final SeekStopTrackingListener setValue(PlayerStateController value) {
            this.value = value;
            return this;
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
            // Forwards the same SeekBar instance, so the model can read the final position from
            // it.
            value.onStopTrackingTouch(seekBar);
        }
    }
}
