package entries;

/**
 * A list entry that androidx.core.content.d_2 kind 19 keeps when it is not null.
 */
public class Entry {
}
