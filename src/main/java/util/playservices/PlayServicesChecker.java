package util.playservices;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import logging.Logger2;

public final class PlayServicesChecker {

    /**
     * Used to determine if Google Play Services is available on the device.
     *
     * @param context - App/Activity Context.
     */
    public static boolean isAvailable(@NonNull Context context) {
        // Any status other than SUCCESS, including ones the user could resolve, is logged and
        // treated as unavailable.
        final int status =
                GoogleApiAvailability.d.e(context);
        if (status != ConnectionResult.SUCCESS) {
            Object[] args = new Object[]{status};
            Logger2.instance.d("Google Api services not available: status code: %s", args);
            return false;
        } else {
            return true;
        }
    }
}
