/* Stand-in for androidx.media3 (not served; the app plays through ExoPlayer 2): the few members that the app's merged lambdas placed in media3 packages call. No media3 player runs. */
package androidx.media3.extractor.metadata.id3;

/** Decodes ID3 tags. */
public final class Id3Decoder {
    private Id3Decoder() {
    }

    /** Chooses the ID3 frames to decode. */
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
