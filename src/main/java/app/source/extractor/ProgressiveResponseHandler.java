/*
 * Turns a JSON player configuration into stream links, one per entry of request.files.progressive,
 * each using that entry's quality and url fields. Parsing and the walk down to the array share one
 * try block, so malformed JSON or any missing or wrongly typed level reports onFailure before the
 * list is built. A non-empty list goes to onLinks with true.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import resolver.StreamResolver.AnimeAdapterEvents;
import app.network.callbacks.ResponseCallback;
import versioning.StreamLink;

public final class ProgressiveResponseHandler implements ResponseCallback {
    public final AnimeAdapterEvents callback;

    public ProgressiveResponseHandler(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        final JsonArray jsonArray;
        try {
            final JsonObject jsonElement = new Gson().fromJson(String.valueOf(response), JsonObject.class);

            jsonArray = jsonElement.get("request").getAsJsonObject().get("files").getAsJsonObject().get("progressive").getAsJsonArray();
        } catch (RuntimeException e) {
            callback.onFailure();
            return;
        }

        ArrayList<StreamLink> links = new ArrayList<>();
        for (JsonElement element : jsonArray) {

            JsonObject jsonObject = element.getAsJsonObject();

            String quality = jsonObject.get("quality").getAsString();
            String url = jsonObject.get("url").getAsString();

            StreamLink link = new StreamLink();
            link.setUrl(url);
            link.setQuality(quality);
            links.add(link);
        }

        if (links.isEmpty()) {
            //failed
            callback.onFailure();
        } else {
            callback.onLinks(links, true);
        }

    }

    @Override
    public void onError(ANError error) {
        this.callback.onFailure();
    }
}
