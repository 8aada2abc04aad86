/*
 * Packs one of six deferred calls into a Runnable, with the kind choosing the branch and four
 * Object slots holding its arguments in order. Kinds 0 and 4 deliver load events to a media3 or
 * exoplayer2 listener, while kinds 1 to 3 and the default hand their slots to static helpers of ad
 * and payment libraries. Slot types must match the kind, because the casts are only checked when
 * run() executes.
 */
package androidx.media3.exoplayer.source;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.bc_2;
import com.applovin.impl.ic_2;
import com.applovin.impl.pd_2;
import com.applovin.impl.xd_2;
import com.applovin.sdk.AppLovinAd;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.paypal.checkout.error.ErrorReason;
import com.paypal.checkout.error.OnError;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;

public final class h implements Runnable {
    public final int c;
    public final Object d;
    public final Object f;
    public final Object g;
    public final Object h;

    public h(Object first, Object second, Object third, Object fourth, int kind) {
        c = kind;
        d = first;
        f = second;
        g = third;
        h = fourth;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0: {
                // Passes load info and load data to the media3 listener's f callback, using the
                // dispatcher's window index and period id.
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) d;
                MediaSourceEventListener listener = (MediaSourceEventListener) f;
                LoadEventInfo loadEventInfo = (LoadEventInfo) g;
                MediaLoadData mediaLoadData = (MediaLoadData) h;
                listener.f(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, loadEventInfo, mediaLoadData);
                return;
            }
            case 1:
                // Kinds 1 to 3 reorder nothing: each static helper receives the slots in the order
                // they were stored.
                bc_2.s((AppLovinAdViewEventListener) d, (AppLovinAd) f, (AppLovinAdView) g, (AppLovinAdViewDisplayErrorCode) h);
                return;
            case 2:
                xd_2.a_2.b((xd_2.a_2) d, (xd_2) f, (ic_2) g, (pd_2) h);
                return;
            case 3:
                com.chartboost.sdk.impl.d_2.b((Ad) d, (AdCallback) f, (String) g, (com.chartboost.sdk.impl.d_2) h);
                return;
            case 4: {
                // Reports a finished load to an exoplayer2 listener with the dispatcher's window
                // index and period id.
                com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher) d;
                com.google.android.exoplayer2.source.MediaSourceEventListener listener = (com.google.android.exoplayer2.source.MediaSourceEventListener) f;
                com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo = (com.google.android.exoplayer2.source.LoadEventInfo) g;
                com.google.android.exoplayer2.source.MediaLoadData mediaLoadData = (com.google.android.exoplayer2.source.MediaLoadData) h;
                listener.onLoadCompleted(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, loadEventInfo, mediaLoadData);
                return;
            }
            default:
                // Any kind below 0 or above 4 reaches this branch, which forwards an error
                // callback, exception, reason and config manager to DebugConfigManager.b.
                DebugConfigManager.b((OnError) d, (Exception) f, (ErrorReason) g, (DebugConfigManager) h);
                return;
        }
    }
}
