/*
 * Routes the user once a user response arrives. With no profiles the app opens BaseActivity,
 * otherwise UserProfiles. On any error it clears the token and auth managers and returns to
 * LoginActivity. Each path finishes the phone screen after starting the next one.
 */
package app.model.movie;

import android.content.Context;
import android.content.Intent;

import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.login.LoginActivity;
import com.jalvobex.ui.users.PhoneAuthActivity;
import com.jalvobex.ui.users.UserProfiles;
import com.safedk.android.utils.Logger;

import data.UserResponse;
import observers.ResultObserver;
import app.rx.disposables.Subscription;

public final class LoginRedirectObserver implements ResultObserver {
    public final PhoneAuthActivity activity;
    public LoginRedirectObserver(PhoneAuthActivity activity) { this.activity = activity;}

    @Override public final void onSubscribe(Subscription t) {/*noop*/}
    @Override public final void onNext(Object item) {
        // The item is cast to UserResponse; any other emitted type throws ClassCastException here.
        boolean noProfiles = ((UserResponse) item).getProfiles().isEmpty();
        PhoneAuthActivity phone = activity;
        Intent input = noProfiles? new Intent(phone, BaseActivity.class):
                new Intent(phone, UserProfiles.class);
        startActivitySafely(phone, input);
        phone.finish();
    }

    @Override
    public void onError(Throwable e) {
        PhoneAuthActivity t = activity;
        t.tokenManager.clear(); t.authManager.clear();
        Intent w = new Intent(activity, LoginActivity.class);
        startActivitySafely(t, w);
        t.finish();
    }

    @Override public void onComplete() {/*noop*/}

    /**
     * Logs a fixed line before the null check, so a null intent is logged but not started.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
