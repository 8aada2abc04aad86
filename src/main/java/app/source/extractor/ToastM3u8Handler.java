/*
 * Looks for the first file: "..." value ending in m3u8 and, if found, logs it and sends it as one
 * "Normal" link to onLinks with false. When nothing matches, it shows an "Error" toast on the
 * given context before onEmpty. A request error calls onEmpty without a toast.
 */
package app.source.extractor;

import android.content.Context;
import android.widget.Toast;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resolver.StreamResolver.AnimeAdapterEvents;
import app.network.callbacks.ResponseCallback;
import versioning.StreamLink;
import logging.Logger2;

public final class ToastM3u8Handler implements ResponseCallback {
    /**
     * The context is used only to show the toast.
     */
    public final Context context;
    public final AnimeAdapterEvents callback;

    public ToastM3u8Handler(Context context, AnimeAdapterEvents callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onSuccess(String string) {
        ArrayList<StreamLink> arrayList = new ArrayList<>();
        Matcher apParser = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE).matcher(string);
        String str = null;
        if (apParser.find()) {
            str = apParser.group(1);
        }
        if (str != null && !str.isEmpty()) {
            Logger2.instance.e("URI %s", str);
            StreamLink streamLink = new StreamLink();
            streamLink.setQuality("Normal");
            streamLink.setUrl(str);
            arrayList.add(streamLink);
            if (arrayList.isEmpty()) {
                callback.onEmpty();
            } else {
                callback.onLinks(arrayList, false);
            }
        } else {
            // With no match the user sees a toast and the callback gets onEmpty,
            // so anything waiting on it is told.
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            callback.onEmpty();
        }

    }

    @Override
    public final void onError(ANError anError) {
        callback.onEmpty();
    }
}
