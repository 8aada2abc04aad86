/*
 * Shows the integer average of four seek bars in a label. On every a() callback from its bar, the
 * four float progress values go through ViewUtils.calculateAverage, and the label text is replaced
 * with the truncated result.
 */
package app.seasons;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xw.repo.BubbleSeekBar;

import app.ui.ViewUtils;

public final class AverageProgressTextListener4 implements BubbleSeekBar.k_2
{
    @NonNull
    public final TextView label;
    @NonNull
    public final BubbleSeekBar firstBar;
    @NonNull
    public final BubbleSeekBar secondBar;
    @NonNull
    public final BubbleSeekBar thirdBar;
    @NonNull
    public final BubbleSeekBar fourthBar;

    @Override
    public final void a() {
        // Truncation, not rounding: an average of 9.99 is displayed as 9. The true argument is
        // forwarded to calculateAverage unchanged.
        int number = (int) ViewUtils.calculateAverage(firstBar.getProgressFloat(), secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), true);
        label.setText(Integer.toString(number));
    }

    /**
     * Neither b() nor c() touches the label, so only a() refreshes it.
     */
    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }

    public AverageProgressTextListener4(@NonNull final TextView label, @NonNull final BubbleSeekBar firstBar, @NonNull final BubbleSeekBar secondBar, @NonNull final BubbleSeekBar thirdBar, @NonNull final BubbleSeekBar fourthBar) {
        this.label = label;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }
}
