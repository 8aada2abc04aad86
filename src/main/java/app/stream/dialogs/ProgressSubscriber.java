package app.stream.dialogs;

import android.annotation.SuppressLint;
import android.view.View;

import app.media.WatchProgress;
import app.ui.ViewUtils;

/**
 * Shows watch progress only for the signed-in user on this device. Any mismatch, missing value or
 * error hides the label instead.
 */
public final class ProgressSubscriber implements ua.j_2 {
    public final PagingController.AnimeEntryAdapter owner;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(Throwable e) {
owner.binding.labelText.setVisibility(View.GONE);
    }
    @SuppressLint("TimberArgCount")
    @Override
    public void c(Object o) {
        WatchProgress response = (WatchProgress) o;

        // All of these must hold: there is a resume position and a movie duration, the user id is
        // set, and the id equals the response's resume id. Otherwise the label is hidden.
        if (response.getResumePosition() != null && response.getMovieDuration() != null && (owner.controller.authManager.getUser().getId() != null && owner.controller.authManager.getUser().getId().intValue() == response.getResumeId())) {
            // Progress saved on another device is not shown here.
            if (response.getDeviceId().equals(ViewUtils.getDeviceId(owner.controller.context))) {

                // Percent watched, e.g. position 1800 of duration 7200 gives 25.0, cast to 25 for
                // the bar. A zero duration gives a non-finite value.
                double rest = (response.getResumePosition() * 100d) / response.getMovieDuration();
                owner.binding.detailsLayout.setVisibility(View.VISIBLE);
                owner.binding.progressBar.setProgress((int) rest);

                // Remaining time is duration minus position, e.g. 7200 - 1800 = 5400.
                owner.binding.labelText.setText(ViewUtils.formatRemainingTime((response.getMovieDuration() - response.getResumePosition()), true));
            } else {
                owner.binding.labelText.setVisibility(View.GONE);
            }
        } else {
            owner.binding.labelText.setVisibility(View.GONE);
        }
    }

    @Override
    public void b(io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void a() {

    }

    /**
     Constructs a new ProgressSubscriber instance with the given owner StreamLauncher.
     @param owner The StreamLauncher instance that owns this ProgressSubscriber.
     */
    public ProgressSubscriber(PagingController.AnimeEntryAdapter owner) {
        this.owner = owner;
    }
}
