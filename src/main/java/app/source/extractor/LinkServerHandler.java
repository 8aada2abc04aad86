/*
 * Reads a JSON body whose "video" array lists entries that each hold a link and a server name, and
 * hands each pair to Preconditions.addLink with the server name used as the quality label. The
 * collected list goes through Preconditions.distinct to onLinks with true. A body without "video",
 * any JSON error, or a network error reports onFailure.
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
import versioning.StreamLink;

public final class LinkServerHandler implements ResponseCallback {
    public final AnimeAdapterEvents callback;

    public LinkServerHandler(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<StreamLink> links = null;

        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing "video" key leaves links null and so fails, but an empty array still
            // reaches onLinks with an empty list.
            if (jsonObject.has("video")) {
                links = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("video");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    Preconditions.addLink(object.getString("link"), object.getString("server"), links);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            links = null;
        }

        if (links != null) {
            callback.onLinks(Preconditions.distinct(links), true);
        } else {
            callback.onFailure();
        }
    }

    @Override
    public void onError(ANError error) {
        callback.onFailure();
    }
}
