/*
 * Fades the details toolbar in as the page scrolls, and shows the title in the toolbar once the
 * scroll reaches 256 pixels.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import model.MediaItem2;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener
{
    public final AnimeDetailsActivity activity;
    public final MediaItem2 viewModel;

    public ScrollColorListener(final AnimeDetailsActivity activity, final MediaItem2 viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onScrollChanged() {
        final int scrollY = this.activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // Below 256, the alpha byte becomes 0xE6 AND scrollY: a scroll of 0 gives a
            // transparent bar, and 100 (0x64) gives alpha 0x64; from 256 on, the full 0xE6 alpha
            // stays.
            color &= 16777215 | (scrollY << 24);
            this.activity.binding.overviewTitle.setText("");
            this.activity.binding.overviewTitle.setVisibility(View.GONE);
        }
        else {
            this.activity.binding.overviewTitle.setText(this.viewModel.getName());
            this.activity.binding.overviewTitle.setVisibility(View.VISIBLE);
        }
        this.activity.binding.toolbar.setBackgroundColor(color);
    }
}
