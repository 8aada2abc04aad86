/*
 * Wraps a Context so a caller can run DeviceNameLookup.lookup with it later. start and request
 * both make that same call, and the outer class only holds the Builder.
 */
package client;

import android.content.Context;

import device.DeviceNameLookup;

/**
 * The device-name lookup as the sign-in and device screens start it.
 */
public final class ContextualClientBuilder {
    private ContextualClientBuilder() {
    }

    public static final class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public void start(DeviceNameLookup.Callback callback) {
            DeviceNameLookup.lookup(context, callback);
        }

        public void request(DeviceNameLookup.Callback callback) {
            DeviceNameLookup.lookup(context, callback);
        }
    }
}
