/*
 * Resolves an embed address to stream links by cutting a video id out of it and then requesting a
 * JSON source API for that id. Each entry of the returned "data" array supplies a file address and
 * a quality label to Preconditions.addLink. A non-empty list reaches onLinks with true; any other
 * outcome, including an id that cannot be found, calls onFailure.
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
import versioning.StreamLink;

public final class IplhdLoader {
    public static void loadIplhd(String iframe, final AnimeAdapterEvents callback) {

        String id = null;

        // Group 3 is greedy and runs to the end of the string, so the optional trailing group
        // never captures anything, and the replaceAll then strips every & and /. For
        // ".../v/abc123/" the id is abc123, while "?v=abc&t=1" gives abct=1.
        Matcher m = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(iframe);
        if (m.find())
            id = m.group(3).replaceAll("&|/", "");

        if (id != null) {
            String url = "https://iplhd.cyou/api/source/" + id;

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
                                Preconditions.addLink(object.getString("file"), object.getString("label"), links);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A missing key or a wrong type in any entry discards the links already
                        // gathered, so the whole response counts as a failure.
                        links = null;
                    }

                    if (links != null && !links.isEmpty()) {
                        callback.onLinks(links, true);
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
