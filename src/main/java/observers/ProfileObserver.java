/*
 * Fills the edit-profile form from a loaded account and shows the screen's error on failure.
 */
package observers;

import com.jalvobex.ui.profile.EditProfileActivity;

import app.ui.ActivityUtils;

import movies.MovieItem;

/**
 * Answer to the user load of the edit-profile screen: the account's name and email fill the form.
 */
public final class ProfileObserver implements ItemViewHolder<MovieItem> {
    public final EditProfileActivity activity;

    public ProfileObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Reached through ItemViewHolder.onNext's fan-out. TextView shows a null name or email as
     * empty text.
     */
    @Override
    public void onSuccess(MovieItem user) {
        activity.binding.nameInput.setText(user.getName());
        activity.binding.emailInput.setText(user.getEmail());
    }

    @Override
    public void onError(Throwable error) {
        ActivityUtils.showError(activity);
    }
}
