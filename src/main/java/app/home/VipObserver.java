/*
 * A two-mode observer on a shared HomeFragment2. Type 0 reacts to an AuthResponse whose
 * subscription is "expired" by cancelling it and observing liveData4 with HomeObserver type 2. Any
 * other type shows the VIP-ended message, opens SplashActivity and finishes the current activity.
 */
package app.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.media.AuthResponse;
import app.ui.ViewUtils;
import com.jalvobex.ui.splash.SplashActivity;
import com.safedk.android.utils.Logger;
import movies.MovieItem;

public final class VipObserver
        implements Observer {
    public final int type;
    public final HomeFragment2 fragment;

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0: {
                AuthResponse authResponse = (AuthResponse) object;
                int index = HomeFragment2.DEFAULT_INDEX;
                HomeFragment2 fragment = this.fragment;
                // The subscription string is dereferenced directly, so a null subscription throws
                // NullPointerException here.
                if (authResponse.getSubscription().equals("expired")) {
                    fragment.loginViewModel.cancelSubscription();
                    // Each expired emission adds another HomeObserver, tied to the activity's
                    // lifecycle.
                    fragment.loginViewModel.liveData4.observe(fragment.requireActivity(), new HomeObserver(fragment, 2));
                }
                break;
            }
            default: {
                MovieItem movieItem = (MovieItem) object;
                int index = HomeFragment2.DEFAULT_INDEX;
                HomeFragment2 fragment = this.fragment;
                // The default mode does not look at the emitted value, so even a null MovieItem
                // restarts the app at the splash screen.
                ViewUtils.showMessage(fragment.requireActivity(), "Seu VIP acabou, renove para continuar sem anúncios");
                this.startFragmentActivity(fragment, new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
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

    public VipObserver(HomeFragment2 fragment, int n) {
        this.type = n;
        this.fragment = fragment;
    }
}
