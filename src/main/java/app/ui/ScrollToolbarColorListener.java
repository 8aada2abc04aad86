/*
 * Tints the toolbar background as the scroll view moves, fading it in with scroll distance.
 */
package app.ui;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

public final class ScrollToolbarColorListener implements ViewTreeObserver.OnScrollChangedListener {

    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    @Override
    public final void onScrollChanged() {
        int scrollY = scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        int newAlpha = scrollY < 256 ? scrollY : 255;
        // The alpha byte is the bitwise AND of the color's alpha and the capped scroll: scrollY
        // 100 gives alpha 100, and any scroll of 255 or more gives 230.
        int colorWithAlpha = color & (newAlpha << 24 | 0x00FFFFFF);
        toolbar.setBackgroundColor(colorWithAlpha);
    }

    public ScrollToolbarColorListener(NestedScrollView nestedScrollView, Toolbar toolbar) {
        scrollView = nestedScrollView;
        this.toolbar = toolbar;
    }
}
