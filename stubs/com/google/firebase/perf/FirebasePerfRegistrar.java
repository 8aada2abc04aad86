/* Stand-in for the Firebase SDK (not served): no Firebase service is reached. */
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;

/** Builds no component: the service it registers is not here. */
public class FirebasePerfRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
