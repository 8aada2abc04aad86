/*
 * Extracts stream links from a page, with the handling chosen by the host named in the url given
 * at construction. For a dooosub address the page holds a further url value, which is fetched and
 * parsed as JSON. For vupload the first "file" value is read straight from the page. Any other
 * page is treated as packed JavaScript and unpacked with EvalParser to find an m3u8 address. The
 * dooosub branch also writes the shared LinkCache.lastUrl.
 */
package app.source.extractor;

import android.os.Handler;
import android.os.Looper;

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
import network.EvalParser;
import versioning.StreamLink;

public final class MultiHostHandler implements ResponseCallback {

    /**
     * This is the page address the handler was built for. onSuccess tests it by substring in a
     * fixed order, so the first listed host name that appears decides the branch.
     */
    public final String url;
    public final AnimeAdapterEvents callback;

    public MultiHostHandler(String url, AnimeAdapterEvents callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {

        if (url.contains("dooosub")) {

            Matcher matcher = Pattern.compile("url:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE).matcher(response);
            // From here on, url means this local, which shadows the field. The extracted value is
            // given an https: prefix before the second request is made.
            String url = null;
            if (matcher.find()) {
                url = matcher.group(1);
            }

            url = "https:" + url;
            ApiRequest.StringRequest<?> resultRequest = new ApiRequest.StringRequest<>(url);

            new ApiRequest<>(resultRequest).execute(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    ArrayList<StreamLink> links = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("sources")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("sources");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                Preconditions.addLink(object.getString("file"), object.getString("label"), links);
                                // Each entry overwrites LinkCache.lastUrl, so after the loop it
                                // holds the https: form of the last file in sources.
                                LinkCache.lastUrl = ("https:" + object.getString("file"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onFailure(), 1500);


                }

                @Override
                public void onError(ANError error) {
                    callback.onFailure();
                }
            });
        } else if (url.contains("vupload")) {

            ArrayList<StreamLink> links = new ArrayList<>();

            String url_;


            // Group 1 runs from the quote after "file": to one character before the next unescaped
            // quote. Unlike the dooosub branch, the value here is used unchanged, with no prefix
            // and no unescaping.
            Matcher m = Pattern.compile("\"file\":\"*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE).matcher(response);

            url_ = null;
            if (m.find()) {
                url_ = m.group(1);
            }


            StreamLink streamLink = new StreamLink();
            streamLink.setQuality("Normal");
            streamLink.setUrl(url_);
            if (url_ != null) {
                links.add(streamLink);
            }
            if (links.isEmpty()) {
                //failed
                this.callback.onFailure();
            } else {
                callback.onLinks(links, false);
            }
        } else {

            String url = null;
            // The match keeps "eval" and the rest of that line, and EvalParser receives that as
            // the candidate script.
            Matcher m1 = Pattern.compile("eval(.*)", Pattern.MULTILINE).matcher(response);

            String evalScript = null;

            if (m1.find()) {
                evalScript = m1.group(0);
            }

            EvalParser parser = new EvalParser(evalScript);
            if (parser.isPacked()) {

                String evalString = parser.unpack();

                Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE).matcher(evalString);
                if (matcher.find()) {
                    url = matcher.group(1);
                }

                if (url != null) {
                    if (url.length() > 0) {
                        ArrayList<StreamLink> links = new ArrayList<>();
                        Preconditions.addLink(url, "Normal", links);
                        if (!links.isEmpty()) {
                            callback.onLinks(links, false);
                        } else {
                            callback.onFailure();
                        }
                    } else {
                        callback.onFailure();
                    }
                } else {
                    callback.onFailure();
                }
            } else {
                callback.onFailure();
            }
        }
    }

    @Override
    public void onError(ANError error) {
        this.callback.onFailure();
    }
}
