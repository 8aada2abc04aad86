/* Stand-in for the Firebase SDK (not served): no Firebase service is reached. */
package com.google.firebase.platforminfo;

import android.content.Context;

public class LibraryVersionComponent {
    public interface VersionExtractor {
        String f(Context context);
    }
}
