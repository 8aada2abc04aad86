/*
 * Reads each "data" item's "file" and "label" into Preconditions.addLink and sends the normalized
 * list to onLinks with true. A missing "data", any JSONException or a request error results in
 * onEmpty. A present but empty array still goes to onLinks.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.stream.Preconditions;
import resolver.StreamResolver.AnimeAdapterEvents;
import app.network.callbacks.ResponseCallback;
import versioning.StreamLink;

public final class JsonSourceHandler implements ResponseCallback {
    public final AnimeAdapterEvents callback;

    public JsonSourceHandler(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String string) {
        ArrayList<StreamLink> list = new ArrayList<>();
        try {
            JSONObject jSONObject = new JSONObject(string);
            if (jSONObject.has("data")) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                list = new ArrayList<>();
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    Preconditions.addLink(jSONObject2.getString("file"), jSONObject2.getString("label"), list);
                }
            } else {
                list = null;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A failure on any item drops the entries already added, so nothing from a partly
            // parsed reply reaches the callback.
            list = null;
        }
        if (list != null) {
            callback.onLinks(Preconditions.normalizeLinks(list), true);
        } else {
            callback.onEmpty();
        }
    }

    @Override
    public final void onError(ANError anError) {
        callback.onEmpty();
    }
}
