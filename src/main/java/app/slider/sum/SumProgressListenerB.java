/*
 * Writes to a TextView the result from four BubbleSeekBar positions, as a whole number, each time
 * a() is called.
 */
package app.slider.sum;

import android.widget.TextView;

import app.ui.ViewUtils;

import com.xw.repo.BubbleSeekBar;

/**
 * Listener do {@link BubbleSeekBar} que atualiza o texto do resultado
 */
public final class SumProgressListenerB implements BubbleSeekBar.k_2 {
    public final TextView resultView;
    /**
     * Each bar's float progress is read in the order first to fourth and passed on in that order
     * to calculateResult.
     */
    public final BubbleSeekBar first, second, third, fourth;

    public SumProgressListenerB(final TextView resultView,
                                final BubbleSeekBar first,
                                final BubbleSeekBar second,
                                final BubbleSeekBar third,
                                final BubbleSeekBar fourth) {
        this.resultView = resultView;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void a() {
        // Every call reads all four current positions, so the shown value does not depend on which
        // bar triggered it. The int cast truncates toward zero: 7.8 becomes "7" and -2.3 becomes
        // "-2".
        resultView.setText(Integer.toString((int) ViewUtils.calculateResult(first.getProgressFloat(), second.getProgressFloat(),
                third.getProgressFloat(), fourth.getProgressFloat(), true)));
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }
}
