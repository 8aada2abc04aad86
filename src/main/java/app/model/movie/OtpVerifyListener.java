/*
 * Handles the end of the OTP check. A failed task shows an Invalid OTP toast and stops. On success
 * it requests the profile, passes SchedulerProvider.BACKGROUND to h and the main thread scheduler
 * to f, and hands the result to a PhoneVerifyObserver for the same activity.
 */
package app.model.movie;

import android.widget.Toast;

import com.jalvobex.ui.users.PhoneAuthActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import schedulers.SchedulerProvider;

public final class OtpVerifyListener implements OnCompleteListener {
    public final PhoneAuthActivity activity;
    public OtpVerifyListener(PhoneAuthActivity c) {activity = c;}
    @Override public final void onComplete(Task task) {
        PhoneAuthActivity t = activity;
        if (!task.isSuccessful()) {
        Toast.makeText(activity, "Invalid OTP", Toast.LENGTH_SHORT).show();
        return;
    }
        t.authRepository.getProfile().h(SchedulerProvider.BACKGROUND).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new PhoneVerifyObserver(t));
    }
}
