/*
 * Recovers a stream address from packed JavaScript. It takes the first line of the response that
 * starts at "eval" and hands it to EvalParser. If the parser reports packed code, it searches the
 * unpacked text for an https address that ends in 3 followed by a quote. A match becomes a
 * "Normal" link sent through onLinks; otherwise, or on a network error, the callback gets
 * onFailure.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resolver.StreamResolver.AnimeAdapterEvents;
import app.network.callbacks.ResponseCallback;
import network.EvalParser;
import versioning.StreamLink;

public final class EvalScriptHandler implements ResponseCallback {
    public final AnimeAdapterEvents callback;

    public EvalScriptHandler(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<StreamLink> links = new ArrayList<>();

        String url = null;
        // group(0) is the whole match, so the script keeps its "eval" prefix and runs to the end
        // of that line, because dot does not cross line breaks.
        Matcher m1 = Pattern.compile("eval(.*)", Pattern.MULTILINE).matcher(response);

        String evalScript = null;

        if (m1.find()) {
            evalScript = m1.group(0);
        }


        EvalParser parser = new EvalParser(evalScript);
        if (parser.isPacked()) {

            String packedString = parser.unpack();

            Matcher matcher = Pattern.compile(".*file.*(https:.*3)\".*", Pattern.MULTILINE).matcher(packedString);
            if (matcher.find()) {
                url = matcher.group(1);
            }
            StreamLink streamLink = new StreamLink();
            streamLink.setQuality("Normal");
            streamLink.setUrl(url);
            if (url != null) {
                links.add(streamLink);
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
    public void onError(ANError error) {
        this.callback.onFailure();
    }
}
