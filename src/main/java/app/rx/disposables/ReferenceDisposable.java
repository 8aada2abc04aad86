/*
 * Holds a value that is run as a Runnable on the first dispose; getAndSet(null) ensures that
 * concurrent dispose calls run it at most once.
 */
package app.rx.disposables;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Subscription {

	private static final long serialVersionUID = 6537757548749041217L;

	public ReferenceDisposable(T value) {
		super(value);
	}

	@Override
	public final void dispose() {
		if (get() != null) {
			T value = getAndSet(null);
			if (value != null) {
				((Runnable) value).run();
			}
		}
	}

	public final boolean isDisposed() {
		return get() == null;
	}
}
