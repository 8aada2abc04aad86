/* Stand-in for Firebase Remote Config (not served): nothing is fetched, so only the defaults apply. */
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public abstract class ConfigMetadataClient {
    public static final Date f = new Date(-1L);

    public abstract void e(Date backoffEndTime, int numFailedStreams);
}
