/* Stand-in for Firebase Performance (not served): records nothing. */
package com.google.firebase.perf.logging;

public class AndroidLogger {
}
