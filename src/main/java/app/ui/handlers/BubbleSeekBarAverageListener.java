/*
 * Shows the whole-number average of four BubbleSeekBar progress values in a TextView each time a()
 * is called; b() and c() are empty, so only a() ever updates the text.
 */
package app.ui.handlers;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.ViewUtils;

public final class BubbleSeekBarAverageListener implements BubbleSeekBar.k_2 {
    
    public final TextView resultView;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public BubbleSeekBarAverageListener(TextView resultView, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.resultView = resultView;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void a() {
        // The four float progresses go to calculateAverage with true, and the int cast drops any
        // fraction, so an average of 72.9 is shown as "72".
        String oldProgress = Integer.toString((int) ViewUtils.calculateAverage(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true));
        this.resultView.setText(oldProgress);
    }

    @Override
    public final void b() {

    }

    @Override
    public final void c() {

    }
}
