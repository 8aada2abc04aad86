/*
 * Switches the view's own text paint to stroke style on every draw, so the glyphs are rendered as
 * outlines instead of filled shapes.
 */
package com.jalvobex.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that draws its text as an outline (the rank number of a top-ten card).
 */
public class Outline extends AppCompatTextView {

    private static final float STROKE_WIDTH = 4f;

    public Outline(@NonNull Context context) {
        super(context);
    }

    public Outline(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Outline(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // getPaint returns the paint the view draws with, so the changes must be made before
        // super.onDraw. Paint stroke width is in pixels, so 4 is not scaled by screen density.
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        super.onDraw(canvas);
    }
}
