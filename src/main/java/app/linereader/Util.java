/*
 * Holds the charset the line reader decodes with. US-ASCII maps each byte below 128 to one
 * character.
 */
package app.linereader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants of the line reader: the one charset it reads.
 */
public final class Util {
    public static final Charset CHARSET = StandardCharsets.US_ASCII;

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private Util() {
    }
}
