/*
 * Checks whether the active network uses private DNS with an explicitly named server. It goes from
 * ConnectivityManager to the active Network and then to its LinkProperties, and a null at any step
 * falls through to the final log and false.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

public final class PermissionUtils {

    /**
     * Marked for API 23 because of getActiveNetwork; the private DNS checks need API 28, so on API
     * 23 to 27 the result is always false.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean isPrivateDnsEnabled(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();

            if (network != null) {
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);

                if (linkProperties != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        if (linkProperties.isPrivateDnsActive()) {
                            Log.d("DnsUtils", "DNS privado detectado.");

                            String dnsServer = linkProperties.getPrivateDnsServerName();

                            // Private DNS that is active but has no server name is the automatic
                            // mode and counts as false; only a named server yields true.
                            if (dnsServer == null) {
                                Log.d("DnsUtils", "Configuração de DNS automática detectada.");
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        Log.d("DnsUtils", "Nenhum servidor DNS privado detectado.");
        return false;
    }
}
