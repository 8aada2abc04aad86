/*
 * Drives one interstitial through load and show, reporting each step from coroutines on a lazily
 * created main-thread scope. A load replaces the held ad with its result, so a failed load also
 * drops an earlier ad. showAd takes the held ad and clears it at once. The clicked and dismissed
 * callbacks come from the dialog's callbacks. Shown fires after the dialog call returns.
 */
package com.zenvovel.ads.interstitial

import android.content.Context
import android.content.ContextWrapper
import com.zenvovel.ads.AdError
import com.zenvovel.ads.AdResponse
import com.zenvovel.ads.AdType
import com.zenvovel.ads.requestAd
import com.zenvovel.ads.showAdDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * An interstitial ad of one ad unit. loadAd asks the ad server for an ad and showAd shows the
 * loaded one. Every outcome reaches the listener set by then, on the main thread, so a listener
 * set right after loadAd or showAd still hears of it.
 */
class InterstitialAd(context: Context, private val adUnitId: String?) : ContextWrapper(context) {

    /** CALLBACKS **/

    interface Listener {
        fun onInterstitialLoaded(ad: InterstitialAd)

        fun onInterstitialFailed(ad: InterstitialAd, error: AdError)

        fun onInterstitialShown(ad: InterstitialAd)

        fun onInterstitialClicked(ad: InterstitialAd)

        fun onInterstitialDismissed(ad: InterstitialAd)
    }

    /** PRIVATE PROPERTIES **/

    private var listener: Listener? = null
    private var ad: AdResponse? = null
    private var loadJob: Job? = null
    private val scope by lazy { MainScope() }

    /** PUBLIC METHODS **/

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** Calls are ignored while a load is running. */
    fun loadAd() {
        // A call during a running load returns with no callback. Once that load ends, the next
        // call starts a fresh request.
        if (loadJob?.isActive == true) return
        loadJob = scope.launch {
            val result = requestAd(this@InterstitialAd, adUnitId, AdType.INTERSTITIAL)
            ad = result.ad
            if (result.ad != null) {
                listener?.onInterstitialLoaded(this@InterstitialAd)
            } else {
                // A failed result without its own error is still reported, with an AdError holding
                // nulls.
                listener?.onInterstitialFailed(this@InterstitialAd, result.error ?: AdError(null, null))
            }
        }
    }

    /** Without a loaded ad the listener is told that showing failed. An ad is shown once. */
    fun showAd() {
        val loaded = ad
        // Cleared before the coroutine runs, so an immediate second showAd already finds no ad and
        // fails with NOT_LOADED.
        ad = null
        scope.launch {
            if (loaded == null) {
                listener?.onInterstitialFailed(this@InterstitialAd, AdError("NOT_LOADED", "No ad has been loaded"))
                return@launch
            }
            baseContext.showAdDialog(loaded,
                onClick = { listener?.onInterstitialClicked(this@InterstitialAd) },
                onDismiss = { listener?.onInterstitialDismissed(this@InterstitialAd) })
            listener?.onInterstitialShown(this@InterstitialAd)
        }
    }
}
