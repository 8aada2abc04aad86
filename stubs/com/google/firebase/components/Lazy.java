/* Stand-in for the Firebase SDK (not served): no Firebase service is reached. */
package com.google.firebase.components;

import java.util.function.Supplier;

/** Makes its value on first use. */
public class Lazy<T> {
    private Supplier<T> supplier;
    private T value;

    public Lazy(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T get() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
