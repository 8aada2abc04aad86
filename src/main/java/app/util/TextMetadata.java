/*
 * Immutable pair of an id string and a description text, both fixed at construction; the
 * constructor accepts null for either.
 */
package app.util;

/**
 * A symbol key with its name (id) and its description text.
 */
public final class TextMetadata implements MetadataEntry {
    public final String id;
    public final String text;

    public TextMetadata(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
