/*
 * Fades a toolbar background in as a scroll container moves down, with mode choosing which objects
 * are used. Mode 0 uses the series details activity and its MediaItem2. While scrollY is under
 * 256, the title text is cleared and hidden; from 256 on, the full base color is used and the
 * series name is shown. Any other mode uses a given NestedScrollView and Toolbar and only changes
 * the color.
 */
package app.seasons;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;

import model.MediaItem2;
import app.ui.ViewUtils;

public final class ScrollToolbarListener implements ViewTreeObserver.OnScrollChangedListener {
	/**
	 * 0 selects the activity form. Any other value selects the NestedScrollView form, and source
	 * and target must then have those types or the casts fail.
	 */
	public final int mode;
	public final KeyEvent.Callback source;
	public final Object target;

	public ScrollToolbarListener(KeyEvent.Callback callback, Object obj, int i) {
		this.mode = i;
		this.source = callback;
		this.target = obj;
	}

	@Override
	public final void onScrollChanged() {
		switch (this.mode) {
			case 0:
				SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.source;
				MediaItem2 mediaItem2 = (MediaItem2) this.target;
				int scrollMaxAmount = serieDetailsActivity.binding.scrollContainer.getScrollY();
				String str = "#E6070707";
				int parseColor = Color.parseColor(str);
				if (scrollMaxAmount < 256) {
					// Keeps the RGB of the base color and makes the alpha the bitwise AND of the
					// base alpha and scrollY. For example, at scrollY 0 the toolbar is fully
					// transparent.
					parseColor &= scrollMaxAmount << 24 | 0xFFFFFF;
					serieDetailsActivity.binding.descriptionText.setText("");
					serieDetailsActivity.binding.descriptionText.setVisibility(View.GONE);
				} else {
					serieDetailsActivity.binding.descriptionText.setText(mediaItem2.getName());
					serieDetailsActivity.binding.descriptionText.setVisibility(View.VISIBLE);
				}
				serieDetailsActivity.binding.toolbar.setBackgroundColor(parseColor);
				break;
			default:
				NestedScrollView nestedScrollView = (NestedScrollView) this.source;
				Toolbar toolbar = (Toolbar) this.target;
				MutableLiveData<String> mutableLiveData = ViewUtils.messageLiveData;
				int scrollMaxAmount2 = nestedScrollView.getScrollY();
				String colorStr2 = "#E6070707";
				int parseColor2 = Color.parseColor(colorStr2);
				if (scrollMaxAmount2 < 256) {
					// Alpha follows the scroll offset, RGB stays from the base color
					toolbar.setBackgroundColor((scrollMaxAmount2 << 24 | 0xFFFFFF) & ~0xFFFFFF | 0xFFFFFF & parseColor2);
					break;
				}
				toolbar.setBackgroundColor(parseColor2);
				break;
		}
	}
}
