/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

/** The SDK's mediation adapter wrapper; no adapter is ever loaded. */
public final class g_2 {
    private g_2() {
    }

    /** Would show an ad in a container; none loads. */
    public static void m(g_2 wrapper, ViewGroup container, Lifecycle lifecycle, Activity activity) {
    }

    /** Would load an ad of a format; none loads. */
    public static void d(g_2 wrapper, MaxAdapterResponseParameters parameters, MaxAdFormat format, Activity activity) {
    }

    /** Would show a full-screen ad; none loads. */
    public static void r(g_2 wrapper, MaxAdapterResponseParameters parameters, Activity activity) {
    }
}
