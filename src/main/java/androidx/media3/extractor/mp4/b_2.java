/*
 * Maps input by type: type 0 returns the input cast to Track, and any other type returns an
 * iterator over a Map's keys.
 */
package androidx.media3.extractor.mp4;

import com.google.common.base.Function;

import java.util.Map;

public final class b_2 implements Function {
    public final int type;

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return (Track) obj;
            default:
                return ((Map) obj).keySet().iterator();
        }
    }

    public b_2(int i) {
        this.type = i;
    }
}
