/*
 * Keeps a text label in step with a rating combined from four seek bars: when the seek-bar
 * listener's a() callback fires, the four progress values are read and the label shows the result
 * as a whole number.
 */
package app.ui.handlers;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.ViewUtils;

// Shows the rating computed from the four seek bars in the label.
public final class RatingLabelListener implements BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public RatingLabelListener(TextView label, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.label = label;
        this.seekBar1 = bubbleSeekBar;
        this.seekBar2 = bubbleSeekBar2;
        this.seekBar3 = bubbleSeekBar3;
        this.seekBar4 = bubbleSeekBar4;
    }

    /**
     * This callback and c() are left empty, so only a() updates the label.
     */
    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void a() {
        // The int cast drops the fraction instead of rounding, so a computed 7.8 shows as 7; the
        // true flag is the same one the movie branch of ReviewSubmitListener passes.
        String num = Integer.toString((int) ViewUtils.computeRating(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(), seekBar3.getProgressFloat(), seekBar4.getProgressFloat(), true));
        label.setText(num);
    }
}
