/* Stand-in for Firebase datatransport (not served): nothing is sent; called members only. */
package com.google.android.datatransport;

/** Turns a value into what a transport sends. */
public interface Transformer<T, U> {
    U apply(T value);
}
