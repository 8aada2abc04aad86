/*
 * A plain ImageButton subclass with only the two-argument constructor, so it is made by layout
 * inflation and adds no behaviour of its own.
 */
package com.jalvobex.ui.player.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * The close button of the download and code dialogs, an ImageButton the layouts name by its own
 * class.
 */
@SuppressLint("AppCompatCustomView")
public class CloseStateImageButton extends ImageButton {

    public CloseStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
