/*
 * Toggle image button: the constructor takes its two drawables from the StateButtonStyleable
 * attributes when the layout sets them, otherwise the autoplay on and off drawables, and then
 * shows the unchecked state. setChecked stores the flag and swaps the background, and the binding
 * adapter lets layouts drive it through "autoPlayState".
 */
package com.jalvobex.ui.player.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.jalvobex.R;

import styleable.StateButtonStyleable;

/**
 * The player's autoplay toggle: shows the "on" drawable while autoplay of the next episode is
 * enabled and the "off" drawable otherwise.
 */
@SuppressLint("AppCompatCustomView")
public class AutoPlaymageButton extends ImageButton {

    /**
     * Starts false, so a new button shows uncheckedDrawable until something sets it.
     */
    public boolean checked = false;

    @DrawableRes
    public int checkedDrawable;

    @DrawableRes
    public int uncheckedDrawable;

    public AutoPlaymageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        checkedDrawable = R.drawable.ic_autoplay_on;
        uncheckedDrawable = R.drawable.ic_autoplay_off;
        if (attrs != null) {
            // Index 0 of the styleable array gives the on drawable and index 1 the off drawable;
            // an attribute left unset keeps the default.
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, StateButtonStyleable.attrs, 0, 0);
            try {
                checkedDrawable = ta.getResourceId(0, R.drawable.ic_autoplay_on);
                uncheckedDrawable = ta.getResourceId(1, R.drawable.ic_autoplay_off);
            } finally {
                // Recycled in finally, so the array is returned even when reading it throws.
                ta.recycle();
            }
        }

        // Applies the starting state, so the button has a background from the moment it is built.
        setChecked(checked);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;

        if (checked) {
            // Set as the background, not the image, so the drawable is stretched to the view's
            // bounds.
            setBackgroundResource(checkedDrawable);
        } else {
            setBackgroundResource(uncheckedDrawable);
        }

        invalidate();
    }

    /** Lets the player controls bind the autoplay state to the button. */
    @BindingAdapter("autoPlayState")
    public static void setAutoPlayState(AutoPlaymageButton button, boolean autoPlay) {
        button.setChecked(autoPlay);
    }
}
