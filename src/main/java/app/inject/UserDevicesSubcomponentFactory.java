/*
 * Turns a UserDevicesManagement instance into a new UserDevicesMembersInjector on the same
 * component; create uses the instance only for its checks.
 */
package app.inject;

import com.jalvobex.ui.devices.UserDevicesManagement;

import dagger.android.AndroidInjector;

public final class UserDevicesSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public UserDevicesSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((UserDevicesManagement) instance)
                .getClass();
        // Only a non-null UserDevicesManagement reaches this line: the cast throws
        // ClassCastException and getClass throws NullPointerException otherwise.
        return new UserDevicesMembersInjector(component);
    }
}
