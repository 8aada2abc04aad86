/* Stand-in for the Firebase SDK (not served): no Firebase service is reached. */
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

/** Builds no component: the service it registers is not here. */
public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
