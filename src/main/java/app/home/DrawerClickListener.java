/*
 * Handles clicks on the drawer header parts of HomeFragment2, using a type code fixed at
 * construction. The sign-in check reads the user from the fragment's billing manager at click
 * time. The list branches call ViewUtils.openList with the fragment's slider and home
 * repositories. Activities are started through a helper that logs a SafeDK marker before each
 * launch.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalvobex.ui.profile.EditProfileActivity;
import app.ui.ViewUtils;

import com.jalvobex.R;
import com.jalvobex.ui.login.LoginActivity;
import com.safedk.android.utils.Logger;

/**
 * Click listener for the header of HomeFragment2. The type value chooses whether it opens the
 * account screen, the login screen, or one of the list screens.
 */
public final class DrawerClickListener
        implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 takes the default branch and opens the latest-series list.
     * Example: type 5 opens "latestseries".
     */
    public final int type;
    public final HomeFragment2 fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HomeFragment2 fragment = this.fragment;
                // A null user id means nobody is signed in, so the login screen is opened instead
                // of the account screen.
                if (fragment.billingManager.getUser().getId() == null) {
                    // The break stops the account screen from also being started for a signed-out
                    // user.
                    this.startFragmentActivity(fragment, new Intent(fragment.requireActivity(), LoginActivity.class));
                    break;
                }
                this.startFragmentActivity(fragment, new Intent(fragment.requireActivity(), EditProfileActivity.class));
                break;
            }
            case 1: {
                int index = HomeFragment2.DEFAULT_INDEX;
                HomeFragment2 fragment = this.fragment;
                // Type 1 opens login without checking whether someone is already signed in.
                this.startFragmentActivity(fragment, new Intent(fragment.requireActivity(), LoginActivity.class));
                break;
            }
            case 2: {
                int index = HomeFragment2.DEFAULT_INDEX;
                HomeFragment2 fragment = this.fragment;
                // The "choosed" key picks which list is loaded, and the string resource supplies
                // the screen title; both repositories are passed so that screen can load it.
                ViewUtils.openList(fragment.requireActivity(), "choosed", fragment.requireActivity().getString(R.string.choosed_for_you), fragment.sliderRepository, fragment.homeRepository);
                break;
            }
            default: {
                int index = HomeFragment2.DEFAULT_INDEX;
                HomeFragment2 fragment = this.fragment;
                // Same as type 2, except the key is "latestseries" and the title is the latest
                // series string.
                ViewUtils.openList(fragment.requireActivity(), "latestseries", fragment.requireActivity().getString(R.string.latest_series), fragment.sliderRepository, fragment.homeRepository);
            }
        }
    }

    /**
     * Logs a marker line through the SafeDK Logger and then starts the activity; a null intent is
     * skipped.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        // The marker is logged before the null check, so it appears even when nothing is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;

        fragment.startActivity(intent);
    }

    /**
     * The type is stored unchecked; an unknown value is still valid because it reaches the default
     * branch.
     */
    public DrawerClickListener(HomeFragment2 fragment, int n) {
        this.type = n;
        this.fragment = fragment;
    }
}
