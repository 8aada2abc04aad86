// Stand-in for the Amplitude analytics SDK's exception (not served on Maven Central): thrown when
// its local event store cannot get a cursor window.
package com.amplitude.api;

/**
 * Failure to allocate a cursor window while reading the analytics event store.
 */
public class CursorWindowAllocationException extends RuntimeException {
    public CursorWindowAllocationException(String message) {
        super(message);
    }
}
