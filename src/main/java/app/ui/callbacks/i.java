/*
 * Defers one of several calls until run, keeping a kind code and up to four objects; run casts the
 * objects to the types that kind needs and makes the call. Kind 0 reports a finished media load to
 * a listener. Kinds 1 to 5 hand their objects to ad SDK helper methods, kind 6 schedules a
 * data-transport event, and any other kind goes to a PayPal checkout utility.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.ob_2;
import com.applovin.impl.v_2;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.impl.e3_2;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils;

import java.util.logging.Logger;

public final class i implements Runnable {
    public final int c;
    public final Object d;
    public final Object f;
    public final Object g;
    public final Object h;

    /**
     * The kind code comes last in the constructor but is read first in run; the four objects must
     * match the casts of that kind's branch.
     */
    public i(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.c = kind;
        this.d = target;
        this.f = arg1;
        this.g = arg2;
        this.h = arg3;
    }

    @Override
    public final void run() {
        int kind = this.c;
        Object arg3 = this.h;
        Object arg2 = this.g;
        Object arg1 = this.f;
        Object target = this.d;
        switch (kind) {
            case 0:
                MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) target;
                MediaSourceEventListener listener = (MediaSourceEventListener) arg1;
                // The dispatcher's window index and media period go ahead of the load info and media data.
                listener.onLoadCompleted(dispatcher.windowIndex, dispatcher.mediaPeriodId, (LoadEventInfo) arg2, (MediaLoadData) arg3);
                return;
            case 1:
                com.applovin.impl.mediation.g_2.m((com.applovin.impl.mediation.g_2) target, (ViewGroup) arg1, (Lifecycle) arg2, (Activity) arg3);
                return;
            case 2:
                ob_2 ad = (ob_2) target;
                ViewGroup group = (ViewGroup) arg1;
                // The view group, captured as the first argument, is passed last to ob_2.h.
                ob_2.h(ad, (Context) arg2, (AppLovinFullscreenAdViewObserver) arg3, group);
                return;
            case 3:
                v_2.a((v_2) target, (v_2.b_2) arg1, (String) arg2, (String) arg3);
                return;
            case 4:
                com.chartboost.sdk.impl.c_2.a((Ad) target, (com.chartboost.sdk.impl.c_2) arg1, (String) arg2, (String) arg3);
                return;
            case 5:
                e3_2.a((e3_2) target, (String) arg1, (String) arg2, (StartCallback) arg3);
                return;
            case 6:
                DefaultScheduler defaultScheduler = (DefaultScheduler) target;
                TransportContext transportContext = (TransportContext) arg1;
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) arg2;
                EventInternal eventInternal = (EventInternal) arg3;
                Logger logger = DefaultScheduler.f;
                // getClass() makes a null scheduler fail with a NullPointerException before the
                // try block, so that failure never reaches the callback.
                defaultScheduler.getClass();
                Logger logger2 = DefaultScheduler.f;
                try {
                    // The backend is looked up in the scheduler's c map by the context's b() name.
                    // An unregistered name is logged and reported to the callback as an
                    // IllegalArgumentException.
                    TransportBackend transportBackend = defaultScheduler.c.get(transportContext.b());
                    if (transportBackend == null) {
                        String format = String.format("Transport backend '%s' is not registered", transportContext.b());
                        logger2.warning(format);
                        transportScheduleCallback.b(new IllegalArgumentException(format));
                        return;
                    } else {
                        // The backend first transforms the event. The transformed event goes, with
                        // the context, into a new c_2 submitted through the scheduler's e field,
                        // and b(null) then tells the callback that no error was raised.
                        EventInternal decorated = transportBackend.a(eventInternal);
                        defaultScheduler.e.b(new androidx.transition.c_2(defaultScheduler, transportContext, decorated));
                        transportScheduleCallback.b(null);
                        return;
                    }
                } catch (Exception e) {
                    // Any exception from lookup, transform or submission is logged by its message
                    // and passed to the callback instead of being thrown.
                    logger2.warning("Error scheduling event " + e.getMessage());
                    transportScheduleCallback.b(e);
                    return;
                }
            default:
                PYPLCheckoutUtils.d((String) target, (PYPLCheckoutUtils) arg1, (String) arg2, (WebView) arg3);
                return;
        }
    }
}
