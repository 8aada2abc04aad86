/*
 * Shows the fixed toast "Removido de sua lista" whenever c is called, with the owning handler's
 * controller context; the response is ignored, as are errors and the other calls.
 */
package app.streams;

import android.widget.Toast;

import ua.j_2;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RemovedFromListCallback implements j_2 {
    public final CastDialogController.CastDialogHandler owner;

    public RemovedFromListCallback(CastDialogController.CastDialogHandler owner) {
        this.owner = owner;
    }

    @Override
    public void b(Disposable disposable) {
        // no-op
    }

    @Override
    public void c(Object response) {
        Toast.makeText(owner.controller.context, "Removido de sua lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        // no-op
    }

    @Override
    public void a() {
        // no-op
    }
}
