package app.source.extractor;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resolver.StreamResolver.AnimeAdapterEvents;
import api.ApiRequest;

public final class VimeoLoader {


    /**
     * Builds the player config URL from the id in the link and hands the reply to
     * ProgressiveResponseHandler.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void loadVimeo(final AnimeAdapterEvents callback, String link) {
        String url = "https://player.vimeo.com/video/";
        String id = link;


        // Takes the text after the first "com/"; e.g. ".../com/123/abc" gives "123/abc", trimmed
        // below to its numeric segment "123". With no match the whole link is used.
        Matcher matcher = Pattern.compile("com\\/([^']*)").matcher(link);

        if (matcher.find()) {
            id = matcher.group(1);
            Matcher idMatcher = Pattern.compile("(?:^|/)(\\d+)(?=/|$)").matcher(id);
            if (idMatcher.find()) {
                id = idMatcher.group(1);
            } else if (id.contains("/")) {
                id = id.substring(0, id.lastIndexOf("/"));
            }
        }

        url = url + id + "/config";

        ApiRequest.StringRequest<?> request = new ApiRequest.StringRequest<>(url);

        new ApiRequest<>(request).execute(new ProgressiveResponseHandler(callback));

    }
}
