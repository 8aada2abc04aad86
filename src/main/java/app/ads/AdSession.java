/*
 * Drives an ad-playback state machine for a pod of ad items. When an ad ends, onAdCompleted drops
 * the finished item and picks the next event. transitionTo turns that event into the next AdState,
 * with FallbackState as the catch-all. Before the new state's enter runs, transitionTo saves the
 * player's position into the shared Playlist. The fields are public mutable state that callers and
 * states fill in around these calls.
 */
package app.ads;

import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.Player;

import network3.AdRequest;

import app.adstate.impl.VpaidState;
import app.adstate.impl.InitialState;
import app.adstate.impl.FallbackState;

import app.adstate.AdEventType;
import app.adstate.AdState;

import app.playback.AdSessionContext;
import app.playback.Playlist;

import network3.AdLoaderListener;

import ads.AdGroup;
import ads.AdInfo;
import app.admodel.AdBreakBase;

import app.media.MediaInfo2;
import app.state.AdSessionParams;

import java.util.List;

public abstract class AdSession implements AdRequest {
    public final AdSessionParams stateContext;
    public Lifecycle lifecycle;
    public Playlist playbackState;
    public MediaInfo2 adItem;
    public AdBreakBase adPod;
    public AdInfo adInfo;
    public AdGroup adGroup;
    /**
     * Stays null until the first transitionTo; the state machine starts from that null state.
     */
    public AdState currentState = null;
    public AdSessionContext adSession;
    public AdLoaderListener adListener;
    public boolean pendingStart = false;

    public AdSession(AdSessionParams stateContext) {
        this.stateContext = stateContext;
    }

    /**
     * The head of adPod.items is the ad that just finished. For example, a pod of two items leaves
     * one after the removal, and that remaining item's hasSubtitles chooses VPAID_MANIFEST or
     * NEXT_AD. A pod of one becomes empty, so a finish event follows instead.
     */
    public final void onAdCompleted() {
        if (this.adPod != null) {
            final List<MediaInfo2> items = this.adPod.items;
            if (items != null && !items.isEmpty()) {
                items.remove(0);
            }
        }
        boolean hasNextAd = (this.adPod != null
                && this.adPod.items != null && !this.adPod.items.isEmpty());
        if (hasNextAd) {
            if (this.adPod.getCurrentAd().hasSubtitles) {
                this.transitionTo(AdEventType.VPAID_MANIFEST);
            } else {
                this.transitionTo(AdEventType.NEXT_AD);
            }
        } else {
            // With no ads left, VPAID_FINISH is sent only when the current state is a VpaidState.
            // Any other state, or no state at all, gets AD_FINISH.
            if (this.currentState != null) {
                if (this.currentState instanceof VpaidState) {
                    this.transitionTo(AdEventType.VPAID_FINISH);
                } else {
                    this.transitionTo(AdEventType.AD_FINISH);
                }
            } else {
                this.transitionTo(AdEventType.AD_FINISH);
            }
        }
    }

    /**
     * If a lifecycle is attached and is below CREATED, the event is dropped and nothing changes.
     * With no lifecycle set, every event goes through.
     */
    public final void transitionTo(final AdEventType event) {
        if (this.lifecycle != null) {
            if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                return;
            }
        }

        AdState next;
        if (this.currentState != null) {
            next = this.currentState.next(event, this.stateContext);
        } else {
            this.pendingStart = true;
            next = this.stateContext.getState(InitialState.class);
        }

        if (next != null) {
            this.currentState = next;
        } else {
            // A null next state sends the machine to FallbackState. If it is already there, the
            // method returns early, so the fallback is never entered twice and the position is not
            // saved again.
            if (this.currentState instanceof FallbackState) {
                return;
            }
            this.currentState = this.stateContext.getState(FallbackState.class);
        }

        Playlist playbackState = this.playbackState;
        Player player;
        if (playbackState != null) {
            player = playbackState.player;
            if (player != null) {
                // The position is saved only while the player is not idle. A seekable item stores
                // its position, clamped to at least 0. Any other item stores the sentinel
                // -9223372036854775807, which is Long.MIN_VALUE + 1.
                if (player.getPlaybackState() != Player.STATE_IDLE) {
                    player.getCurrentMediaItemIndex();
                    final boolean usePosition = player.isCurrentMediaItemSeekable();
                    long currentPosition = usePosition ? Math.max(0L, player.getCurrentPosition()) : -9223372036854775807L;
                    playbackState.position = currentPosition;
                }
            }
        }

        // Runs after currentState and the saved position are both updated, so enter sees the new
        // state and the latest position.
        this.currentState.enter(this);
    }
}
