/*
 * Thin static wrappers over platform media, window inset and text input calls, each passing a
 * fixed feature name, mask or offset or forwarding its arguments unchanged. The advance wrapper
 * lets checked failures through without declaring them.
 */
package androidx.core.content;

import android.media.MediaParser;
import android.media.MediaRoute2Info;
import android.view.WindowInsetsController;
import android.view.inputmethod.EditorInfo;

public final class b_2 {
    public static void B(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.EMPTY");
    }

    public static void x(WindowInsetsController controller, int appearance) {
        // The mask 24 is 8 plus 16, the light status bar and light navigation bar flags, so only
        // those two appearance bits change.
        controller.setSystemBarsAppearance(appearance, 24);
    }

    public static void s(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.REMOTE_AUDIO_PLAYBACK");
    }

    public static void y(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingSubText(text, 0);
    }

    public static void q(MediaParser mediaParser, MediaParser.SeekableInputReader inputReader) {
        try {
            // advance can throw a checked IOException, which sneakyThrow rethrows unchanged.
            mediaParser.advance(inputReader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void r(MediaParser mediaParser, String name, Object value) {
        mediaParser.setParameter(name, value);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
