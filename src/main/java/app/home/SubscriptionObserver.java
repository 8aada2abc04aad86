/*
 * Like HomeObserver, `type` picks one of three reactions on a shared HomeFragment2, but modes 0
 * and 2 ignore null values. Mode 0 compares a PlayerState's code with cachedPhone. On a match it
 * stores the token and the "brx" key; otherwise it stores cachedName and overwrites the ad fields
 * of the current settings with fixed values. Mode 1 reacts to an "expired" AuthResponse by
 * cancelling the subscription and chaining a VipObserver of type 1 onto liveData4. The default
 * mode shows the VIP-ended message, opens SplashActivity and finishes the activity.
 */
package app.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.media.AuthResponse;
import app.source.extractor.PlayerState;
import app.ui.ViewUtils;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.splash.SplashActivity;
import com.safedk.android.utils.Logger;
import movies.MovieItem;

import java.util.Objects;

public final class SubscriptionObserver
        implements Observer {
    /**
     * Selects the onChanged branch: 0, 1, or any other value for the default branch.
     */
    public final int type;
    public final HomeFragment2 fragment;

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0: {
                PlayerState playerState = (PlayerState)object;
                int index = HomeFragment2.DEFAULT_INDEX;
                HomeFragment2 homeFragment = this.fragment;
                // A null emission falls through and changes nothing.
                if (playerState != null) {
                    if (playerState.getInfo().getCode().intValue() == Integer.parseInt(homeFragment.cachedPhone)) {
                        homeFragment.prefsEditor.putString(homeFragment.cachedEmail, homeFragment.cachedToken).apply();
                        homeFragment.prefsEditor.putString("brx", playerState.getKey()).apply();
                        break;
                    }
                    // On a mismatch the email key gets cachedName rather than cachedToken, and
                    // "brx" is not written.
                    homeFragment.prefsEditor.putString(homeFragment.cachedEmail, homeFragment.cachedName).apply();
                    SettingsManager settingsManager = homeFragment.settingsManager;
                    MutableLiveData<String> liveData = ViewUtils.stringLiveData;
                    // These setters change the object returned by getSettings(). Each call to
                    // getSettings() must give the same object for all five values to land
                    // together.
                    settingsManager.getSettings().setAdsAppId("YOUR_ADS_APP_ID");
                    settingsManager.getSettings().setAdNetwork("AppNext");
                    settingsManager.getSettings().setBannerUnitId("Banner_Android");
                    settingsManager.getSettings().setInterstitialUnitId("Interstitial_Android");
                    settingsManager.getSettings().setRewardedUnitId("Rewarded_Android");
                    break;
                }
                break;
            }
            case 1: {
                AuthResponse authResponse = (AuthResponse)object;
                int index = HomeFragment2.DEFAULT_INDEX;
                HomeFragment2 fragment = this.fragment;
                // Objects.equals lets a null subscription simply break, unlike the direct equals
                // call in VipObserver.
                if (Objects.equals(authResponse.getSubscription(), "expired")) {
                    fragment.loginViewModel.cancelSubscription();
                    // The activity is the lifecycle owner. Each "expired" emission registers one
                    // more VipObserver on liveData4.
                    fragment.loginViewModel.liveData4.observe(fragment.requireActivity(), new VipObserver(fragment, 1));
                    break;
                }
                break;
            }
            default: {
                MovieItem movieItem = (MovieItem)object;
                int index = HomeFragment2.DEFAULT_INDEX;
                HomeFragment2 fragment = this.fragment;
                // Only a non-null MovieItem triggers the message and restart. A null value does
                // nothing.
                if (movieItem != null) {
                    ViewUtils.showMessage(fragment.requireActivity(), "Seu VIP acabou, renove para continuar sem anúncios");
                    this.startFragmentActivity(fragment, new Intent(fragment.requireActivity(), SplashActivity.class));
                    fragment.requireActivity().finish();
                    break;
                }
            }
        }
    }

    /**
     * Logs a fixed message, skips a null intent, and otherwise starts the intent from the
     * fragment.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;

        fragment.startActivity(intent);
    }

    public SubscriptionObserver(HomeFragment2 fragment, int n) {
        this.type = n;
        this.fragment = fragment;
    }
}
