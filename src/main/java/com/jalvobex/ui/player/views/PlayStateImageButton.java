/*
 * Image button that shows one of two background drawables for a play/pause state. The constructor
 * reads both resource ids from XML attributes, and setChecked swaps the background; data binding
 * also reaches setChecked through the "checked" attribute. Checked shows the pause drawable and
 * unchecked shows the play drawable.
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

@SuppressLint("AppCompatCustomView")
public class PlayStateImageButton extends ImageButton {

    /**
     * Field initializers run before the constructor body, so a new button always starts out
     * showing the play drawable.
     */
    public boolean checked = false;

    @DrawableRes
    public int pauseDrawable;

    @DrawableRes
    public int playDrawable;

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With no attributes both ids stay 0, and setBackgroundResource(0) removes the background.
        if (attrs != null) {
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, StateButtonStyleable.attrs, 0, 0);
            try {
                // Indexes 0 and 1 follow the order of StateButtonStyleable.attrs, and the second
                // argument is used when the layout leaves that attribute unset.
                pauseDrawable = ta.getResourceId(0, R.drawable.tubi_tv_drawable_pause_selector);
                playDrawable = ta.getResourceId(1, R.drawable.tubi_tv_drawable_play_selector);
            } finally {
                ta.recycle();
            }
        }

        if (checked) {
            setBackgroundResource(pauseDrawable);
        } else {
            setBackgroundResource(playDrawable);
        }

        invalidate();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;

        if (checked) {
            setBackgroundResource(pauseDrawable);
        } else {
            setBackgroundResource(playDrawable);
        }

        invalidate();
    }

    @BindingAdapter("checked")
    public static void bindChecked(PlayStateImageButton playStateImageButton, boolean checked) {
        playStateImageButton.setChecked(checked);
    }
}
