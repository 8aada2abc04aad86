/*
 * An overlay of player controls built on FrameLayout. Construction inflates the controls layout
 * into this view and posts hideRunnable on a main-thread Handler to run after 5 seconds. When the
 * context is a PlayerActivity with casting on and Play Services available, it also sets up and
 * shows a cast button. A touch cancels the pending runnable, then either fades the controls out if
 * they are shown, or shows them and posts the runnable again. Detaching removes the pending
 * runnable. viewModel is not set here, so it must be assigned before the first touch.
 */
package app.ui.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.mediarouter.app.MediaRouteButton;

import app.databinding.PlayerControlsBinding;
import app.player.listeners.PlayerActivity;
import app.player2.PlayerStateController;
import com.jalvobex.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import util.playservices.PlayServicesChecker;

public final class PlaybackControllerView extends FrameLayout {

    public final Context context;

    public final androidx.core.widget.a_2 hideRunnable = new androidx.core.widget.a_2(this, 10);

    public static final int DEFAULT_VALUE = 0;

    public PlayerStateController viewModel;

    public PlayerControlsBinding binding;

    public Handler handler;

    public PlaybackControllerView(Context context) {
        super(context, null, DEFAULT_VALUE);
        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_controller_view, this, true, null);
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(hideRunnable, 5000L);
        // Unless all three checks pass, the cast button keeps whatever visibility the layout gives
        // it.
        if ((context instanceof PlayerActivity) && ((PlayerActivity) context).castEnabled && PlayServicesChecker.isAvailable(getContext())) {
            // Any exception while setting up the button is caught and dropped, so the rest of the
            // controls still work without it.
            try {
                MediaRouteButton mRouteButton = findViewById(R.id.view_controller_chromecast_ib);
                CastButtonFactory.setUpMediaRouteButton(getContext(), mRouteButton);
                mRouteButton.setOnTouchListener(new ControllerTouchListener(this));
                mRouteButton.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {
            }
        }

        // This field is assigned last, so it is still null inside the block above, which uses the
        // parameter and getContext() instead.
        this.context = context;
    }

    /**
     * Posts hideRunnable again with a 5-second delay and fades the container from transparent to
     * opaque over 500 ms. It does not change the container's visibility itself.
     */
    public final void showController() {
        handler.postDelayed(hideRunnable, 5000L);
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500L);
        binding.controlsContainer.startAnimation(animation);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending runnable on detach stops it from running against a view that is no
        // longer on screen.
        handler.removeCallbacks(hideRunnable);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each touch first cancels the pending runnable, so an earlier timer cannot fire during
        // this visibility change.
        handler.removeCallbacks(hideRunnable);

        // While the try-again button is visible, the touch also calls f(false) on the view model's
        // episodesAvailable.
        if (binding.tryAgainButton.getVisibility() == View.VISIBLE)
            viewModel.episodesAvailable.f(false);

        if (binding.controlsContainer.getVisibility() == View.VISIBLE) {
            // The container fades from opaque to transparent over 500 ms. An alpha animation does
            // not change visibility, so the listener sets GONE when it ends, and without it the
            // controls would reappear.
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(500L);
            binding.controlsContainer.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.controlsContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // Controls are not shown while the player is idle (state 1). The hide timer starts only when the
            // player is not loading.
            if (viewModel.playerState.c != 1) {
                binding.controlsContainer.setVisibility(View.VISIBLE);
                if (!viewModel.isLoading.c)
                    showController();
            }
        }
        // Returns FrameLayout's own result, so whether the touch counts as consumed follows the
        // default handling.
        return super.onTouchEvent(event);

    }

}
