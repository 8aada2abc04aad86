package app.rx.core;

import app.rx.disposables.Subscription;

/**
 * Handle to a started background task; dispose cancels it.
 */
public interface TaskHandle extends Subscription {
}
