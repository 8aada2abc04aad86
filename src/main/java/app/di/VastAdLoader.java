/*
 * Ad loader listener that answers every ad request with one fixed video item and handles the
 * no-pre-roll case. On a request it stores an ad break in the session, has the player activity
 * build a media source for each item, and then advances the session's state machine based on its
 * current state. Both callbacks cast their argument to an ad session.
 */
package app.di;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Iterator;

import app.player.listeners.PlayerActivity;
import app.playback.AdSessionContext;
import app.adstate.AdEventType;
import app.adstate.AdState;
import network3.AdEvent;
import network3.AdLoaderListener;
import network3.AdRequest;
import app.adstate.impl.AdPlayingState;
import app.adstate.impl.AdLoadingState;
import app.player3.AdTracker;
import app.ads.AdSession;
import app.ads.AdSessionBase;
import app.media.MediaInfo2;

public final class VastAdLoader implements AdLoaderListener {
    public final AppDefaults owner;

    public VastAdLoader(AppDefaults appDefaults) {
        this.owner = appDefaults;
    }

    @Override // ads.AdLoaderListener
    public final void onAdRequested(AdRequest request) {
        this.owner.getClass();
        MediaInfo2 item =
                new MediaInfo2(0, null, null, null, null, null, "https://iab-publicfiles.s3.amazonaws.com/vast/VAST-4.0-Short-Intro.mp4",
                        null, null, "https://google.com", true, null, null, null, null, null, null, null, null, null, null, null, 0, 0,
                        null, null, 0.0f, null, null, 0);
        ArrayList iArrayList = new ArrayList();
        iArrayList.add(item);
        // The same list serves as both the base list and the ads list, so getCurrentAd returns
        // this item.
        AdBreakImpl adBreak = new AdBreakImpl(iArrayList, iArrayList);
        AdSession session = (AdSession) request;
        session.adPod = adBreak;
        PlayerActivity iBasePlayer = (EasyPlexMainPlayer) session.adSession.playerContainer;
        Iterator it = iArrayList.iterator();
        while (it.hasNext()) {
            MediaInfo2 mediaInfo = (MediaInfo2) it.next();
            // Sources are attached after the pod is stored and before any transition, so the items
            // already carry them when the state changes.
            mediaInfo.mediaSource = iBasePlayer.createMediaSource(mediaInfo);
        }
        AdState state = session.currentState;
        // Only a loading state moves to PRE_ROLL_AD_RECEIVED and only a playing state to
        // AD_RECEIVED; with a null or any other state the pod is stored but no transition happens.
        if (state != null) {
            if (state instanceof AdLoadingState) {
                session.transitionTo(AdEventType.PRE_ROLL_AD_RECEIVED);
            } else if (state instanceof AdPlayingState) {
                session.transitionTo(AdEventType.AD_RECEIVED);
            }
        }
    }

    @Override // ads.AdLoaderListener
    public final void onNoPrerollAd(AdEvent adEvent) {
        AdSession adSession = (AdSessionBase) adEvent;
        AdSessionContext sessionContext = adSession.adSession;
        // Timestamps are cleared only when both the context and its tracker exist; the
        // NO_PREROLL_AD transition below runs either way.
        if (sessionContext != null) {
            AdTracker ampExoPlayerLifecycleManager = sessionContext.adTracker;
            if (ampExoPlayerLifecycleManager != null) {
                ampExoPlayerLifecycleManager.setTimestamps(null);
            }
        }
        adSession.transitionTo(AdEventType.NO_PREROLL_AD);
        ((EasyPlexMainPlayer) adSession.adSession.playerContainer).binding.titleText.setText((CharSequence) null);
    }
}
