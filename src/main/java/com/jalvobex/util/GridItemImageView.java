/*
 * Forces a fixed poster shape. After the normal measure pass, the height is recomputed from the
 * measured width, so layout height attributes have no effect on the final size.
 */
package com.jalvobex.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The poster image of a grid item: as tall as a poster (3:2) for the width its column gives it.
 */
public class GridItemImageView extends AppCompatImageView {

    private static final float POSTER_RATIO = 1.5f;

    public GridItemImageView(@NonNull Context context) {
        super(context);
    }

    public GridItemImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridItemImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // For a column 200 px wide, the height becomes round(200 × 1.5) = 300 px. A width of 0
        // gives a height of 0.
        setMeasuredDimension(width, Math.round(width * POSTER_RATIO));
    }
}
