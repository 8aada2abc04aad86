/*
 * Packs a deferred call into a single Runnable class. Each instance carries an integer selector
 * and two untyped arguments. run casts those arguments to the types the chosen case expects and
 * forwards them to a static helper, a listener method or an inline body. Callers must pair each id
 * with arguments of the matching types, because a mismatch only surfaces as a ClassCastException
 * when run executes. Id 4 has no case of its own and, like any unlisted id, falls to the else
 * branch.
 */
package app.dispatch

import android.content.Context
import android.media.AudioTrack
import android.view.View
import android.view.animation.Animation
import android.webkit.WebView
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import com.applovin.impl.ce_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.sdk.m_2
import com.applovin.impl.sdk.w_2
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.impl.ha_2
import com.chartboost.sdk.impl.p1
import com.chartboost.sdk.impl.t7_2
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.paypal.pyplcheckout.common.exception.PYPLException
import com.paypal.pyplcheckout.data.api.callbacks.AddShippingAddressCallback
import com.paypal.pyplcheckout.data.api.callbacks.UpdateOrderCallback
import com.paypal.pyplcheckout.data.model.pojo.AddShippingAddressResponse
import com.paypal.pyplcheckout.ui.animation.base.AnimationUtils
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import app.player2.PlayerStateController
import embeddedplayer.PlaybackQuality
import embeddedplayer.PlaybackRate
import embeddedplayer.PlayerBridge
import app.media.MediaInfo2
import subtitles.SubtitleItem

// Runs one of several posted actions; id selects the action, stub and listener are its two arguments.
class DispatchTask(@JvmField val id: Int, @JvmField val stub: Any, @JvmField val listener: Any) : Runnable {
    /**
     * Exactly one branch runs per call, and nothing is returned; cases 0, 2, 3 and 18 ignore
     * listener.
     */
    override fun run() {
        when (id) {
            // Strict-mode, profile-installer and Room internals are not reachable from here: the
            // runnable each of them built is run.
            0 -> (stub as Runnable).run()
            1 -> AudioRendererEventListener.EventDispatcher.d(
                stub as AudioRendererEventListener.EventDispatcher,
                listener as AudioSink.AudioTrackConfig
            )
            // Same body as case 0: stub must already be a Runnable.
            2 -> (stub as Runnable).run()
            3 -> (stub as Runnable).run()
            // Cases 5 through 12 pass stub and listener, in that order, to a static helper, so the
            // cast types must match that helper's parameters.
            5 -> com.applovin.impl.adview.a_2.n(stub as com.applovin.impl.adview.a_2, listener as WebView)
            6 -> MaxAdViewImpl.j(stub as MaxAdViewImpl, listener as ce_2)
            7 -> com.applovin.impl.sdk.k_2.m(stub as com.applovin.impl.sdk.k_2, listener as String)
            8 -> m_2.a(stub as m_2, listener as AppLovinBidTokenCollectionListener)
            9 -> w_2.d(stub as w_2, listener as List<*>)
            10 -> ha_2.c(stub as RewardedCallback, listener as Rewarded)
            11 -> p1.d(stub as BannerCallback, listener as Banner)
            12 -> t7_2.a(stub as InterstitialCallback, listener as Interstitial)
            13 -> {
                // Rebuilds the current media with the local subtitle file and hands it to the player.
                val callback = stub as EasyPlexMainPlayer.SubtitleFileHandler
                // Only the first element is read, so an empty list throws
                // IndexOutOfBoundsException and a first element that isn't a SubtitleItem throws
                // ClassCastException.
                val subtitles = listener as List<*>
                val builder = StringBuilder("file:///storage/emulated/0/Android/data/")
                val player = callback.player
                // The fixed storage prefix, the player and the file suffix are the inputs for
                // subtitlePath, which is passed to MediaInfo2.create right after the episode
                // number.
                val subtitlePath = androidx.concurrent.futures.b_2.c(player, builder, "/files/data/1.srt")
                val subtitleUrl = (subtitles[0] as SubtitleItem).getUrl()
                // Every read re-casts getPlayerController(), so a controller of another type fails
                // here before any media is built.
                val mediaId = (player.getPlayerController() as PlayerStateController).getMediaId()
                val mediaType = (player.getPlayerController() as PlayerStateController).getMediaType()
                val mediaName = (player.getPlayerController() as PlayerStateController).getMediaName()
                val episodeNumber =
                    (player.getPlayerController() as PlayerStateController).getEpisodeNumber().toString()
                // Argument order must match create's parameter list exactly: getMediaName is
                // passed twice, and nine nulls sit between the subtitle path and the
                // playback-speed value.
                val media = MediaInfo2.create(
                    mediaId, subtitleUrl, mediaName, mediaType,
                    (player.getPlayerController() as PlayerStateController).getMediaName(),
                    (player.getPlayerController() as PlayerStateController).getSeasonNumber().toString(),
                    episodeNumber, subtitlePath,
                    null, null, null, null, null, null, null, null, null,
                    (player.getPlayerController() as PlayerStateController).playbackSpeedOption.c,
                    (player.getPlayerController() as PlayerStateController).getSerieId(),
                    (player.getPlayerController() as PlayerStateController).getSeasonId(),
                    (player.getPlayerController() as PlayerStateController).bufferPercent.c,
                    (player.getPlayerController() as PlayerStateController).skipIntroSeconds.c,
                    (player.getPlayerController() as PlayerStateController).getEpisodeId(),
                    (player.getPlayerController() as PlayerStateController).getTitle(),
                    (player.getPlayerController() as PlayerStateController).aspectRatioValue.c,
                    (player.getPlayerController() as PlayerStateController).getBackdropUrl(),
                    (player.getPlayerController() as PlayerStateController).getIntroEnd(),
                    (player.getPlayerController() as PlayerStateController).bufferState.c
                )
                // currentMedia is assigned before playMedia is called. Controls are reset
                // afterwards, and subtitleUri is set last to the same URL that went into the
                // media.
                player.currentMedia = media
                player.playMedia(media)
                (player.getPlayerController() as PlayerStateController).resetControls()
                (player.getPlayerController() as PlayerStateController).subtitleUri.set(android.net.Uri.parse(subtitleUrl))
            }
            // Cases 14 and 15 call the dispatcher's own event method, with listener carrying the
            // decoder name or the audio sink error.
            14 -> (stub as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher)
                .decoderReleased(listener as String)
            15 -> (stub as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher)
                .audioSinkError(listener as Exception)
            16 -> {
                // Releases the track, then opens the condition its releaser waits on.
                val audioTrack = stub as AudioTrack
                val releasedCondition = listener as ConditionVariable
                try {
                    audioTrack.flush()
                    // flush drops pending audio before release frees the track. If either call
                    // throws, the finally block still opens the condition, so a thread blocked on
                    // it is not left waiting.
                    audioTrack.release()
                } finally {
                    // The sink's release-executor count is private to it, so only the condition opens.
                    releasedCondition.open()
                }
            }
            17 -> {
                // The keys-loaded event reuses the dispatcher's windowIndex and mediaPeriodId, so
                // the listener receives the stream position the dispatcher holds.
                val dispatcher = stub as DrmSessionEventListener.EventDispatcher
                (listener as DrmSessionEventListener).onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }
            // The ad-insertion source's state update is private: the runnable it posted is run.
            18 -> (stub as Runnable).run()
            // Video counterpart of case 14: listener is the released decoder's name.
            19 -> (stub as VideoRendererEventListener.EventDispatcher).decoderReleased(listener as String)
            // Cases 20 and 21 hand a checkout callback and its response or error to a static
            // helper on that callback's class.
            20 -> AddShippingAddressCallback.a(
                stub as AddShippingAddressCallback,
                listener as AddShippingAddressResponse
            )
            21 -> UpdateOrderCallback.b(stub as UpdateOrderCallback, listener as PYPLException)
            22 -> AnimationUtils.c(stub as View, listener as Animation)
            23 -> {
                val bridge = stub as PlayerBridge
                val playbackQuality = listener as PlaybackQuality
                val callbacks = bridge.callbacks
                // Every listener gets the same instance and quality, in the order getListeners
                // returns them; an empty list notifies no one.
                for (playerListener in callbacks.getListeners()) {
                    playerListener.onPlaybackQualityChange(callbacks.getInstance(), playbackQuality)
                }
            }
            24 -> {
                val bridge = stub as PlayerBridge
                val playbackRate = listener as PlaybackRate
                val callbacks = bridge.callbacks
                // Same fan-out as case 23, for playback-rate changes.
                for (playerListener in callbacks.getListeners()) {
                    playerListener.onPlaybackRateChange(callbacks.getInstance(), playbackRate)
                }
            }
            25 -> CommonInitAwaitingGetHeaderBiddingToken.b(
                stub as CommonInitAwaitingGetHeaderBiddingToken,
                listener as String
            )
            // After this case, every other id, including 4 and anything above 26, falls to the
            // else branch, which casts stub to ShowOperationState and listener to String.
            26 -> BiddingBaseManager.c(stub as BiddingBaseManager, listener as BiddingSignals)
            else -> ShowOperationState.b(stub as ShowOperationState, listener as String)
        }
    }
}
