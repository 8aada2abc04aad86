/*
 * Adapts a BinaryFunction to java.util.Comparator: compare passes the stored function and both
 * arguments to f3_2$a.a and returns that int unchanged.
 */
package ui.listeners;

import com.chartboost.sdk.impl.f3_2$a;
import com.chartboost.sdk.impl.f3_2$a$a;

import functions.BinaryFunction;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {

    public final BinaryFunction delegate;

    public ComparatorAdapter(f3_2$a$a function) {
        this.delegate = function;
    }

    @Override
    public final int compare(Object first, Object second) {
        return f3_2$a.a(this.delegate, first, second);
    }
}
