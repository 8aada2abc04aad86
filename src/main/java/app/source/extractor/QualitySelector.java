/*
 * Picks one entry from a list of quality options and hands its url and name to StreamOpener.launch
 * with the events callback. 720p is preferred and 480p is the fallback. When neither label
 * appears, the callback gets onEmpty.
 */
package app.source.extractor;

import android.content.Context;

import java.util.List;

import resolver.StreamResolver.AnimeAdapterEvents;
import chooser.QualityChooserCallback;
import quality.QualityOption;

public final class QualitySelector implements QualityChooserCallback {

    public final Context context;
    public final AnimeAdapterEvents callback;

    public QualitySelector(Context context, AnimeAdapterEvents callback) {
        this.context = context;
        this.callback = callback;
    }

    // Opens the first 720p option, else the first 480p one
    public final void selectQuality(List<QualityOption> options) {
        boolean selected = false;
        for (QualityOption qualityOption : options) {
            // Labels are compared exactly, so "720P" or "720" don't match; an empty list skips
            // both loops and ends in onEmpty.
            if ("720p".equals(qualityOption.label)) {
                selected = true;
                StreamOpener.launch(context, qualityOption.url, qualityOption.name, callback);
                break;
            }

        }
        if (!selected) {
            for (QualityOption qualityOption : options) {
                if ("480p".equals(qualityOption.label)) {
                    StreamOpener.launch(context, qualityOption.url, qualityOption.name, callback);
                    // Returning here skips the onEmpty below, while the 720p path skips it through
                    // the selected flag.
                    return;
                }
            }
            callback.onEmpty();
        }
    }
}
