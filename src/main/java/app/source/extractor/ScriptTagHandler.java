/*
 * Scans a page for script elements of type text/javascript and feeds each one through
 * NoOpResultSubscriber.traverse into a pooled StringBuilder. It then unpacks the resulting text
 * whenever EvalParser recognises it as packed. In each unpacked script, the first double-quoted
 * m3u8 address after file: becomes a "Normal" link, so one page can yield several links. No links
 * at all, or a network error, yields onFailure.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resolver.StreamResolver.AnimeAdapterEvents;
import app.network.callbacks.ResponseCallback;
import app.util.NoOpResultSubscriber;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import network.EvalParser;
import org.jsoup.Jsoup;
import org.jsoup.internal.StringUtil;
import versioning.StreamLink;

public final class ScriptTagHandler implements ResponseCallback {
    public final AnimeAdapterEvents callback;

    public ScriptTagHandler(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<StreamLink> links = new ArrayList<>();
        Document document = Jsoup.parse(response);

        for (Element element : document.select("script")) {
            // contentEquals needs the exact text, and attr returns an empty string when the
            // attribute is absent. Scripts with no type, or with a differently cased type, are
            // therefore skipped.
            if (element.attr("type").contentEquals("text/javascript")) {

                StringBuilder builder = StringUtil.borrowBuilder();
                NoOpResultSubscriber.traverse(builder::append, element);
                // The builder comes from Jsoup's internal pool and must be released after each
                // borrow; releaseBuilder returns the built text and hands the builder back to the
                // pool.
                String script = StringUtil.releaseBuilder(builder);

                EvalParser parser = new EvalParser(script);
                if (parser.isPacked()) {
                    String evalString = parser.unpack();

                    Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE).matcher(evalString);
                    String url = null;
                    if (matcher.find()) {
                        url = matcher.group(1);
                    }

                    if (url != null) {
                        if (url.length() > 0) {
                            StreamLink streamLink = new StreamLink();
                            streamLink.setQuality("Normal");
                            streamLink.setUrl(url);
                            links.add(streamLink);
                        }
                    }
                }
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
}
