/*
 * A static helper wraps the library's asynchronous request. It converts the result into a
 * DeviceDetails holding model and market name, or into null, and passes the library's error
 * through unchanged. Callers implement Callback to receive the pair.
 */
package device;

import android.content.Context;

import com.jaredrummler.android.device.DeviceName;

/**
 * Looks up the device's market name and model (the android-device-names library does the work)
 * and hands them to the app's callback on the main thread.
 */
public final class DeviceNameLookup {
    private DeviceNameLookup() {
    }

    public static void lookup(Context context, Callback callback) {
        // A null info maps to a null device, so the callback must check device before using it and
        // look at error instead.
        DeviceName.with(context).request((info, error) ->
                callback.onResult(info == null ? null : new DeviceDetails(info.model, info.getName()), error));
    }

    public interface Callback {
        void onResult(DeviceDetails device, Exception error);
    }

    /**
     * The device's model code and its market name.
     */
    public static final class DeviceDetails {
        public final String model;
        public final String name;

        /**
         * Both strings are stored as given; either may be null if the library left it unset.
         */
        public DeviceDetails(String model, String name) {
            this.model = model;
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
