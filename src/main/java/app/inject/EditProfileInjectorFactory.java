/*
 * create rejects anything but a non-null EditProfileActivity, then returns a new
 * EditProfileInjector built from the stored component; no per-activity data goes into the
 * injector.
 */
package app.inject;

import java.util.Objects;

import com.jalvobex.ui.profile.EditProfileActivity;

import dagger.android.AndroidInjector;

public final class EditProfileInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public EditProfileInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((EditProfileActivity) instance);
    return new EditProfileInjector(component);
  }
}
