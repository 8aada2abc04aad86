/*
 * Stand-in for Room's RxJava helper exception (room-rxjava, not served here).
 */
package androidx.room;

/** Thrown when a query that must return a row returns none. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
