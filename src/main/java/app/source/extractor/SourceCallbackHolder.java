/*
 * Holds an events callback for the SourceErrorCallback interface and adds no methods of its own.
 */
package app.source.extractor;

import resolver.StreamResolver.AnimeAdapterEvents;
import resolver.SourceErrorCallback;

public final class SourceCallbackHolder implements SourceErrorCallback {

    public final AnimeAdapterEvents callback;

    public SourceCallbackHolder(AnimeAdapterEvents callback) {
        this.callback = callback;

    }

}
