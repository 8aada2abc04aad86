package app.model.movie;

import observers.ResultObserver;
import app.rx.disposables.Subscription;

import com.jalvobex.ui.users.PhoneAuthActivity;

/**
 * Finishes the phone flow after the verify request answers; a failed request shows its message,
 * as the status check does.
 */
public final class PostLoginObserver implements ResultObserver {
    public final PhoneVerifyObserver parent;

    public PostLoginObserver(PhoneVerifyObserver parent) {this.parent = parent;}

    @Override public final void onSubscribe(Subscription subscription) {/*noop*/}

    @Override public final void onNext(Object item) {PhoneAuthActivity.onPhoneVerified(parent.activity);}

    @Override public final void onError(Throwable t) {parent.onError(t);}

    @Override public final void onComplete() {/*noop*/}
}
