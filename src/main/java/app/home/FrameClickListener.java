/*
 * Handles clicks on HomeFragment2's frame buttons. Action 0 closes the task's activity stack,
 * action 1 opens the "topteen" section, and every other code opens "popularseries". Each section
 * is opened through ViewUtils.openSection with a title resolved from the activity and with the
 * fragment's slider and home repositories.
 */
package app.home;

import android.view.View;

import com.jalvobex.R;

import app.ui.ViewUtils;

/**
 * One listener class serves several home buttons, and the action code fixed at construction picks
 * the behaviour.
 */
public final class FrameClickListener implements View.OnClickListener {
    // Selects which home button this listener handles
    public final int action;
    public final HomeFragment2 fragment;

    /**
     * The code is not range-checked, so an out-of-range value takes the default branch.
     */
    public FrameClickListener(HomeFragment2 homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes other than 0 and 1 all fall through to the popular series section.
        switch (this.action) {
            case 0:
                int i = HomeFragment2.DEFAULT_INDEX;
                // finishAffinity closes this activity and every activity below it in the same
                // task.
                this.fragment.requireActivity().finishAffinity();
                return;
            case 1:
                int i2 = HomeFragment2.DEFAULT_INDEX;
                // Example: action 1 passes the key "topteen" with the latest-movies-and-series
                // string as the title.
                ViewUtils.openSection(this.fragment.requireActivity(), "topteen", this.fragment.requireActivity().getString(R.string.latest_movies_amp_series), this.fragment.sliderRepository, this.fragment.homeRepository);
                return;
            default:
                int i3 = HomeFragment2.DEFAULT_INDEX;
                // Example: action 2, or -1, passes "popularseries" with the popular-series title.
                ViewUtils.openSection(this.fragment.requireActivity(), "popularseries", this.fragment.requireActivity().getString(R.string.popular_series), this.fragment.sliderRepository, this.fragment.homeRepository);
                return;
        }
    }
}
