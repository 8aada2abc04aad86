/*
 * StyledPlayerView with its built-in controller turned off; setControlView puts a custom view into
 * the overlay frame, filling it and replacing any earlier one, and getControlView returns the
 * current one.
 */
package com.jalvobex.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * The player's video surface and subtitle view, with the app's own controls view laid over it
 * in place of ExoPlayer's.
 */
public class EasyPlexPlayerView extends StyledPlayerView {
    private View controlView;

    public EasyPlexPlayerView(Context context) {
        this(context, null);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the built-in controller off, only the custom view from setControlView offers
        // controls.
        setUseController(false);
    }

    public void setControlView(View view) {
        if (controlView != null) {
            // The earlier view is removed first, so the overlay never holds two control views.
            getOverlayFrameLayout().removeView(controlView);
        }
        controlView = view;
        getOverlayFrameLayout().addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getControlView() {
        return controlView;
    }
}
