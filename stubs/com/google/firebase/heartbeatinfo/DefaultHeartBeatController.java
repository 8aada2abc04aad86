/* Stand-in for the Firebase SDK (not served): no Firebase service is reached. */
package com.google.firebase.heartbeatinfo;

/** Records no heartbeat. */
public class DefaultHeartBeatController {
    public static Object c(DefaultHeartBeatController controller) {
        return null;
    }
}
