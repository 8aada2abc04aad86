/*
 * Parses an HTML page with Jsoup and collects every source element that has a src attribute, using
 * its label attribute as the quality text. A non-empty result goes to onLinks after
 * normalizeLinks. Otherwise, and on request errors, onEmpty is called.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import resolver.StreamResolver;
import app.network.callbacks.ResponseCallback;
import versioning.StreamLink;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

import app.util.stream.Preconditions;

public final class JsoupSourceHandler implements ResponseCallback {
    public final StreamResolver.AnimeAdapterEvents callback;

    public JsoupSourceHandler(StreamResolver.AnimeAdapterEvents callback) {
        this.callback = callback;
    }
    @Override
    public final void onSuccess(String string) {
        ArrayList<StreamLink> list = new ArrayList<>();
        Document parse = Jsoup.parse(string);
        // A page whose serialized HTML has no "<source" text skips the select and the loop
        // entirely.
        if (parse.html().contains("<source")) {
            Elements elements = parse.select("source");
            for (int i = 0;i< elements.size();i++) {
                Element node =  elements.get(i);
                if (node.hasAttr("src")) {
                    // Jsoup's attr returns an empty string when the attribute is absent, so an
                    // unlabeled source reaches addLink with "".
                    Preconditions.addLink(node.attr("src"), node.attr("label"), list);
                }
            }
        }
        // The list is tested rather than the element count, so sources that addLink all rejected
        // still lead to onEmpty.
        if (list.size() != 0) {
            callback.onLinks(Preconditions.normalizeLinks(list), true);
        } else {
            callback.onEmpty();
        }
    }

    @Override
    public final void onError(ANError anError) {
        System.out.println(anError.c);
        callback.onEmpty();
    }
}
