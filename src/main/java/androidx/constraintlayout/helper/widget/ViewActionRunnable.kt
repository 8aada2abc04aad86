/*
 * Runs one of many actions on a stored target object, chosen by an integer type fixed at
 * construction. Each call to run reads type, casts target to the class that branch expects and
 * acts on it, so a target of the wrong class makes the cast throw and that action does not run. No
 * state is kept between runs. Any type without its own branch, including 12, 13 and 15, falls to
 * the last branch, which treats target as an IUnityAdsInitializationListener.
 */
package androidx.constraintlayout.helper.widget

import android.view.View

import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ComputableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.lifecycle.LifecycleRegistry

import com.applovin.exoplayer2.ui.d_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.chartboost.sdk.impl.gd_2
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
 * Pairs a target with the type that names its action. The caller must pass a target whose class
 * matches that type's branch, because target is typed Any? and nothing is checked until run.
 */
class ViewActionRunnable(
    val target: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            1 -> {
                // A null or mismatched target fails this cast, as it does in every branch below.
                val bar = target as ContentLoadingProgressBar
                // The bar's posted-show state is package-private, so its public show() is used.
                bar.show()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as ComputableLiveData<Any?>
                // Its invalid and computing flags are package-private: invalidate() runs the same
                // recompute on the data's executor.
                liveData.invalidate()
            }
            3 -> {
                val data = target as ProcessLifecycleOwner
                // The owner's counters are private; its registry's state stands for them.
                val registry = data.lifecycle as LifecycleRegistry
                // ON_PAUSE is sent only while the process is resumed.
                if (registry.currentState == Lifecycle.State.RESUMED) {
                    // Handling ON_PAUSE moves the registry from RESUMED to STARTED, so the next
                    // check passes in the same run. A resumed process gets ON_PAUSE then ON_STOP
                    // and ends CREATED, a started one gets only ON_STOP, and any other state gets
                    // neither.
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP is never dispatched unless the process was paused first.
                if (registry.currentState == Lifecycle.State.STARTED) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                }
            }
            4 -> {
                val sphericalGLSurfaceView = target as SphericalGLSurfaceView
                val surface = sphericalGLSurfaceView.surface
                // Listeners hear of the destruction only if a surface exists, so a view that never
                // created one notifies no one.
                if (surface != null) {
                    for (listener in sphericalGLSurfaceView.videoSurfaceListeners) {
                        listener.onVideoSurfaceDestroyed()
                    }
                }
                sphericalGLSurfaceView.surfaceTexture?.release()
                surface?.release()
                // Both fields are cleared after release, so a second run finds them null, skips
                // the listeners and releases nothing again.
                sphericalGLSurfaceView.surface = null
                sphericalGLSurfaceView.surfaceTexture = null
            }
            5 -> {
                // Room's invalidation client is internal: its remove-observer runnable is run.
                (target as Runnable).run()
            }
            6 -> {
                // Room's query interceptors are internal: the callback runnable they post is run.
                (target as Runnable).run()
            }
            // Type 7 runs the target Runnable directly, as types 5, 6 and 16 do.
            7 -> {
                (target as Runnable).run()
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
            // The holder's adapter must have refreshListener set; if it is null, the !! throws
            // NullPointerException.
            14 -> {
                (target as SeriesAdapter.SeriesItemHolder).adapter.refreshListener!!.refresh()
            }
            16 -> {
                // The HLS wrapper's callback type is package-private: its prepared runnable is run.
                (target as Runnable).run()
            }
            17 -> {
                // Builds the app start trace with its onCreate, onStart and onResume subtraces and sends it
                val trace = target as AppStartTrace
                val builder = TraceMetric.newBuilder()
                    .setName(Constants.TraceNames.APP_START_TRACE_NAME.toString())
                    .setClientStartTimeUs(trace.a().c)
                val startTime = trace.a()
                // The app start duration is o.d minus a().d: with a().d of 1000 and o.d of 4000 it
                // is 3000. The onCreate subtrace below uses m.d in the same way.
                val appStartBuilder = builder.setDurationUs(trace.o.d - startTime.d)
                // A capacity of three covers the most subtraces this code adds: onCreate always,
                // and onStart and onResume only together.
                val subtraces = ArrayList<TraceMetric>(3)
                val onCreateBuilder = TraceMetric.newBuilder()
                    .setName(Constants.TraceNames.ON_CREATE_TRACE_NAME.toString())
                    .setClientStartTimeUs(trace.a().c)
                val createStartTime = trace.a()
                subtraces.add(onCreateBuilder.setDurationUs(trace.m.d - createStartTime.d).build())
                // When n is null, only the onCreate subtrace is sent. Otherwise onStart spans m to
                // n and onResume spans n to o, so the three subtraces together cover a() to o.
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
                // Every listener in the list receives the same dispatcher instance, in list order.
                for (listener in dispatcher.listeners) {
                    listener.f(dispatcher.instance)
                }
            }
            else -> {
                // Every type without its own branch reaches this line, so a mistyped type value
                // ends here and fails this cast unless the target is such a listener.
                val data = target as IUnityAdsInitializationListener
                data.onInitializationComplete()
            }
        }
    }
}
