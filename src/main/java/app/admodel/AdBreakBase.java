/*
 * Gives an ad break its list of ads and leaves to each subclass how the current ad is picked from
 * that list, which is null when the break has none.
 */
package app.admodel;

import androidx.annotation.Nullable;

import java.util.List;

import app.media.MediaInfo2;

/**
 * The ads of one break, played in order; the session drops each one as it ends.
 */
public abstract class AdBreakBase {
    public final List<MediaInfo2> items;

    public AdBreakBase(List<MediaInfo2> items) {
        this.items = items;
    }

    @Nullable
    public abstract MediaInfo2 getCurrentAd();
}
