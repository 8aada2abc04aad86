/*
 * Handles the result of a profile list load for the UserProfiles screen. On a value it gives the
 * screen's UserProfilesManager adapter the returned profiles, the screen's repositories and
 * preferences editor, and the screen itself as context, then refreshes the adapter. When profiles
 * came back it also reveals the list and sets two profile-state flags. On failure it hides the
 * spinner and shows an error through ActivityUtils, while subscription and completion are ignored.
 */
package com.jalvobex.ui.users;

import android.content.SharedPreferences;
import android.view.View;

import app.ui.ActivityUtils;

import repository.AdRepository;

import app.rx.disposables.Subscription;

import movies.MovieItem;
import models.ProfileResponse;

import observers.ItemViewHolder;

import repository.AuthRepository;

import java.util.List;

public final class ProfilesLoadObserver implements ItemViewHolder {
    public final UserProfiles profilesFragment;

    public ProfilesLoadObserver(UserProfiles profilesFragment2) {
        this.profilesFragment = profilesFragment2;
    }

    @Override
    public final void onNext(Object obj) {
        // The cast assumes the load emits a MovieItem; any other value throws ClassCastException.
        MovieItem response = (MovieItem) obj;
        UserProfilesManager profilesAdapter = this.profilesFragment.profilesManager;
        List<ProfileResponse> items = response.getProfiles();
        UserProfiles userProfiles = this.profilesFragment;
        AdRepository session = userProfiles.repository;
        AuthRepository profileService = userProfiles.authRepository;
        SharedPreferences.Editor editor = userProfiles.editor;
        // All fields are assigned before notifyDataSetChanged so the rebind reads the new list and
        // collaborators, not the previous ones.
        profilesAdapter.items = items;
        profilesAdapter.context = userProfiles;
        profilesAdapter.profileStore = session;
        profilesAdapter.userSettings = profileService;
        profilesAdapter.editor = editor;
        profilesAdapter.notifyDataSetChanged();
        // The spinner hides even on an empty list. In that
        // case the list visibility and both loaded/shown flags are left untouched.
        userProfiles.binding.progressBar.setVisibility(View.GONE);
        if (!response.getProfiles().isEmpty()) {
            userProfiles.binding.itemsRecycler.setVisibility(View.VISIBLE);
            Boolean shown = Boolean.TRUE;
            // TRUE is passed to f on both isAdult and isLoaded; nothing in this observer sets them
            // back.
            userProfiles.profileState.isAdult.f(shown);
            userProfiles.profileState.isLoaded.f(shown);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
    }

    @Override
    public final void onError(Throwable e) {
        // The spinner hides and an error shows when loading fails.
        this.profilesFragment.binding.progressBar.setVisibility(View.GONE);
        ActivityUtils.showError(this.profilesFragment);
    }
}
