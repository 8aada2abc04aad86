/*
 * Holds one shared, stateless instance; the private constructor keeps INSTANCE the only one.
 */
package callbacks;

/**
 * Shared callback instance that androidx.core.content.e reads before its Candidate filter.
 */
public final class ItemCallback {
    public static final ItemCallback INSTANCE = new ItemCallback();

    private ItemCallback() {
    }
}
