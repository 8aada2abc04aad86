/*
 * Bridges to the AndroidX function type. Implementers write a typed invoke, and apply casts the
 * argument unchecked and forwards it to invoke.
 */
package app.functions;

/**
 * A one-argument function, as the LiveData switch maps take it; apply hands on to invoke.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface Function<T, R> extends androidx.arch.core.util.Function {

    R invoke(T input);

    @Override
    default Object apply(Object input) {
        return invoke((T) input);
    }
}
