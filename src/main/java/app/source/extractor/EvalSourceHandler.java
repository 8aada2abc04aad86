/*
 * Finds the first line of a page that starts an eval script and lets EvalParser unpack it. From
 * the unpacked body it reads the first file URL ending in "v", any character, "mp4", and the first
 * label. A found URL goes through Preconditions.addLink, and the list reaches onLinks after
 * normalizeLinks. Every other path, including request errors, ends in onEmpty.
 */
package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.stream.Preconditions;
import resolver.StreamResolver.AnimeAdapterEvents;
import app.network.callbacks.ResponseCallback;
import versioning.StreamLink;
import network.EvalParser;

public final class EvalSourceHandler implements ResponseCallback {
    public final AnimeAdapterEvents callback;

    public EvalSourceHandler(AnimeAdapterEvents callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String string) {
        ArrayList<StreamLink> list = null;
        // Without DOTALL, ".*" stops at the line end, so group 0 is "eval" plus the rest of that
        // one line; match stays null when no "eval" appears and is handed to EvalParser as is.
        Matcher evalFinder = Pattern.compile("eval(.*)", Pattern.MULTILINE).matcher(string);
         String match = null;
        if (evalFinder.find()) {
            match = evalFinder.group(0);
        }
        EvalParser evalParser = new EvalParser(match);
        if (evalParser.hasEval()) {

            String fileUrl = null;
            String alternateMatch = evalParser.getEvalBody();
            // The "." in "v.mp4" is unescaped and matches any single character. Escaped characters
            // such as \" inside the quotes are kept as part of the captured URL.
            Matcher altFinder = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*v.mp4)\"", Pattern.MULTILINE).matcher(alternateMatch);
            if (altFinder.find()) {
                fileUrl = altFinder.group(1);
            }

            String labelMatcher = evalParser.getEvalBody();
            Matcher labelFinder = Pattern.compile("label:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE).matcher(labelMatcher);
            String labelFiner = null;
            if (labelFinder.find()) {
                labelFiner = labelFinder.group(1);
            }


            // labelFiner may still be null here and is passed to addLink as is; list is set only
            // when addLink actually added an entry, so a rejected URL falls through to onEmpty.
            if (fileUrl != null && fileUrl.length() > 0) {
                ArrayList<StreamLink> arrayList = new ArrayList<>();
                Preconditions.addLink(fileUrl, labelFiner, arrayList);
                if (!arrayList.isEmpty()) {
                    list = arrayList;
                }
            }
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
