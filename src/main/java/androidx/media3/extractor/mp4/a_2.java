/*
 * Maps each Track to itself unchanged; the held FragmentedMp4Extractor is only touched through
 * getClass, which throws if it is null.
 */
package androidx.media3.extractor.mp4;

import com.google.common.base.Function;

public final class a_2 implements Function {
    public final FragmentedMp4Extractor extractor;

    public a_2(FragmentedMp4Extractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public final Object apply(Object obj) {
        Track track = (Track) obj;
        this.extractor.getClass();
        return track;
    }
}
