/*
 * Finds the first single-quoted value directly after file: in a response and passes it to
 * Preconditions.addLink with the label "Normal". A filled list goes to onLinks, while no match or
 * a network error ends in onFailure.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resolver.StreamResolver.AnimeAdapterEvents;
import app.network.callbacks.ResponseCallback;
import app.util.stream.Preconditions;
import versioning.StreamLink;

public final class FileUrlHandler implements ResponseCallback {
    public final AnimeAdapterEvents callback;

    public FileUrlHandler(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        Matcher matcher = Pattern.compile("file:'([^']*([^']*(?:[^\\\\']|\\\\\\\\|\\\\')*)+)'", Pattern.MULTILINE).matcher(response);
        // A missing match leaves links null rather than empty, and that null is what routes the
        // call to onFailure below.
        String url = matcher.find() ? matcher.group(1) : null;
        ArrayList<StreamLink> links = null;
        if (url != null) {
            links = new ArrayList<>();
            Preconditions.addLink(url, "Normal", links);
        }
        if (links != null) {
            callback.onLinks(links, false);
        } else {
            callback.onFailure();
        }
    }

    @Override
    public void onError(ANError error) {
        this.callback.onFailure();
    }


}
