/*
 * A callback interface with one method that takes no arguments and returns nothing.
 */
package callbacks;

/**
 * A callback without arguments (the message toast's "could not be shown" report).
 */
public interface SimpleCallback {
    void b();
}
