/*
 * Wraps one OneSignal client object, fixed at construction time.
 */
package app.push;

import com.onesignal.g_2;

public final class PushClient {
    public final g_2 client;

    public PushClient(g_2 onesignalClient) {
        this.client = onesignalClient;
    }
}
