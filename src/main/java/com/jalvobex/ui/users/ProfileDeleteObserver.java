/*
 * Receives the result of deleting one profile from the list held by UserProfilesManager. It
 * reaches the screen through holder.adapter.context, which must be a UserProfiles activity.
 */
package com.jalvobex.ui.users;

import android.app.AlertDialog;
import android.widget.Toast;

import com.jalvobex.R;

import app.media.StatusResponse;
import app.rx.disposables.Subscription;
import observers.ItemViewHolder;

/**
 * Handles the answer to a profile deletion: the progress dialog closes either way; on success the
 * profiles screen reloads its list.
 */
public final class ProfileDeleteObserver implements ItemViewHolder<StatusResponse> {
    public final UserProfilesManager.ProfileViewHolder holder;
    public final AlertDialog progressDialog;

    public ProfileDeleteObserver(UserProfilesManager.ProfileViewHolder holder, AlertDialog progressDialog) {
        this.holder = holder;
        this.progressDialog = progressDialog;
    }

    /**
     * The subscription is not kept, so the request cannot be cancelled from here.
     */
    @Override
    public final void onSubscribe(Subscription subscription) {
    }

    @Override
    public final void onNext(StatusResponse result) {
        progressDialog.dismiss();
        UserProfilesManager adapter = holder.adapter;
        // The adapter's context shows the toast and is cast to UserProfiles; any other context
        // makes the cast throw.
        Toast.makeText(adapter.context, R.string.profile_deleted, Toast.LENGTH_SHORT).show();
        ((UserProfiles) adapter.context).loadProfiles();
    }

    @Override
    public final void onError(Throwable e) {
        progressDialog.dismiss();
        Toast.makeText(holder.adapter.context, R.string.profile_delete_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing to do here: the dialog was already closed in onNext or onError.
     */
    @Override
    public final void onComplete() {
    }
}
