/*
 * Handles a WatchProgress value by filling in the owner's progress bar and remaining-time label.
 * It does this only when the progress belongs to the signed-in user and was saved on this device.
 * In every other case, and on error, the label is hidden; the empty a and b do nothing.
 */
package app.stream.dialogs;

import android.annotation.SuppressLint;
import android.view.View;

import app.media.WatchProgress;
import app.ui.ViewUtils;

/**
 A subscriber class for playback progress updates.
 */
public final class PlaybackProgressSubscriber implements ua.j_2  {

    public final PagingController.AnimeEntryAdapter owner;

    @Override
    @SuppressLint("TimberArgCount")
    public void c(Object o) {
        WatchProgress response = (WatchProgress) o;

        // Requires a resume position and a non-null user id equal to the response's resume id;
        // otherwise the label is hidden.
        if (response.getResumePosition() != null && (owner.controller.authManager.getUser().getId() != null && owner.controller.authManager.getUser().getId().intValue() == response.getResumeId())) {
            if (response.getDeviceId().equals(ViewUtils.getDeviceId(owner.controller.context))) {

                // The result is a percentage: a resume position of 1800 in a duration of 3600
                // gives 50.0, which is truncated to 50 for the bar.
                double rest = (response.getResumePosition() * 100d) / response.getMovieDuration();
                owner.binding.detailsLayout.setVisibility(View.VISIBLE);
                owner.binding.progressBar.setProgress((int) rest);

                // The remaining time is duration minus position, so 3600 - 1800 gives 1800, which
                // formatRemainingTime formats with its flag set to true.
                owner.binding.labelText.setText(ViewUtils.formatRemainingTime((response.getMovieDuration() - response.getResumePosition()), true));
            } else {
                owner.binding.labelText.setVisibility(View.GONE);
            }
        } else {
            owner.binding.labelText.setVisibility(View.GONE);
        }
    }

    @Override
    public void a() {

    }

    @Override
    public void b(io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(Throwable e) {
        owner.binding.labelText.setVisibility(View.GONE);
    }

    public PlaybackProgressSubscriber(PagingController.AnimeEntryAdapter owner) {
        this.owner = owner;
    }
}
