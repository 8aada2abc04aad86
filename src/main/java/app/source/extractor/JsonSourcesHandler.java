/*
 * Parses a JSON body shaped as video.sources, an array whose entries each give a file address and
 * a label, and collects them through Preconditions.addLink. The list goes through
 * Preconditions.distinct before onLinks is called with true. Malformed JSON, a missing key in any
 * entry, or a network error ends in onFailure.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import resolver.StreamResolver.AnimeAdapterEvents;
import app.network.callbacks.ResponseCallback;
import app.util.stream.Preconditions;
import logging.LogSink;
import versioning.StreamLink;

public final class JsonSourcesHandler implements ResponseCallback {
    public final AnimeAdapterEvents callback;

    public JsonSourcesHandler(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        LogSink.instance.e("onResponse");

        ArrayList<StreamLink> links = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);

            JSONArray jArray = jsonObject.getJSONObject("video").getJSONArray("sources");

            for (int i = 0; i < jArray.length(); i++) {
                JSONObject object = jArray.getJSONObject(i);
                Preconditions.addLink(object.getString("file"),
                        object.getString("label"), links);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            links = null;
        }

        // An empty sources array still reaches onLinks, with an empty list; only a parse exception
        // sets links to null.
        if (links != null) {
            callback.onLinks(Preconditions.distinct(links), true);
        } else {
            callback.onFailure();
        }
    }

    @Override
    public void onError(ANError error) {
        LogSink.instance.e("onError%s", error.c);
        this.callback.onFailure();
    }
}
