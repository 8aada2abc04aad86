/* Stand-in for Firebase Performance (not served): records nothing. */
package com.google.firebase.perf.session;

public class PerfSession {
    public com.google.firebase.perf.v1.PerfSession c() {
        return new com.google.firebase.perf.v1.PerfSession();
    }
}
