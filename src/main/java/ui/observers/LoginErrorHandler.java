/*
 * An Rx error consumer that passes each throwable to LoginViewModel.handleError for the captured
 * view model.
 */
package ui.observers;

import com.jalvobex.ui.viewmodels.LoginViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoginErrorHandler implements Consumer {
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginErrorHandler(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object it) {
        // The item must be a Throwable; anything else throws ClassCastException before the handler
        // runs.
        LoginViewModel.handleError(viewModel, (Throwable) it);
    }
}
