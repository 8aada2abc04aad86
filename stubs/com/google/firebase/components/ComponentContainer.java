/* Stand-in for the Firebase SDK (not served): no Firebase service is reached. */
package com.google.firebase.components;

public interface ComponentContainer {
}
