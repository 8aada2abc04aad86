/*
 * Reacts to the add-profile request made from UserProfiles. On success it shows a confirmation
 * toast, passes false to isChecked.f, notifies the profile adapter and reloads the list. On
 * failure it shows an error toast.
 */
package app.model.movie;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.users.UserProfiles;

import observers.ResultObserver;
import app.rx.disposables.Subscription;

public final class ProfileAddObserver implements ResultObserver {
    public final UserProfiles profiles;

    public ProfileAddObserver(UserProfiles e) {
        profiles = e;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {/*noop*/}

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(Object item) {
        UserProfiles a = profiles;
        Toast.makeText(a, R.string.profile_added, Toast.LENGTH_SHORT).show();
        a.profileState.isChecked.f(false);
        // Whole-list notify, which the lint suppression on this method permits.
        a.profilesManager.notifyDataSetChanged();
        a.loadProfiles();
    }

    @Override
    public final void onError(Throwable t) {
        UserProfiles a = profiles;
        // Says the profile was not added, and the checked flag is set.
        Toast.makeText(a, R.string.profile_add_error, Toast.LENGTH_SHORT).show();
        a.profileState.isChecked.f(true);
    }

    @Override
    public final void onComplete() {/*noop*/
    }
}
