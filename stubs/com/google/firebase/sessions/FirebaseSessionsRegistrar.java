/* Stand-in for the Firebase SDK (not served): no Firebase service is reached. */
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

/** Builds no component: the service it registers is not here. */
public class FirebaseSessionsRegistrar {
    public static Object c(ComponentContainer container) {
        return null;
    }

    public static Object d(ComponentContainer container) {
        return null;
    }

    public static Object e(ComponentContainer container) {
        return null;
    }

    public static Object f(ComponentContainer container) {
        return null;
    }
}
