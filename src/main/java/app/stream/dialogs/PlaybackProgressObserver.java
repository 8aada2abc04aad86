/*
 * Shows how far the signed-in user got in a video, with a progress bar and the remaining time. It
 * does this only when the saved WatchProgress belongs to that user on this device. Otherwise, or
 * on error, the label is hidden. All views come from the adapter's binding.
 */
package app.stream.dialogs;

import android.annotation.SuppressLint;
import android.view.View;

import app.media.WatchProgress;
import observers.ResultObserver;
import app.rx.disposables.Subscription;
import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import app.ui.ViewUtils;

/**
 * Exibe o progresso de reprodução salvo para o perfil atual neste dispositivo.
 *
 */
public final class PlaybackProgressObserver implements ResultObserver<WatchProgress> {

    // region Instance Variables

    public final AnimeEntryAdapter owner;

    // endregion

    public PlaybackProgressObserver(final AnimeEntryAdapter owner) {
        this.owner = owner;
    }

    // region Observer Implementation


    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(final WatchProgress watchProgress) {
        // A null progress, a null resume position or a null user id hides the label.
        if (watchProgress != null && watchProgress.getResumePosition() != null && owner.controller.authManager.getUser().getId() != null) {
            // The record must match both the user id and this device's identifier. A record saved
            // on another device is treated like no record.
            if (owner.controller.authManager.getUser().getId().intValue() == watchProgress.getResumeId() && watchProgress.getDeviceId().equals(ViewUtils.getDeviceIdentifier(owner.controller.context))) {
                // Calcular o percentual progresso da reprodução do vídeo.
                final double videoDuration = watchProgress.getResumePosition().intValue() * 100.0 / watchProgress.getMovieDuration().intValue();
                owner.binding.detailsLayout.setVisibility(View.VISIBLE);
                owner.binding.progressBar.setProgress((int)videoDuration);
                // The remaining time is duration minus position, 1800 in that example, formatted
                // by formatDuration with true.
                owner.binding.labelText.setText(ViewUtils.formatDuration(watchProgress.getMovieDuration().intValue() - watchProgress.getResumePosition().intValue(), true));
            } else {
                // Only the label is hidden, and detailsLayout keeps whatever visibility it already
                // had.
                owner.binding.labelText.setVisibility(View.GONE);
            }
        } else {
            owner.binding.labelText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubscribe(final Subscription subscription) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(final Throwable e) {
        // An error hides the label the same way a missing record does.
        owner.binding.labelText.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }

    // endregion

}
