/* Stand-in for the Firebase SDK (not served): no Firebase service is reached. */
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

/** Builds no component: the service it registers is not here. */
public class AbtRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
