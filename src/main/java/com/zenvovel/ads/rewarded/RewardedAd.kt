/*
 * Drives one rewarded ad through load and show, reporting each step from coroutines on a lazily
 * created main-thread scope. A load replaces the held ad with its result, so a failed load also
 * drops an earlier ad. showAd takes the held ad and clears it at once. Shown fires after the
 * dialog call returns, and clicked comes from the dialog's click callback.
 */
package com.zenvovel.ads.rewarded

import android.content.Context
import android.content.ContextWrapper
import com.zenvovel.ads.AdError
import com.zenvovel.ads.AdResponse
import com.zenvovel.ads.AdType
import com.zenvovel.ads.requestAd
import com.zenvovel.ads.rewarded.models.Reward
import com.zenvovel.ads.showAdDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A rewarded ad of one ad unit. loadAd asks the ad server for an ad and showAd shows the loaded
 * one; closing it earns the reward. Every outcome reaches the listener set by then, on the main
 * thread, so a listener set right after loadAd or showAd still hears of it.
 */
class RewardedAd(context: Context, private val adUnitId: String?) : ContextWrapper(context) {

    /** CALLBACKS **/

    interface Listener {
        fun onRewardedLoaded(ad: RewardedAd)

        fun onRewardedFailed(ad: RewardedAd, error: AdError)

        fun onRewardedShown(ad: RewardedAd)

        fun onRewardedClicked(ad: RewardedAd)

        fun onRewardedCompleted(ad: RewardedAd, reward: Reward)

        fun onRewardedDismissed(ad: RewardedAd)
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
        // A call during a running load returns with no callback.
        if (loadJob?.isActive == true) return
        loadJob = scope.launch {
            val result = requestAd(this@RewardedAd, adUnitId, AdType.REWARDED)
            ad = result.ad
            if (result.ad != null) {
                listener?.onRewardedLoaded(this@RewardedAd)
            } else {
                // A failed result without its own error is reported with an AdError holding nulls.
                listener?.onRewardedFailed(this@RewardedAd, result.error ?: AdError(null, null))
            }
        }
    }

    /** Without a loaded ad the listener is told that showing failed. An ad is shown once. */
    fun showAd() {
        val loaded = ad
        // Cleared before the coroutine runs, so an immediate second showAd fails with NOT_LOADED.
        ad = null
        scope.launch {
            if (loaded == null) {
                listener?.onRewardedFailed(this@RewardedAd, AdError("NOT_LOADED", "No ad has been loaded"))
                return@launch
            }
            // Every dismissal grants a default Reward. Completion is reported before dismissal, so
            // the listener sees the reward first.
            baseContext.showAdDialog(loaded,
                onClick = { listener?.onRewardedClicked(this@RewardedAd) },
                onDismiss = {
                    listener?.onRewardedCompleted(this@RewardedAd, Reward())
                    listener?.onRewardedDismissed(this@RewardedAd)
                })
            listener?.onRewardedShown(this@RewardedAd)
        }
    }
}
