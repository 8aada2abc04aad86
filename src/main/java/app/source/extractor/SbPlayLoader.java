/*
 * Resolves an embed address by extracting a video id, requesting a JSON source API for it, and
 * turning each entry of the returned "data" array into a link from its file and label. Every file
 * address is logged before Preconditions.addLink receives it. The list goes through
 * Preconditions.distinct to onLinks with true; no id, no "data" key, a JSON error, or a network
 * error reports onFailure instead.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import resolver.StreamResolver.AnimeAdapterEvents;
import api.ApiRequest;
import app.network.callbacks.ResponseCallback;
import app.util.stream.Preconditions;
import logging.LogSink;
import versioning.StreamLink;

public final class SbPlayLoader {

    public static void loadSbPlay(String iframe, final AnimeAdapterEvents callback) {
        String id;

        // Group 3 greedily takes the rest of the string after the first v or f that is followed by
        // / or =. The replaceAll then drops every & and / from it, so ".../v/abc123/" gives
        // abc123.
        Matcher m = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(iframe);
        if (m.find())
            id = m.group(3).replaceAll("&|/", "");
        else id = null;


        if (id != null) {

            String url = "https://sbplay.xyz/api/source/" + id;

            ApiRequest.ApiRequestBuilder<?> requestBuilder = new ApiRequest.ApiRequestBuilder<>(url);

            new ApiRequest<>(requestBuilder).execute(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    ArrayList<StreamLink> links = null;

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("data")) {
                            links = new ArrayList<>();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                LogSink.instance.e("URL is :" + object.getString("file"));
                                Preconditions.addLink(object.getString("file"), object.getString("label"), links);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        links = null;
                    }

                    // Unlike IplhdLoader, which checks for emptiness, an empty "data" array here
                    // still reaches onLinks with an empty list.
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
            });
        } else {
            callback.onFailure();
        }

    }
}
