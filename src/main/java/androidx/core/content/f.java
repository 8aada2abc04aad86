/*
 * TabLayoutMediator calls onConfigureTab once per page to set each tab's label.
 */
package androidx.core.content;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalvobex.R;

/**
 * The app's merged lambda; the kind given at construction picks what it does. Kind 10 names the
 * two tabs of the downloads screen (running downloads, then finished ones).
 */
public final class f implements TabLayoutMediator.TabConfigurationStrategy {
    public final int c;

    public f(int i) {
        this.c = i;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 0 gets the queued label and every other position gets the finished one, so a
        // third page would also read as finished.
        tab.setText(position == 0 ? R.string.download_tab_queued : R.string.download_tab_finished);
    }
}
