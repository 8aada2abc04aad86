/*
 * Writes the whole-number average of four BubbleSeekBar progress readings into resultView whenever
 * a() runs; the other two callbacks are empty, so the text changes only through a().
 */
package app.ui.handlers;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.ViewUtils;

public final class SeekBarAverageListener implements BubbleSeekBar.k_2 {
    
    public final TextView resultView;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public SeekBarAverageListener(TextView resultView, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.resultView = resultView;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void a() {
        // The four getProgressFloat values go to calculateAverage with true, and the int cast
        // truncates, so a result of 41.6 becomes the text "41".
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
