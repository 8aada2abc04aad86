/*
 * Lists, adds and deletes the account's profiles. onCreate resets the injected ProfileState the
 * layout is bound to and attaches profilesManager as a three-column grid adapter. It wires the
 * menu and action listeners, then calls loadProfiles, whose account result goes to
 * ProfilesLoadObserver; ProfileDeleteObserver calls loadProfiles again after a deletion. An avatar
 * picked through ProfileMenuClickListener comes back in onActivityResult, which reads the image
 * first, creates the profile, and then uploads the avatar to it.
 */
package com.jalvobex.ui.users;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.manager.SettingsManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.databinding.ProfileBinding;
import app.model.movie.ProfileActionClickListener;
import app.model.movie.ProfileAddObserver;
import app.model.movie.ProfileMenuClickListener;
import app.model.movie.ProfileState;
import billing.BillingManager;
import injection.InjectionHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import models.ProfileResponse;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;
import repository.AdRepository;
import repository.AuthRepository;
import viewmodel.ViewModelMap;

import javax.inject.Inject;

/**
 * The profiles screen: lists the account's profiles to pick one, adds a profile (with an avatar
 * when one is picked), and deletes profiles in edit mode. Continuing without a profile uses the
 * main account.
 */
public class UserProfiles extends AppCompatActivity implements Injectable {

    /** Request code of the avatar picker, the one ProfileMenuClickListener starts it with. */
    public static final int AVATAR_REQUEST = 102;

    @Inject
    public AuthRepository authRepository;

    @Inject
    public ViewModelMap viewModelFactory;

    @Inject
    public AdRepository repository;

    @Inject
    public BillingManager networkClient;

    @Inject
    public SettingsManager settingsManager;

    @Inject
    public ProfileState profileState;

    @Inject
    public UserProfilesManager profilesManager;

    @Inject
    public SharedPreferences.Editor editor;

    public ProfileBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profiles);
        // The flags and title are reset on every creation, so each opening starts with isChecked
        // and isEditing false and the manage-profiles title.
        binding.setItem(profileState);
        profileState.isChecked.f(false);
        profileState.isEditing.f(false);
        profilesManager.clickListener.isHidden.f(false);
        profileState.title.f(getString(R.string.manage_profiles));

        // Three profiles per row.
        binding.itemsRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.itemsRecycler.setAdapter(profilesManager);

        binding.signupLayout.setOnClickListener(new ProfileMenuClickListener(this, 0));
        binding.avatarImage.setOnClickListener(new ProfileMenuClickListener(this, 1));
        binding.buttonClose.setOnClickListener(new ProfileActionClickListener(this, 0));
        binding.linearBottom.setOnClickListener(new ProfileActionClickListener(this, 1));
        // linearTop sets isChecked and buttonBack clears it; the bound layout reacts to the flag.
        binding.linearTop.setOnClickListener(v -> profileState.isChecked.f(true));
        binding.buttonBack.setOnClickListener(v -> profileState.isChecked.f(false));

        loadProfiles();
    }

    /**
     * Fetches the account off the main thread and hands its profiles to the list.
     */
    public final void loadProfiles() {
        // The account is read on the io scheduler and handed to ProfilesLoadObserver on the main
        // thread; each call starts a new request.
        authRepository.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfilesLoadObserver(this));
    }

    /**
     * A picked avatar creates the profile under the typed name, then uploads the image to it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and a result with no image link are ignored.
        if (requestCode != AVATAR_REQUEST || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The name is read when the image comes back, as typed; an empty name is sent as it is.
        String name = binding.searchInput.getEditText().getText().toString();
        MultipartBody.Part avatar;
        // The image is read whole into memory before any request, and the stream is closed either
        // way; any IO or runtime failure while reading shows a toast and creates no profile.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            byte[] bytes = Okio.buffer(Okio.source(in)).readByteArray();
            avatar = MultipartBody.Part.createFormData("avatar", "avatar.png", RequestBody.create(bytes, MediaType.parse("image/*")));
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, R.string.profile_avatar_unreadable, Toast.LENGTH_SHORT).show();
            return;
        }
        // The picked image is shown before the server answers.
        binding.avatarImage.setImageURI(uri);
        // Two requests in sequence: addProfile returns the account, and the new profile is taken
        // to be the last of its profiles, e.g. with three profiles the one at index 2. An empty
        // list makes that lookup throw, which reaches ProfileAddObserver as an error.
        authRepository.api.addProfile(name)
                .flatMap(account -> {
                    List<ProfileResponse> profiles = account.getProfiles();
                    ProfileResponse created = profiles.get(profiles.size() - 1);
                    // Profile id and user id are sent as plain text parts with no media type.
                    return authRepository.api.updateProfileAvatar(avatar,
                            RequestBody.create(String.valueOf(created.getId()), null),
                            RequestBody.create(String.valueOf(created.getUserId()), null));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileAddObserver(this));
    }
}
