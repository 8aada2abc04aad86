/*
 * Pulls a video id out of a link, asks a fixed JSON source API for that id, and turns each entry
 * of the reply's "data" array into a stream link. The result goes to the given events callback. It
 * gets onLinks with the collected links, or onEmpty when no id is found, the request fails, the
 * JSON can't be parsed or no link is added. The request runs through ApiRequest.enqueue, so the
 * callback is reached from the response callback and not before load returns.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.stream.Preconditions;
import api.ApiRequest;
import resolver.StreamResolver;
import app.network.callbacks.ResponseCallback;
import versioning.StreamLink;

public final class ApiSourceLoader {
    public static void load(String sourceLink, StreamResolver.AnimeAdapterEvents callback) {

        // The id follows a "v/", "f/", "v=" or "f=" part of the link
        String id = null;
        Matcher apParser = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(sourceLink);
        if (apParser.find()) {
            // replaceAll removes every "&" and "/" inside the captured text, not only trailing
            // ones, so "abc/def" becomes "abcdef".
            id = apParser.group(3).replaceAll("&|/", "");
        }
        if (id == null) {
            callback.onEmpty();
            return;
        }

        String url = "https://mrdhan.com/api/source/".concat(id);

        ApiRequest.ApiRequestBuilder builder = new ApiRequest.ApiRequestBuilder<>(url);
        ApiRequest request = new ApiRequest(builder);
        request.enqueue(new ResponseCallback() {
            @Override
            public final void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ArrayList<StreamLink> links;
                    // Without "data", links stays null and the reply ends in onEmpty. An entry
                    // lacking "file" or "label" makes getString throw, which sends the whole reply
                    // to onEmpty even when earlier entries were added.
                    if (jsonObject.has("data")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        links = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            Preconditions.addLink(
                                    item.getString("file"),
                                    item.getString("label"),
                                    links
                            );
                        }
                    } else {
                        links = null;
                    }
                    if (links != null && !links.isEmpty()) {
                        // The links are passed on as collected, without normalizeLinks.
                        callback.onLinks(links, true);
                    } else {
                        callback.onEmpty();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onEmpty();
                }
            }

            @Override
            public final void onError(ANError anError) {
                callback.onEmpty();
            }
        });
    }
}
