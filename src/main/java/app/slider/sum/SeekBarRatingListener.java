/*
 * Keeps a text label in step with four seek bars by showing their combined rating as a whole
 * number whenever a() runs; b() and c() do nothing.
 */
package app.slider.sum;

import android.widget.TextView;

import app.ui.ViewUtils;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarRatingListener implements BubbleSeekBar.k_2 {
    public final TextView label;

    public final BubbleSeekBar bar;
    public final BubbleSeekBar bar1;
    public final BubbleSeekBar bar2;
    public final BubbleSeekBar bar3;

    public SeekBarRatingListener(TextView label, BubbleSeekBar bar, BubbleSeekBar bar1, BubbleSeekBar bar2, BubbleSeekBar bar3) {
        this.label = label;
        this.bar = bar;
        this.bar1 = bar1;
        this.bar2 = bar2;
        this.bar3 = bar3;
    }

    @Override
    public void a() {
        // The int cast truncates the float that averageRating returns, so 7.9 shows as "7".
        String rat = Integer.toString((int) ViewUtils.averageRating(bar.getProgressFloat(), bar1.getProgressFloat(), bar2.getProgressFloat(), bar3.getProgressFloat(), true));
        label.setText(rat);
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }
}
