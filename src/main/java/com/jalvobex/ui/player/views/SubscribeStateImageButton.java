/*
 * Image button with the same two-drawable switch as the play button, for a checked and an
 * unchecked state. It has no data-binding adapter, so callers change its state through setChecked.
 * Both attribute defaults point at the same drawable, so an unset attribute gives no visible
 * change between states.
 */
package com.jalvobex.ui.player.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.annotation.DrawableRes;

import com.jalvobex.R;

import styleable.StateButtonStyleable;

@SuppressLint("AppCompatCustomView")
public class SubscribeStateImageButton extends ImageButton {

    public boolean checked = false;

    @DrawableRes
    public int checkedDrawable;

    @DrawableRes
    public int uncheckedDrawable;

    public SubscribeStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, StateButtonStyleable.attrs, 0, 0);
            try {
                checkedDrawable = ta.getResourceId(0, R.drawable.ic_info);
                uncheckedDrawable = ta.getResourceId(1, R.drawable.ic_info);
            } finally {
                ta.recycle();
            }
        }

        // checked is still false here, so construction always shows uncheckedDrawable.
        if (checked) {
            setBackgroundResource(checkedDrawable);
        } else {
            setBackgroundResource(uncheckedDrawable);
        }

        invalidate();
    }

    /**
     * Sets the public field and the background together; assigning checked directly leaves the
     * background as it was.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;

        if (checked) {
            setBackgroundResource(checkedDrawable);
        } else {
            setBackgroundResource(uncheckedDrawable);
        }

        invalidate();
    }

}
