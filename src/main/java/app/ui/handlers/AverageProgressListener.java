/*
 * Recomputes a rating from the progress of four BubbleSeekBars and writes it into a text view
 * whenever a() is invoked; b() and c() do nothing.
 */
package app.ui.handlers;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.ViewUtils;

public final class AverageProgressListener implements BubbleSeekBar.k_2 {
    public final TextView textView;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;


    public AverageProgressListener(TextView textView, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.textView = textView;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public final void a() {

        // The four progress values go to ViewUtils.calculateRating with the flag true, and the
        // result is truncated toward zero by the int cast, e.g. 7.8 shows as "7".
        String rating = Integer.toString((int) ViewUtils.calculateRating(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(), seekBar3.getProgressFloat(), seekBar4.getProgressFloat(), true));
        textView.setText(rating);
    }

    @Override
    public final void b() {

    }

    @Override
    public final void c() {

    }
}
