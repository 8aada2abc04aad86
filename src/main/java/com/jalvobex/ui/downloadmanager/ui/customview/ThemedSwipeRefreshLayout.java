/*
 * Colours the refresh spinner from the current theme at construction: the accent attribute becomes
 * the arrow colour and the primary attribute its disc background, each with a fixed fallback when
 * the theme does not define it. A later theme change does not recolour an existing layout.
 */
package com.jalvobex.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout whose spinner takes the theme's accent colour on the theme's primary
 * colour.
 */
public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {

    public ThemedSwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public ThemedSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Indices in the returned array follow this order, so 0 reads the accent and 1 the
        // primary.
        TypedArray a = context.obtainStyledAttributes(new int[] {
                androidx.appcompat.R.attr.colorAccent, androidx.appcompat.R.attr.colorPrimary});
        setColorSchemeColors(a.getColor(0, 0xFF2196F3));
        setProgressBackgroundColorSchemeColor(a.getColor(1, 0xFFFFFFFF));
        a.recycle();
    }
}
