/*
 * Bundles one of fourteen deferred actions into a single Runnable. The int kind picks a branch in
 * run(), and the three Object slots carry that branch's arguments, cast back to the types it
 * expects. The branches cover media-source and DRM listener delivery, a video format change,
 * switching the player activity to a new subtitle, chaining a Task continuation, performance gauge
 * logging, and several ad-library callbacks. Whoever builds an instance must pair each kind with
 * arguments of the matching types, because a mismatch surfaces as ClassCastException only when
 * run() executes, not at construction.
 */
package androidx.media3.exoplayer.source;

import android.app.Activity;
import android.net.Uri;

import app.ui.ViewUtils;

import com.applovin.impl.bc_2;
import com.applovin.impl.em;
import com.applovin.impl.f4_2;
import com.applovin.impl.h4_2;
import com.applovin.impl.l4_2;
import com.applovin.impl.vj;
import com.applovin.impl.wj;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;

import app.media.MediaInfo2;
import app.player.CastAdapter;
import app.player2.PlayerStateController;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class d_2 implements Runnable {
    /**
     * Selects the branch run() takes: values 0 to 12 have their own case, and any other value,
     * negative or above 12, reaches the default branch.
     */
    public final int c;
    /**
     * The slots hold the branch's arguments in order, and their meaning changes with the kind: for
     * example a dispatcher, listener and load data for kind 0, but a callable, executor and
     * completion source for kind 9.
     */
    public final Object d;
    public final Object f;
    public final Object g;

    public d_2(int kind, Object first, Object second, Object third) {
        c = kind;
        d = first;
        f = second;
        g = third;
    }

    @Override
    public final void run() {
        // Each branch casts the slots, makes its delegated calls and returns, so no branch falls
        // through into the next.
        switch (c) {
            case 0: {
                // Reads the window index and period id from the dispatcher and hands them, with
                // the load data from the third slot, to the listener's s callback.
                MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) d;
                MediaSourceEventListener listener = (MediaSourceEventListener) f;
                MediaLoadData mediaLoadData = (MediaLoadData) g;
                listener.s(dispatcher.windowIndex, dispatcher.mediaPeriodId, mediaLoadData);
                return;
            }
            case 1:
                // Kinds 1 to 5 each pass their three slots unchanged, in stored order, to a static
                // helper of an ad library.
                bc_2.x((AppLovinAdRewardListener) d, (AppLovinAd) f, (Map) g);
                return;
            case 2:
                em.e((em) d, (wj) f, (vj.a_2) g);
                return;
            case 3:
                f4_2.a((f4_2) d, (Activity) f, (f4_2.c_2) g);
                return;
            case 4:
                l4_2.b((l4_2) d, (h4_2) f, (Activity) g);
                return;
            case 5:
                com.applovin.impl.mediation.g_2.r((com.applovin.impl.mediation.g_2) d, (MaxAdapterResponseParameters) f, (Activity) g);
                return;
            case 6: {
                // Kind 6 switches the playing media to a new subtitle: the holder supplies the
                // adapter, f is the subtitle type, and g is the subtitle value later given to the
                // controller.
                CastAdapter.SubtitleViewHolder holder = (CastAdapter.SubtitleViewHolder) d;
                String subtitleType = (String) f;
                String subtitle = (String) g;
                CastAdapter adapter = holder.adapter;
                if (subtitleType != null && !subtitleType.isEmpty() && subtitleType.equals("ass")) {
                    adapter.title = "file:///storage/emulated/0/Android/data/" + adapter.context.getPackageName() + "/files/data/1.ass";
                } else if (subtitleType != null && !subtitleType.isEmpty() && subtitleType.equals("vtt")) {
                    adapter.title = "file:///storage/emulated/0/Android/data/" + adapter.context.getPackageName() + "/files/data/1.vtt";
                } else {
                    adapter.title = "file:///storage/emulated/0/Android/data/" + adapter.context.getPackageName() + "/files/data/1.srt";
                }
                // Media type "0" with a non-null subtitle type takes the shorter rebuild. A null
                // type always goes to the else branch, even for media type "0". getMediaType must
                // not return null, or equals throws here.
                if (((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getMediaType().equals("0") && subtitleType != null) {
                    String seriesId = ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getSeriesId();
                    String mediaType = ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getMediaType();
                    String subtitleLabel = ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getSubtitleLabel();
                    String language = String.valueOf(((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getLanguage());
                    // The title just assigned is parsed and resolved into the subtitle URI
                    // argument, so the extension chosen above reaches the new media info. This
                    // branch puts the subtitle value in the second position and leaves null the
                    // eight slots after the URI as well as the title slot.
                    MediaInfo2 mediaInfo = MediaInfo2.create(
                            seriesId,
                            subtitle,
                            subtitleLabel,
                            mediaType,
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getStreamUri(),
                            String.valueOf(((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getPosterUri()),
                            language,
                            String.valueOf(ViewUtils.resolveUri(adapter.context, Uri.parse(adapter.title))),
                            null, null, null, null, null, null, null, null,
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getSpeedIndex(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).playbackSpeedOption.c,
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getImdbId(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getSeasonLabel(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).bufferPercent.c,
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).skipIntroSeconds.c,
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getQualityLabel(),
                            null,
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).aspectRatioValue.c,
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getPosterUrl(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getBackdropUrl(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).bufferState.c
                    );
                    ((EasyPlexMainPlayer) adapter.context).switchMedia(mediaInfo);
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).resetControls();
                    ((EasyPlexMainPlayer) adapter.listener).hideLoadingAndDismiss();
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).setSubtitleText(subtitle);
                } else {
                    // Rebuilds the full media info from the controller, with the source label in
                    // the second position where the other branch uses the subtitle value. Both
                    // branches then end with the same four calls in the same order: switch media,
                    // reset controls, hide loading through the listener cast to the player
                    // activity, and set the subtitle text. Both context and listener must be that
                    // activity, or the casts throw.
                    String seriesId = ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getSeriesId();
                    String sourceLabel = ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getSourceLabel();
                    String mediaType = ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getMediaType();
                    String subtitleLabel = ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getSubtitleLabel();
                    String language = String.valueOf(((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getLanguage());
                    // Integer.parseInt requires getAspectRatio to return a decimal integer string;
                    // null or any other text throws NumberFormatException out of run() before any
                    // media is switched. The tmdb id fills two positions here, and the server name
                    // fills two more.
                    MediaInfo2 mediaInfo = MediaInfo2.create(
                            seriesId,
                            sourceLabel,
                            subtitleLabel,
                            mediaType,
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getStreamUri(),
                            String.valueOf(((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getPosterUri()),
                            language,
                            String.valueOf(ViewUtils.resolveUri(adapter.context, Uri.parse(adapter.title))),
                            Integer.parseInt(((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getAspectRatio()),
                            null,
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getServerName(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getTmdbId(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getProvider(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getTmdbId(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).skipOption.c,
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getServerName(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getSpeedIndex(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).playbackSpeedOption.c,
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getImdbId(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getSeasonLabel(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).bufferPercent.c,
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).skipIntroSeconds.c,
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getQualityLabel(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getTitle(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).aspectRatioValue.c,
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getPosterUrl(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).getBackdropUrl(),
                            ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).bufferState.c
                    );
                    ((EasyPlexMainPlayer) adapter.context).switchMedia(mediaInfo);
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).resetControls();
                    ((EasyPlexMainPlayer) adapter.listener).hideLoadingAndDismiss();
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getController()).setSubtitleText(subtitle);
                }
                return;
            }
            case 7: {
                // Reports a DRM session manager error to the listener, along with the dispatcher's
                // window index and period id.
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) d;
                DrmSessionEventListener listener = (DrmSessionEventListener) f;
                Exception error = (Exception) g;
                listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error);
                return;
            }
            case 8: {
                // Kind 8 hands the format and reuse evaluation to the dispatcher itself rather
                // than to a listener taken from a slot.
                VideoRendererEventListener.EventDispatcher dispatcher2 = (VideoRendererEventListener.EventDispatcher) d;
                Format format = (Format) f;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) g;
                int i = Util.SDK_INT;
                // ExoPlayer keeps the dispatcher's listener private; its own dispatch calls the
                // listener's old and new format callbacks, each once per task.
                dispatcher2.inputFormatChanged(format, decoderReuseEvaluation);
                return;
            }
            case 9: {
                // Runs the callable on whatever thread executes this Runnable, then chains a
                // continuation onto the returned Task on the given executor, built around the
                // completion source.
                Callable callable = (Callable) d;
                Executor executor = (Executor) f;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) g;
                ExecutorService executorService = Utils.a;
                // Any Exception thrown while calling, casting or chaining becomes the completion
                // source's exception instead of escaping run(). This includes a
                // NullPointerException when the callable returns null.
                try {
                    ((Task) callable.call()).continueWith(executor, new androidx.media3.exoplayer.trackselection.d_2(taskCompletionSource, 19));
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                return;
            }
            case 10:
                // Kind 10 passes the gauge manager, a string and the app process state to
                // GaugeManager's static d helper.
                GaugeManager.d((GaugeManager) d, (String) f, (ApplicationProcessState) g);
                return;
            case 11: {
                // Wraps the gauge metric in a new PerfMetric builder and hands it to syncLog with
                // the given process state, on the thread running this task.
                TransportManager manager = (TransportManager) d;
                GaugeMetric metric = (GaugeMetric) f;
                ApplicationProcessState state = (ApplicationProcessState) g;
                AndroidLogger logger = TransportManager.logger;
                manager.syncLog(PerfMetric.newBuilder().setGaugeMetric(metric), state);
                return;
            }
            case 12:
                // Kind 12 and the default both forward an ads state or listener, an error value
                // and a message string to a static helper: ShowModuleDecoratorTimeout.a for kind
                // 12, and SdkProperties.a for every unlisted kind.
                ShowModuleDecoratorTimeout.a((ShowOperationState) d, (UnityAds.UnityAdsShowError) f, (String) g);
                return;
            default:
                SdkProperties.a((IUnityAdsInitializationListener) d, (UnityAds.UnityAdsInitializationError) f, (String) g);
                return;
        }
    }
}
