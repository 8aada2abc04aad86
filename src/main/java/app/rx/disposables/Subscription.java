/*
 * Single-method contract, so a lambda or method reference can implement it.
 */
package app.rx.disposables;

/**
 * Handle to running work: dispose stops it and releases what it holds.
 */
public interface Subscription {

    void dispose();
}
