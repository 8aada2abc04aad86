/*
 * A tab selection listener whose three callbacks are empty, so attaching it does not change tab
 * behaviour.
 */
package app.favourites;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionCallbacks implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }
}
