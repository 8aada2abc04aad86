/*
 * A static helper that is never instantiated.
 */
package d2;

import java.text.Normalizer;

/**
 * Text as the list filters compare it: accents dropped, so "Acao" finds "Ação".
 */
public final class TextNormalizer {

    private TextNormalizer() {
    }

    public static String normalize(String text) {
        // NFD splits a letter such as ã into a plus a combining tilde, and \p{M} then strips every
        // such mark.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
