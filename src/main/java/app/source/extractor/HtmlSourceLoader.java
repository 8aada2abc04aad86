/*
 * Fetches a page and takes the src attribute of its first source element as a single "Normal"
 * stream link. The request runs through ApiRequest with an anonymous ResponseCallback, so results
 * arrive asynchronously on the given AnimeAdapterEvents. A page without a source tag, a source
 * without src, or a network error all end in onFailure.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import resolver.StreamResolver.AnimeAdapterEvents;
import api.ApiRequest;
import app.network.callbacks.ResponseCallback;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.Jsoup;
import versioning.StreamLink;

public final class HtmlSourceLoader {

    public static void loadHtml(String url, final AnimeAdapterEvents callback) {
        ApiRequest.StringRequest<?> request = new ApiRequest.StringRequest<>(url);

        new ApiRequest<>(request).execute(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                ArrayList<StreamLink> links = new ArrayList<>();
                Document document = Jsoup.parse(response);
                String html = document.html();
                // The text check runs on Jsoup's reserialised document and guards the get(0)
                // below, which would throw on an empty selection.
                if (html.contains("<source")) {
                    Element element = document.select("source").get(0);
                    if (element.hasAttr("src")) {
                        String src = element.attr("src");
                        StreamLink link = new StreamLink();
                        link.setQuality("Normal");
                        link.setUrl(src);
                        links.add(link);
                    }
                }
                if (links.isEmpty()) {
                    //failed
                    callback.onFailure();
                } else {
                    callback.onLinks(links, false);
                }

            }

            @Override
            public void onError(ANError anError) {
                callback.onFailure();
            }
        });

    }
}
