/*
 * Extracts the first double-quoted value written after file: in a response and reports it as a
 * single "Normal" link. It signals failure when no such value exists or the request errors.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resolver.StreamResolver.AnimeAdapterEvents;
import app.network.callbacks.ResponseCallback;
import versioning.StreamLink;

public final class FileRegexHandler implements ResponseCallback {
    public final AnimeAdapterEvents callback;

    public FileRegexHandler(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {


        ArrayList<StreamLink> links = new ArrayList<>();

        String url;


        // Group 1 is the quoted text with backslash escapes kept as written: for file: "a\"b.m3u8"
        // it yields a\"b.m3u8, because each escaped pair is consumed before the closing quote is
        // sought.
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE).matcher(response);
        url = null;
        if (matcher.find()) {
            url = matcher.group(1);
        }


        StreamLink streamLink = new StreamLink();
        streamLink.setQuality("Normal");
        streamLink.setUrl(url);
        if (url != null) {
            links.add(streamLink);
        }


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
