package app.favourites;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener whose callbacks all do nothing.
 */
public final class TabSelectionCallbacks implements TabLayout.OnTabSelectedListener {
    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void a(TabLayout.Tab tab) {
    }
}
