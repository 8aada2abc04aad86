/*
 * Observes a watchlist removal request and shows a "Removido de sua lista" toast for each response
 * it receives. The other callbacks do nothing, so an error or completion gives no feedback.
 */
package app.streams;

import android.widget.Toast;

import app.media.StatusResponse;
import observers.ItemViewHolder;
import app.rx.disposables.Subscription;

public final class RemoveNoticeCallback implements ItemViewHolder {
    public final CastDialogController.CastDialogHandler holder;

    public RemoveNoticeCallback(CastDialogController.CastDialogHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object result) {
        // The result must be a StatusResponse, although its fields are never used.
        StatusResponse response = (StatusResponse) result;
        Toast.makeText(holder.outerController().context, "Removido de sua lista", Toast.LENGTH_SHORT).show();
    }
}
