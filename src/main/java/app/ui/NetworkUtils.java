/*
 * Static helpers that derive a device identifier and check connectivity through the system
 * connectivity service.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import java.util.UUID;

public final class NetworkUtils {

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        String macAddress = wifiManager.getConnectionInfo().getMacAddress();

        // Concatenating with an empty string turns a null Android ID into the text "null" instead
        // of failing.
        String androidId = "" + Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Each int hash is widened to a long, so the upper half of each UUID part is all zeros or
        // all ones; a hash of 5 gives a first part starting "00000000-0000-0005".
        String deviceId = new UUID(
                androidId.hashCode(),
                macAddress.hashCode()
        ).toString();

        return deviceId;
    }

    public static boolean isNetworkConnected(FragmentActivity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true only when the active network reports connected, connected-or-connecting and
        // available; a missing manager or a missing active network gives false.
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected() && networkInfo.isConnectedOrConnecting() &&
                    networkInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("WrongConstant")
    public static boolean isNotOnWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or missing capabilities counts as not on Wi-Fi.
        if (cm == null) {
            return true;
        }
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (networkCapabilities == null) {
            return true;
        }
        // Transport 1 is the platform's TRANSPORT_WIFI constant.
        return !networkCapabilities.hasTransport(1);
    }
}
