/*
 * Handles HomeFragment2 menu clicks by type code: a subscribe prompt, a full logout, and two list
 * screens opened through ViewUtils.openList. Logout starts Google sign-out and the server logout
 * without waiting for them. It then clears the billing, subscription, settings and list state,
 * restarts at the splash screen and finishes the activity, in that order. startFragmentActivity
 * logs a SafeDK marker before each launch and skips a null intent.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.ViewUtils;

import com.applovin.impl.rt;
import com.jalvobex.R;
import com.jalvobex.ui.splash.SplashActivity;
import com.google.android.gms.tasks.Task;
import com.safedk.android.utils.Logger;

/**
 * Menu click listener for HomeFragment2. Type 0 is the subscribe prompt, type 1 is logout, and
 * types 2 and above open list screens.
 */
public final class TextClickListener
        implements View.OnClickListener {
    /**
     * Negative values and values of 3 and above take the default branch.
     */
    public final int type;
    public final HomeFragment2 fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HomeFragment2 fragment = this.fragment;
                // Signed-out users get a prompt to log in. When signed in, this branch does
                // nothing.
                if (fragment.billingManager.getUser().getId() == null) {
                    // The message text is a string resource resolved against the activity.
                    ViewUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                    break;
                }
                break;
            }
            case 1: {
                HomeFragment2 fragment = this.fragment;
                // Google sign-out is started asynchronously and is not awaited; the rest of logout
                // continues right away.
                Task<Void> task = fragment.googleSignInClient.signOut();
                // The listener is bound to the activity, so the Task API drops it if the activity
                // stops first.
                task.addOnCompleteListener(fragment.requireActivity(), new rt(0));
                // The local data is cleared through an Rx chain, with the scheduler set before the
                // subscribe call, so this runs in the background while the UI moves on.
                fragment.authRepository.api.logout().h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new HomeSubscriber());
                // The billing and subscription managers are cleared right after the remote calls
                // start, without waiting for either call to finish.
                fragment.billingManager.clear();
                fragment.subscriptionManager.clear();
                // All in-memory and stored user state is wiped before the app restarts at the
                // splash screen, so the next launch starts logged out.
                fragment.settingsManager.deleteSettings();
                fragment.moviesListViewModel.clearData();
                fragment.moviesListViewModel.clearCache();
                // The splash screen is started before finish, so the task is not left with no
                // activity.
                TextClickListener.startFragmentActivity(fragment, new Intent(fragment.requireActivity(), SplashActivity.class));
                // Finishing the activity keeps the logged-in home screen off the back stack.
                fragment.requireActivity().finish();
                break;
            }
            case 2: {
                int index = HomeFragment2.DEFAULT_INDEX;
                HomeFragment2 fragment = this.fragment;
                // The key "trending" selects the list, and the trending-now string is its title.
                ViewUtils.openList(fragment.requireActivity(), "trending", fragment.requireActivity().getString(R.string.trending_now), fragment.sliderRepository, fragment.homeRepository);
                break;
            }
            default: {
                int index = HomeFragment2.DEFAULT_INDEX;
                HomeFragment2 fragment = this.fragment;
                // Any type from 3 upwards opens the "thisweek" list.
                ViewUtils.openList(fragment.requireActivity(), "thisweek", fragment.requireActivity().getString(R.string.new_this_week), fragment.sliderRepository, fragment.homeRepository);
            }
        }
    }

    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        // The marker is written even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;

        fragment.startActivity(intent);
    }

    /**
     * The type is stored unchecked; unknown values open the "thisweek" list.
     */
    public TextClickListener(HomeFragment2 fragment, int n) {
        this.type = n;
        this.fragment = fragment;
    }
}
