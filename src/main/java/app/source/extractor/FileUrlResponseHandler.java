/*
 * Reads the first "file" value from a JSON-style response, turns it into an absolute https address
 * and reports it as one "Normal" link. No match, or a network error, gives onFailure.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resolver.StreamResolver.AnimeAdapterEvents;
import app.network.callbacks.ResponseCallback;
import logging.LogSink;
import versioning.StreamLink;

public final class FileUrlResponseHandler implements ResponseCallback {
    public final AnimeAdapterEvents callback;

    public FileUrlResponseHandler(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {


        ArrayList<StreamLink> links = new ArrayList<>();

        // At least one quote must follow the colon. Group 1 ends one character before the next
        // unescaped quote and keeps escapes as written.
        Matcher matcher = Pattern.compile("\"file\":\"*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE).matcher(response);

        String url = null;
        if (matcher.find()) {
            url = matcher.group(1);
        }

        if (url == null) {
            //failed
            callback.onFailure();
            return;
        }
        url = "https:" + url.replace("\\/", "/");
        LogSink.instance.e("URL IS%s", url);


        StreamLink streamLink = new StreamLink();
        streamLink.setQuality("Normal");
        streamLink.setUrl(url);
        links.add(streamLink);


        if (links.isEmpty()) {
            //failed
            callback.onFailure();
        } else {
            callback.onLinks(links, false);
        }
    }

    @Override
    public void onError(ANError error) {
        this.callback.onFailure();
    }


}
