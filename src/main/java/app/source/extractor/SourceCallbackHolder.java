package app.source.extractor;

import e6.StreamResolver.AnimeAdapterEvents;
import j6.SourceErrorCallback;

/**
 * Only keeps the callback; no SourceErrorCallback method is overridden here.
 */
public final class SourceCallbackHolder implements SourceErrorCallback {

    public final AnimeAdapterEvents callback;

    public SourceCallbackHolder(AnimeAdapterEvents callback) {
        this.callback = callback;

    }

}
