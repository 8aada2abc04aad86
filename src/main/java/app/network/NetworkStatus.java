/*
 * Looks up the device's default network through the system ConnectivityManager, either as the
 * older NetworkInfo or as NetworkCapabilities. No result is cached, so each call asks the service
 * again.
 */
package app.network;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * Verificador de status da conexão de rede.
 *
 */
public final class NetworkStatus {

    // region Instance Variables

    public final Context context;

    // endregion

    // region Constructor

    public NetworkStatus(@NonNull final Context context) {
        this.context = context;
    }

    // endregion

    public NetworkInfo getActiveNetworkInfo() {
        // Returns whatever the platform reports for the default network, which is null when
        // nothing is connected.
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * TargetApi only silences lint. getActiveNetwork exists from API 23, so callers must check
     * Build.VERSION before calling this on older devices.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public NetworkCapabilities getActiveNetworkCapabilities() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final Network activeNetwork = connectivityManager.getActiveNetwork();
        // With no default network there is nothing to query, so null is returned directly.
        if (activeNetwork == null) {
            return null;
        }

        return connectivityManager.getNetworkCapabilities(activeNetwork);
    }
    
}
