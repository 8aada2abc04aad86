/* Stand-in for Firebase Performance (not served): records nothing. */
package com.google.firebase.perf.v1;

public class PerfSession {
}
