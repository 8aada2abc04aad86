/* Stand-in for ExoPlayer's IMA extension (its IMA SDK internals are not on the build; the app plays no server-side inserted ads): only the saved ads-loader state that the app's merged lambda rebuilds. */
package com.google.android.exoplayer2.ext.ima;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.common.collect.ImmutableMap;

/** Server-side inserted ads through IMA. */
public final class ImaServerSideAdInsertionMediaSource {
    private ImaServerSideAdInsertionMediaSource() {
    }

    /** Loads the ads of the IMA streams. */
    public static final class AdsLoader {
        private AdsLoader() {
        }

        /** The ad playback state of each ads id, kept across a player restart. */
        public static final class State implements Bundleable {
            /** Bundle key of the per-ads-id states. */
            public static final String d = "1";

            public final ImmutableMap<String, AdPlaybackState> adPlaybackStates;

            public State(ImmutableMap<String, AdPlaybackState> adPlaybackStates) {
                this.adPlaybackStates = adPlaybackStates;
            }

            @Override
            public Bundle toBundle() {
                Bundle states = new Bundle();
                for (java.util.Map.Entry<String, AdPlaybackState> entry : adPlaybackStates.entrySet()) {
                    states.putBundle(entry.getKey(), entry.getValue().toBundle());
                }
                Bundle bundle = new Bundle();
                bundle.putBundle(d, states);
                return bundle;
            }
        }
    }
}
