package app.util;

/**
 * A symbol key of a script object's properties (besides integer and string keys).
 */
public interface MetadataEntry {
}
