/*
 * Ad break that keeps a second list beside the one given to its base class and reports that list's
 * first entry as the current ad.
 */
package app.di;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.admodel.AdBreakBase;
import app.media.MediaInfo2;

public final class AdBreakImpl extends AdBreakBase {
    public final List ads;

    public AdBreakImpl(ArrayList arrayList, ArrayList arrayList2) {
        super(arrayList);
        this.ads = arrayList2;
    }

    @Override // adbreak.AdBreakBase
    @Nullable
    public final MediaInfo2 getCurrentAd() {
        List list = this.ads;
        // An empty list gives null instead of letting get(0) throw.
        if (list.isEmpty()) {
            return null;
        }
        return (MediaInfo2) this.ads.get(0);
    }
}
