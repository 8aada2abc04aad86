/*
 * Holds a context so the name lookup can be started later, by calling execute with a callback.
 */
package devices;

import android.content.Context;

import device.DeviceNameLookup;

/**
 * The device-name lookup as the settings screen starts it before registering the device.
 */
public final class DeviceRegistration {
    private DeviceRegistration() {
    }

    public static final class Request {
        public final Context context;

        public Request(Context context) {
            this.context = context;
        }

        /**
         * Each call starts a fresh lookup, so calling it twice delivers two results.
         */
        public void execute(DeviceNameLookup.Callback callback) {
            DeviceNameLookup.lookup(context, callback);
        }
    }
}
