/*
 * Parses a JSON reply whose "data" array holds objects with "file" and "label", logs each file URL
 * and adds it through Preconditions.addLink. A reply with "data" reaches onLinks with the
 * normalized list, even when the array is empty or addLink added nothing. A reply without "data",
 * or a JSONException, leads to onEmpty.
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
import logging.Logger2;

public final class JsonLoggingSourceHandler implements ResponseCallback {
    public final AnimeAdapterEvents callback;

    public JsonLoggingSourceHandler(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String string) {
        ArrayList<StreamLink> list=null;
        try {
            JSONObject jSONObject = new JSONObject(string);
            if (jSONObject.has("data")) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                list = new ArrayList<>();
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    // The URL is logged before the label is read, so it is logged even if
                    // getString("label") then throws and the reply ends in onEmpty.
                    Logger2.instance.e("URLS : " + jSONObject2.getString("file"));
                    Preconditions.addLink(jSONObject2.getString("file"), jSONObject2.getString("label"), list);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Resetting to null drops entries added before the failing item, so a partly parsed
            // array yields onEmpty.
            list = null;
        }
        if (list != null) {
            callback.onLinks(Preconditions.normalizeLinks(list), true);
            return;
        }
        callback.onEmpty();
    }

    @Override
    public final void onError(ANError anError) {
        callback.onEmpty();
    }
}
