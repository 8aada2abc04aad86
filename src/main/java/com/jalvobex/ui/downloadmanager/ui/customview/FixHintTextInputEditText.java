/*
 * When the field has no hint of its own, this falls back to the hint of the nearest
 * TextInputLayout. It walks up the whole parent chain because the layout may not be the direct
 * parent.
 */
package com.jalvobex.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputEditText whose hint, when it has none of its own, is the one its TextInputLayout
 * shows, so that autofill and accessibility read the field's label.
 */
public class FixHintTextInputEditText extends TextInputEditText {

    public FixHintTextInputEditText(@NonNull Context context) {
        super(context);
    }

    public FixHintTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixHintTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    @Override
    public CharSequence getHint() {
        CharSequence hint = super.getHint();
        if (hint != null) {
            return hint;
        }
        ViewParent parent = getParent();
        // The walk stops at the first TextInputLayout ancestor; if none is found before the root,
        // the result is null.
        while (parent != null && !(parent instanceof TextInputLayout)) {
            parent = parent.getParent();
        }
        return parent == null ? null : ((TextInputLayout) parent).getHint();
    }
}
