package com.jalvobex.ui.users;

import android.content.SharedPreferences;

import repository.AdRepository;

import app.rx.disposables.Subscription;

import movies.MovieItem;
import models.ProfileResponse;

import observers.ItemViewHolder;

import repository.AuthRepository;

import java.util.List;

/**
 * Hands a loaded profile list, along with the owner's context, session, profile service and prefs
 * editor, to the profiles adapter.
 */
public final class ProfilesLoadObserver implements ItemViewHolder {
    public final UserProfiles.ProfilesFragment profilesFragment;

    public ProfilesLoadObserver(UserProfiles.ProfilesFragment profilesFragment2) {
        this.profilesFragment = profilesFragment2;
    }

    @Override
    public final void onNext(Object obj) {
        MovieItem response = (MovieItem) obj;
        UserProfilesManager profilesAdapter = this.profilesFragment.owner.profilesAdapter;
        List<ProfileResponse> items = response.getProfiles();
        UserProfiles userProfiles = this.profilesFragment.owner;
        AdRepository session = userProfiles.session;
        AuthRepository profileService = userProfiles.profileService;
        SharedPreferences.Editor editor = userProfiles.prefsEditor;
        // Every adapter field is assigned before notifyDataSetChanged, because binding reads items
        // and context.
        profilesAdapter.items = items;
        profilesAdapter.context = userProfiles;
        profilesAdapter.profileStore = session;
        profilesAdapter.userSettings = profileService;
        profilesAdapter.editor = editor;
        profilesAdapter.notifyDataSetChanged();
        // 8 is View.GONE and 0 is View.VISIBLE. The spinner hides even on an empty list. In that
        // case the list visibility and both loaded/shown flags are left untouched.
        userProfiles.binding.progressBar.setVisibility(8);
        if (!response.getProfiles().isEmpty()) {
            userProfiles.binding.profilesList.setVisibility(0);
            Boolean shown = Boolean.TRUE;
            userProfiles.profilesViewModel.profilesLoaded.f(shown);
            userProfiles.profilesViewModel.profilesShown.f(shown);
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
    }
}
