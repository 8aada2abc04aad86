/*
 * Pulls a single stream address out of a response body by finding the first "downloadUrl":"..."
 * pair, and reports it to the AnimeAdapterEvents callback as one link labelled "Normal". When no
 * pair is present, or the request itself fails, it reports failure instead.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resolver.StreamResolver.AnimeAdapterEvents;
import app.network.callbacks.ResponseCallback;
import versioning.StreamLink;

public final class DownloadUrlHandler implements ResponseCallback {
    public final AnimeAdapterEvents callback;

    public DownloadUrlHandler(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<StreamLink> links = null;

        Matcher m = Pattern.compile("downloadUrl\":\"(.*?)\"", Pattern.MULTILINE).matcher(response);

        String url = null;

        if (m.find()) {
            url = m.group(1);
        }

        if (url != null) {
            StreamLink streamLink = new StreamLink();
            streamLink.setUrl(url);
            streamLink.setQuality("Normal");
            links = new ArrayList<>();
            links.add(streamLink);
        }

        if (links != null) {
            callback.onLinks(links, false);
        } else {
            callback.onFailure();
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onFailure();
    }
}
