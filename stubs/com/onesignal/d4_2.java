/* Stand-in for the OneSignal push SDK's outcome callback type (not served); no outcome is ever sent. */
package com.onesignal;

public interface d4_2 {
}
