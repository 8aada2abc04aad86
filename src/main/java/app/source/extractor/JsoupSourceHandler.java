package app.source.extractor;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import e6.StreamResolver;
import app.network.callbacks.ResponseCallback;
import versioning.StreamLink;
import yd.i;
import yd.m_2;
import zd.c_2;
import vd.a_2;

import app.util.stream.Preconditions;

public final class JsoupSourceHandler implements ResponseCallback {
    public final StreamResolver.AnimeAdapterEvents callback;

    public JsoupSourceHandler(StreamResolver.AnimeAdapterEvents callback) {
        this.callback = callback;
    }
    @Override
    public final void onSuccess(String string) {
        ArrayList<StreamLink> list = new ArrayList<>();
        i parse = a_2.a(string);
        // The raw-text check skips the element query when the page has no source tag.
        if (parse.M().contains("<source")) {
            c_2 elements = parse.L("source");
            for (int i = 0;i< elements.size();i++) {
                m_2 node =  elements.get(i);
                // Tags without src are skipped; a missing label is passed to addLink as it comes.
                if (node.l("src")) {
                    Preconditions.addLink(node.c("src"), node.c("label"), list);
                }
            }
        }
        // Links are normalized and flagged true only when at least one src was found.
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
