/*
 * An Rx consumer that forwards emitted errors into PlayerViewModel.handleError for the stored view
 * model.
 */
package ui.observers;

import com.jalvobex.ui.viewmodels.PlayerViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class PlayerErrorReporter implements Consumer {
    public final int kind;
    public final PlayerViewModel viewModel;

    public PlayerErrorReporter(PlayerViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object it) {
        // The cast to Throwable makes any non-error item fail with ClassCastException.
        PlayerViewModel.handleError(viewModel, (Throwable) it);
    }
}
