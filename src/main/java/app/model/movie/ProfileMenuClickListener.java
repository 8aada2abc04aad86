/*
 * Handles two profile-screen buttons chosen by mode. Mode 0 flips edit mode and makes the
 * adapter's hidden flag and the screen title follow it. Any other mode starts an avatar pick, but
 * only after a profile name has been typed; an empty name shows a toast instead. The picker is set
 * to crop, read from the gallery and accept PNG and JPEG types, with maxWidth 1080 and maxHeight
 * 1920.
 */
package app.model.movie;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;
import com.jalvobex.ui.users.UserProfiles;
import com.jalvobex.ui.users.UserProfilesManager;

import java.util.Objects;

import pickdialog.CameraOptionListener;
import pickdialog.ChooserCancelListener;
import pickdialog.ChooserDismissListener;
import pickdialog.ChooserNegativeListener;
import pickdialog.GalleryOptionListener;
import picker.PickerBuilder;
import picker.PickerLauncher;
import picksource.PickSource;

public final class ProfileMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final UserProfiles profiles;
    public ProfileMenuClickListener(UserProfiles p, int mode) {
        this.mode = mode;
        profiles = p;
    }
    @Override
    public final void onClick(View w) {
        switch (mode) {
            case 0 -> {
                UserProfiles a = profiles;
                // Passes true only when isEditing.c is exactly FALSE; TRUE or null pass false.
                // ProfileState starts it at FALSE, so the first click passes true.
                a.profileState.isEditing.f((Boolean.FALSE.equals(a.profileState.isEditing.c)));
                UserProfilesManager manager = a.profilesManager;
                // Reads isEditing.c after that call, so the hidden flag and the title follow
                // whatever value c then holds.
                manager.clickListener.isHidden.f((Boolean.TRUE.equals(a.profileState.isEditing.c)));
                a.profileState.title.f(Boolean.TRUE.equals(a.profileState.isEditing.c) ?
                                             a.getString(R.string.editmod_profiles) :
                                             a.getString(R.string.manage_profiles));
            }
            default -> {
                UserProfiles a = profiles;
                EditText editText = a.binding.searchInput.getEditText();
                // Throws NullPointerException when the input layout has no EditText, before the
                // name is checked.
                Objects.requireNonNull(editText);
                // An empty field stops here with a toast, so no picker opens without a name.
                if (!editText.getText().toString().isEmpty()) {
                    PickerBuilder chooser = new PickerBuilder(a);
                    chooser.crop = true;
                    chooser.provider = PickSource.GALLERY;
                    chooser.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                    chooser.maxWidth = 1080;
                    chooser.maxHeight = 1920;
                    chooser.cropX = 1;
                    chooser.cropY = 1;
                    chooser.crop = true;
                    // provider was set to GALLERY above, so with these settings this test is false
                    // and the else branch calls start.
                    if (chooser.provider == PickSource.BOTH) {
                        PickerLauncher galleryPicker = new PickerLauncher(chooser);
                            final View chooseAppLayout = LayoutInflater.from(a).inflate(R.layout.dialog_choose_app, null, false);

                            final AlertDialog alertDialog = new AlertDialog.Builder(a)
                                    .setTitle(R.string.title_choose_image_provider)
                                    .setView(chooseAppLayout)
                                    .setOnCancelListener(new ChooserCancelListener(galleryPicker))
                                    .setNegativeButton(R.string.action_cancel, new ChooserNegativeListener(galleryPicker))
                                    .setOnDismissListener(new ChooserDismissListener())
                                    .show();

                        // 打开相机
                        chooseAppLayout.findViewById(R.id.lytCameraPick).setOnClickListener(new CameraOptionListener(galleryPicker, alertDialog));

                        // 从图库选择照片
                        chooseAppLayout.findViewById(R.id.lytGalleryPick).setOnClickListener(new GalleryOptionListener(galleryPicker, alertDialog));
                    } else {
                        chooser.start(102);
                    }
                } else {
                    Toast.makeText(a, R.string.you_must_choose_a_profile_name_before_choosing_an_avatar, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
