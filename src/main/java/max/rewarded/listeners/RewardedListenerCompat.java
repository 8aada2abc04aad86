/*
 * Deprecated bind and unbind hooks for a rewarded adapter listener; both method bodies are empty,
 * so calls do nothing.
 */
package max.rewarded.listeners;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

public final class RewardedListenerCompat
{
    @Deprecated
    public static void bindRewardedListener(final MaxRewardedAdapterListener maxRewardedAdapterListener) {
    }
    
    @Deprecated
    public static void unbindRewardedListener(final MaxRewardedAdapterListener maxRewardedAdapterListener) {
    }
}
