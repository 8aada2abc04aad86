package androidx.constraintlayout.helper.widget

import android.view.View

import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ComputableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.QueryInterceptorDatabase
import androidx.room.QueryInterceptorStatement

import com.applovin.exoplayer2.ui.d_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.chartboost.sdk.impl.gd_2
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Constants
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.sca.ScaUiListenerKt
import com.unity3d.ads.IUnityAdsInitializationListener

import app.favourites.SeriesAdapter

import z8.i

/**
 * Each type value runs a different action on target, so target must be the class cast in that
 * branch or a ClassCastException is thrown. Types with no branch of their own, such as 12, 13 and
 * 15, fall through to the else branch.
 */
class ViewActionRunnable(
    val target: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            1 -> {
                val bar = target as ContentLoadingProgressBar
                // Clearing the posted flag first lets a later show request post again. If the bar
                // was dismissed before this ran, it stays hidden and keeps its old start time.
                bar.mPostedShow = false
                if (!bar.mDismissed) {
                    bar.mStartTime = System.currentTimeMillis()
                    bar.visibility = View.VISIBLE
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as ComputableLiveData<Any?>
                // Recompute while the data stays invalidated and no other thread is computing it
                do {
                    val computing = liveData.d
                    val invalid = liveData.c
                    var computed = false
                    // Only the thread that flips computing from false to true recomputes. A thread
                    // that loses the race leaves computed false, so it exits the outer loop at
                    // once.
                    if (computing.compareAndSet(false, true)) {
                        var value: Any? = null
                        try {
                            // This loop absorbs invalidations that arrive during a() and posts
                            // only the last value, not one value per invalidation.
                            while (invalid.compareAndSet(true, false)) {
                                value = liveData.a()
                                computed = true
                            }
                            if (computed) {
                                liveData.b.postValue(value)
                            }
                        } finally {
                            // Releasing the flag in finally keeps a throwing a() from blocking
                            // every later recompute. The outer condition then catches an
                            // invalidation set after the inner loop's last check.
                            computing.set(false)
                        }
                    }
                } while (computed && invalid.get())
            }
            3 -> {
                val data = target as ProcessLifecycleOwner
                val resumedCounter = data.resumedCounter
                val registry = data.registry
                // ON_PAUSE is sent only when no counter reports a resumed owner, and pauseSent is
                // set before dispatch.
                if (resumedCounter == 0) {
                    data.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // Requiring pauseSent means ON_STOP is never dispatched unless ON_PAUSE was sent
                // first.
                if (data.startedCounter == 0 && data.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    data.stopSent = true
                }
            }
            4 -> {
                val sphericalGLSurfaceView = target as SphericalGLSurfaceView
                val surface = sphericalGLSurfaceView.surface
                // Listeners hear of the destruction only if a surface existed. After that, both
                // objects are released and nulled, so running this again releases nothing twice.
                if (surface != null) {
                    for (listener in sphericalGLSurfaceView.videoSurfaceListeners) {
                        listener.onVideoSurfaceDestroyed()
                    }
                }
                sphericalGLSurfaceView.surfaceTexture?.release()
                surface?.release()
                sphericalGLSurfaceView.surface = null
                sphericalGLSurfaceView.surfaceTexture = null
            }
            5 -> {
                val client = target as MultiInstanceInvalidationClient
                client.b.d(client.observer)
            }
            6 -> {
                val data = target as QueryInterceptorDatabase
                data.f_3.a()
            }
            7 -> {
                val data = target as QueryInterceptorStatement
                data.f.a()
            }
            8 -> {
                val data = target as d_2
                data.a()
            }
            9 -> {
                MaxAdViewImpl.i(target as MaxAdViewImpl)
            }
            10 -> {
                MaxAdPlacer.b(target as MaxAdPlacer)
            }
            11 -> {
                gd_2.a(target as gd_2)
            }
            // The !! throws NullPointerException when no refresh listener is set.
            14 -> {
                (target as SeriesAdapter.SeriesItemHolder).adapter.refreshListener!!.onRefresh()
            }
            16 -> {
                (target as HlsSampleStreamWrapper.Callback).onPrepared()
            }
            17 -> {
                // Builds the app start trace with its onCreate, onStart and onResume subtraces and sends it
                val trace = target as AppStartTrace
                val builder = TraceMetric.newBuilder()
                    .setName(Constants.TraceNames.APP_START_TRACE_NAME.toString())
                    .setClientStartTimeUs(trace.a().c)
                val startTime = trace.a()
                // Durations are differences of the d fields. For example, a start of 1000 and an
                // o.d of 4500 give 3500.
                val appStartBuilder = builder.setDurationUs(trace.o.d - startTime.d)
                // The capacity of 3 is the largest number of subtraces added below.
                val subtraces = ArrayList<TraceMetric>(3)
                val onCreateBuilder = TraceMetric.newBuilder()
                    .setName(Constants.TraceNames.ON_CREATE_TRACE_NAME.toString())
                    .setClientStartTimeUs(trace.a().c)
                val createStartTime = trace.a()
                subtraces.add(onCreateBuilder.setDurationUs(trace.m.d - createStartTime.d).build())
                // Without n, only the onCreate subtrace is sent. With it, the spans run start→m,
                // m→n and n→o, and together they cover the whole app start duration.
                if (trace.n != null) {
                    val onStartBuilder = TraceMetric.newBuilder()
                    onStartBuilder.setName(Constants.TraceNames.ON_START_TRACE_NAME.toString())
                        .setClientStartTimeUs(trace.m.c)
                        .setDurationUs(trace.n.d - trace.m.d)
                    subtraces.add(onStartBuilder.build())
                    val onResumeBuilder = TraceMetric.newBuilder()
                    onResumeBuilder.setName(Constants.TraceNames.ON_RESUME_TRACE_NAME.toString())
                        .setClientStartTimeUs(trace.n.c)
                        .setDurationUs(trace.o.d - trace.n.d)
                    subtraces.add(onResumeBuilder.build())
                }
                appStartBuilder.addAllSubtraces(subtraces).addPerfSessions(trace.u.c())
                val metric = appStartBuilder.build()
                trace.d.e(metric, ApplicationProcessState.FOREGROUND_BACKGROUND)
            }
            18 -> {
                TransportManager.b(target as TransportManager)
            }
            19 -> {
                CheckoutAnimationSequence.e(target as CheckoutAnimationSequence)
            }
            20 -> {
                PayPalAddressBookInfoView.e(target as PayPalAddressBookInfoView)
            }
            21 -> {
                PayPalSnappingRecyclerView.m(target as PayPalSnappingRecyclerView)
            }
            22 -> {
                ScaUiListenerKt.a(target as dc.a_2)
            }
            23 -> {
                val data = target as i
                val dispatcher = data.a
                for (listener in dispatcher.listeners) {
                    listener.f(dispatcher.instance)
                }
            }
            else -> {
                val data = target as IUnityAdsInitializationListener
                data.onInitializationComplete()
            }
        }
    }
}
