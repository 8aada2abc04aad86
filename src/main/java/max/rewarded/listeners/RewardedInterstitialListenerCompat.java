/*
 * Deprecated static bind and unbind hooks for a rewarded-interstitial adapter listener; both
 * bodies are empty, so calling them has no effect.
 */
package max.rewarded.listeners;

import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

public final class RewardedInterstitialListenerCompat
{
    @Deprecated
    public static void bindRewardedInterstitialListener(final MaxRewardedInterstitialAdapterListener maxRewardedInterstitialAdapterListener) {
    }
    
    @Deprecated
    public static void unbindRewardedInterstitialListener(final MaxRewardedInterstitialAdapterListener maxRewardedInterstitialAdapterListener) {
    }
}
