/* Stand-in for Firebase Performance (not served): records nothing. */
package com.google.firebase.perf.util;

/** A point in time: c is the wall clock and d the elapsed clock, both in microseconds. */
public class Timer {
    /**
     * Both stay 0 when a Timer is made, while Firebase's Timer records the current time.
     */
    public long c;
    public long d;
}
