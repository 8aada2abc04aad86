/*
 * Checks the fetched user's status: a status of 1 finishes phone verification at once, and any
 * other value first sends verifyUser with the user id and lets PostLoginObserver finish the flow.
 * Errors from either request end in this onError.
 */
package app.model.movie;

import data.UserResponse;
import observers.ResultObserver;
import schedulers.SchedulerProvider;
import app.rx.disposables.Subscription;

import com.jalvobex.ui.users.PhoneAuthActivity;

import android.widget.Toast;

public final class PhoneVerifyObserver implements ResultObserver {
    public final PhoneAuthActivity activity;
    public PhoneVerifyObserver(PhoneAuthActivity c) {
        activity = c;
    }
    @Override public final void onSubscribe(Subscription subscription) {/*noop*/}
    @Override public final void onNext(Object item) {
        int status = ((UserResponse) item).getStatus();
        PhoneAuthActivity c = activity;
        if (status != 1) {
            c.authRepository.api.verifyUser(String.valueOf(c.authManager.getUser().getId()))
                    .h(SchedulerProvider.BACKGROUND)
                    .f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new PostLoginObserver(this));
        } else {
            PhoneAuthActivity.onPhoneVerified(c);
        }
    }
    @Override public final void onError(Throwable t) {
        PhoneAuthActivity c = activity;
        // String.valueOf turns a null message into the text null, so the toast always gets a
        // string.
        String message = String.valueOf(t.getLocalizedMessage());
        c.runOnUiThread(() -> Toast.makeText(c, message, Toast.LENGTH_LONG).show());
    }
    @Override public final void onComplete() {/*noop*/}
}
