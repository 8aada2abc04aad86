/* Stand-in for androidx.media3 (not served; the app plays through ExoPlayer 2): the few members that the app's merged lambdas placed in media3 packages call. No media3 player runs. */
package androidx.media3.extractor.mp4;

import androidx.media3.extractor.Extractor;

/** A media3 extractor; made by the app's extractor factories, never run here. */
public final class FragmentedMp4Extractor implements Extractor {
}
