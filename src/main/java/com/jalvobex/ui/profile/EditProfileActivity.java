/*
 * Screen for editing a profile. onCreate injects dependencies, binds the layout, fetches the
 * profile off the main thread, and wires up validation and click listeners. onActivityResult takes
 * a picked avatar image, previews it and uploads it through the LoginViewModel's repository. The
 * upload result comes back through a LiveData observed with this activity as the lifecycle owner.
 * Both paths share binding, which is nulled in onDestroy.
 */
package com.jalvobex.ui.profile;

import injection.InjectionHelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ProfileBindingBase;
import app.ui.handlers.LiveDataObserver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.ui.ViewUtils;

import com.applovin.impl.mediation.debugger.ui.testmode.d_2;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.jalvobex.R;
import com.jalvobex.R.ViewIds;
import com.jalvobex.ui.viewmodels.LoginViewModel;

import auth.LiveDataCallback;
import repository.AuthRepository;

import java.io.IOException;
import java.io.InputStream;
import okio.Okio;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import repository.AdRepository;

import uithread.UiSchedulers;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.Bitmap;

public class EditProfileActivity extends AppCompatActivity {
    public static final int defaultCode = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public AuthRepository sessionManager;

    @Inject
    public AdRepository statusHolder;

    public LoginViewModel loginViewModel;
    public ProfileBindingBase binding;
    public AwesomeValidation validation;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the binding lets the destroyed activity's views be collected; any later use of
        // binding would throw NullPointerException.
        binding = null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // Any request code with RESULT_OK is treated as an image pick, and data must then be
        // non-null because getData is called on it.
        if (resultCode == Activity.RESULT_OK) {
            uri = data.getData();
            // Glide gets the application context, so the request is not tied to this activity's
            // lifecycle; skipMemoryCache(true) makes each pick decode again instead of reusing a
            // bitmap already in memory.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(getApplicationContext()).asBitmap();
            RequestBuilder<Bitmap> loadRequest = requestBuilder.load(uri);
            // android.resource URIs get extra handling before the image is loaded
            ((RequestBuilder<Bitmap>) (uri != null && "android.resource".equals(uri.getScheme())
                    ? loadRequest.signature(AndroidResourceSignature.obtain(this)) : loadRequest))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .skipMemoryCache(true)
                    .into(binding.avatarImage);
            // The upload reads the picked image through the content resolver, so gallery and
            // document URIs work as file ones do, and always sends the name avatar.png.
            MultipartBody.Part file;
            // The whole image is read into a byte array before the part is built, and
            // try-with-resources closes the stream whether the read succeeds or fails; the null
            // media type leaves the part without a content type.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                file = MultipartBody.Part.createFormData("avatar", "avatar.png", RequestBody.create(Okio.buffer(Okio.source(in)).readByteArray(),  null));
            } catch (IOException e) {
                // On a read failure the preview has already started, but no upload is sent.
                Toast.makeText(this, R.string.profile_avatar_unreadable, Toast.LENGTH_SHORT).show();
                return;
            }
            AuthRepository repository = loginViewModel.authRepository;
            MutableLiveData avatarResult = new MutableLiveData<>();
            repository.api.updateAvatar(file).enqueue(new LiveDataCallback(avatarResult));
            // With this activity as the owner, the upload result is delivered only while the
            // activity is started, and the observer is removed on destroy.
            avatarResult.observe(this, new LiveDataObserver(this, 9));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Injection comes before super.onCreate so that the injected fields are set before
        // anything the framework restores during that call.
        InjectionHelper.inject(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_profile);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        loginViewModel =
                new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // The profile request runs on the background scheduler, and its result is delivered on the
        // main thread, where the observer can touch views.
        sessionManager.getProfile()
                .subscribeOn(schedulers.ResponseMapper.background)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new observers.ProfileObserver(this));
        ViewUtils.configureWindow(this, defaultCode, true);
        ViewUtils.applyInsets(this);
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // The name pattern needs at least one non-whitespace character, so "  Ann" passes and "
        // " fails.
        validation.addValidation(this, ViewIds.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validation.addValidation(this, ViewIds.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        binding.updateButton.setOnClickListener(new d_2(this, 13));
        binding.avatarImage.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 8));
    }
}
