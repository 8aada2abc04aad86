/* Stand-in for androidx.media3 (not served; the app plays through ExoPlayer 2): the few members that the app's merged lambdas placed in media3 packages call. No media3 player runs. */
package androidx.media3.extractor;

import java.lang.reflect.Constructor;

/** The default media3 extractors factory. */
public final class DefaultExtractorsFactory {
    /** The order in which extractor types are tried; empty, as no media3 extractor runs here. */
    public static final int[] g = new int[0];

    private DefaultExtractorsFactory() {
    }

    /** Loads an optional extension extractor by name. */
    public static final class ExtensionLoader {
        private ExtensionLoader() {
        }

        /** Finds the extension extractor's constructor, or returns null when it is unavailable. */
        public interface ConstructorSupplier {
            Constructor b() throws ReflectiveOperationException;
        }
    }
}
