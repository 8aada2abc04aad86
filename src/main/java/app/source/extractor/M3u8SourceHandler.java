/*
 * Scans a response for the first src: "..." value ending in m3u8 and wraps it in one StreamLink
 * with quality "Normal". The link is sent with false as the second argument and without
 * normalizeLinks. No match or a request error gives onEmpty.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resolver.StreamResolver;
import app.network.callbacks.ResponseCallback;
import versioning.StreamLink;

public final class M3u8SourceHandler implements ResponseCallback {
    public final StreamResolver.AnimeAdapterEvents callback;

    public M3u8SourceHandler(StreamResolver.AnimeAdapterEvents callback) {
        this.callback = callback;
    }
    @Override
    public final void onSuccess(String string) {
        ArrayList<StreamLink> arrayList = new ArrayList<>();
        Matcher finder = Pattern.compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE).matcher(string);
        String match=null;
        if (finder.find()) {
            match = finder.group(1);
        }
        // The link is built only when a source matched.
        if (match != null) {
            StreamLink streamLink = new StreamLink();
            streamLink.setQuality("Normal");
            // The captured URL is never empty, since the pattern needs at least one character
            // before "m3u8".
            streamLink.setUrl(match);
            arrayList.add(streamLink);
        }
        // The list is empty when nothing matched, so onEmpty is reached from this branch.
        if (arrayList.isEmpty()) {
            callback.onEmpty();
        } else {
            callback.onLinks(arrayList, false);
        }
    }

    @Override
    public final void onError(ANError anError) {
        callback.onEmpty();
    }
}
