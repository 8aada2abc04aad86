/*
 * A static helper that turns an empty Optional into null; passing a null Optional itself throws
 * NullPointerException.
 */
package util;

import java.util.Optional;

/**
 * Unwraps an Optional into its value, or null when it is empty.
 */
public final class OptionalCompat {

    private OptionalCompat() {
    }

    public static Object unwrap(Optional<?> optional) {
        return optional.orElse(null);
    }
}
