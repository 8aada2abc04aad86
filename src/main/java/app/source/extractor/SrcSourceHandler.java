/*
 * Takes the first src: "..." value from a response, logs it and passes it as a single "Normal"
 * StreamLink to onLinks with false. No match or a request error leads to onEmpty.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resolver.StreamResolver.AnimeAdapterEvents;
import app.network.callbacks.ResponseCallback;
import versioning.StreamLink;
import logging.Logger2;

public final class SrcSourceHandler implements ResponseCallback {
    public final AnimeAdapterEvents callback;

    public SrcSourceHandler(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String string) {
        ArrayList<StreamLink> arrayList = new ArrayList<>();
        // Any quoted value of at least one character matches, whatever its extension, so src:
        // "a/b.mp4" gives a/b.mp4 and the first src: in the text wins.
        Matcher apParser = Pattern.compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE).matcher(string);
        String url = null;
        if (apParser.find()) {
            url = apParser.group(1);
        }
        if (url != null) {
            // The matched text becomes the link as is, without Preconditions.addLink or
            // normalizeLinks.
            Logger2.instance.e("URL IS :%s", url);
            StreamLink streamLink = new StreamLink();
            streamLink.setQuality("Normal");
            streamLink.setUrl(url);
            arrayList.add(streamLink);
        }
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
