/*
 * A plain one-method supplier, independent of javax.inject and RxJava.
 */
package providers;

/**
 * Hands out a value on request (the analytics client's lazy call factory, for one).
 */
public interface ValueProvider<T> {
    T get();
}
