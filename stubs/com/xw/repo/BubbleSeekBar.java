/* Stand-in for the BubbleSeekBar library (not served): a plain SeekBar that reports its progress. */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {
    /** Progress callbacks: a() on each change, b() when the thumb is let go, c() after it. */
    public interface k_2 {
        void a();

        void b();

        void c();
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgressFloat() {
        // Gives the whole-number SeekBar progress, never a fraction, unlike BubbleSeekBar, whose
        // float mode gives fractional values.
        return getProgress();
    }

    public void setOnProgressChangedListener(k_2 listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.a();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.b();
                listener.c();
            }
        });
    }
}
