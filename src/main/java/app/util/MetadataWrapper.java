/*
 * Holds the single TextMetadata it wraps, in the final field entry.
 */
package app.util;

/**
 * A symbol value that wraps its symbol key.
 */
public final class MetadataWrapper implements MetadataEntry {
    public final TextMetadata entry;

    public MetadataWrapper(TextMetadata entry) {
        this.entry = entry;
    }
}
