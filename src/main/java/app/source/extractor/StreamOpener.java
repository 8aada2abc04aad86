/*
 * Turns one URL and its quality name into a single-entry StreamLink list and passes it straight to
 * the callback's onLinks, with false as the second argument.
 */
package app.source.extractor;

import android.content.Context;

import java.util.ArrayList;

import resolver.StreamResolver.AnimeAdapterEvents;
import versioning.StreamLink;

/**
 * Opens the quality option a selector chose: its URL goes to the callback as the one link to play.
 */
public final class StreamOpener {

    private StreamOpener() {
    }

    public static void launch(Context context, String url, String name, AnimeAdapterEvents callback) {
        ArrayList<StreamLink> links = new ArrayList<>();
        StreamLink link = new StreamLink();
        link.setQuality(name);
        link.setUrl(url);
        links.add(link);
        callback.onLinks(links, false);
    }
}
