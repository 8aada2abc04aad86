/*
 * Handles clicks on HomeFragment2's menu buttons. The fragment's activity, repositories, sign-in
 * client and managers are read at click time, not copied at construction. onClick branches on the
 * action code: it restarts at the splash screen, opens a list section through
 * ViewUtils.openSection, shows a clear-list dialog wired to ActionClickListener and
 * DialogDismissListener2, or runs the full logout. The logout steps keep an order: the remote
 * sign-outs are started without waiting, local state is wiped, and only then is the splash screen
 * started and the activity finished.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.DialogDismissListener2;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.splash.SplashActivity;
import com.safedk.android.utils.Logger;

import java.util.Objects;

import scheduling.BackgroundSchedulers;

import uithread.MainThreadSchedulers;

import app.ui.ViewUtils;

/**
 * The action code picks the menu behaviour: 0 restarts at the splash screen, 1 and 2 open
 * sections, 3 shows the clear-list dialog, and any other value logs out.
 */
public final class ButtonClickListener implements View.OnClickListener {
    // Selects which menu button this listener handles
    public final int action;
    /**
     * The owning screen. Every branch calls requireActivity on it, which throws
     * IllegalStateException if the fragment is not attached when the click arrives.
     */
    public final HomeFragment2 fragment;

    /**
     * Stores the fragment and the code without checking the code, so any value outside 0 to 3
     * takes the default logout branch.
     */
    public ButtonClickListener(HomeFragment2 homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Example: action 2 opens the "popularmovies" section titled with the most-popular string,
        // while action 7 reaches the default branch and logs out.
        switch (this.action) {
            case 0:
                int i = HomeFragment2.DEFAULT_INDEX;
                this.fragment.getClass();
                // Unlike logout, this branch does not call finish, so the current activity is not
                // closed here.
                startFromFragment(this.fragment, new Intent(this.fragment.requireActivity(), SplashActivity.class));
                return;
            case 1:
                int i2 = HomeFragment2.DEFAULT_INDEX;
                // The section key selects what is loaded and the string resource supplies the
                // title; both repositories are passed on to the opened screen.
                ViewUtils.openSection(this.fragment.requireActivity(), "latestanimes", this.fragment.requireActivity().getString(R.string.latest_animes), this.fragment.sliderRepository, this.fragment.homeRepository);
                return;
            case 2:
                int i3 = HomeFragment2.DEFAULT_INDEX;
                ViewUtils.openSection(this.fragment.requireActivity(), "popularmovies", this.fragment.requireActivity().getString(R.string.most_popular), this.fragment.sliderRepository, this.fragment.homeRepository);
                return;
            case 3:
                final int i4 = HomeFragment2.DEFAULT_INDEX;
                this.fragment.getClass();
                // A new dialog is built on every click and is bound to the activity rather than
                // the fragment.
                Dialog dialog = new Dialog(this.fragment.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView, or Android throws.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // getWindow can return null, so this fails at once with a NullPointerException
                // instead of later when the attributes are used.
                Objects.requireNonNull(window);
                WindowManager.LayoutParams layoutParamsE = androidx.concurrent.futures.a_2.e(0, window);
                tx.a(dialog, layoutParamsE);
                // The dialog sizes to its layout.
                layoutParamsE.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParamsE.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The get-code button runs ActionClickListener with code 2 and receives the
                // fragment and this dialog.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener(2, this.fragment, dialog));
                // The close button is handled by DialogDismissListener2 with this dialog and code
                // 4.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 4));
                dialog.show();
                // The attributes are applied after show so they replace the size the window gets
                // when it is shown.
                dialog.getWindow().setAttributes(layoutParamsE);
                return;
            default:
                // Logout signs out of Firebase, asks the backend to log out in the background,
                // releases billing and subscription state, and then clears local settings and
                // cached lists.
                this.fragment.googleSignInClient.signOut().addOnCompleteListener(this.fragment.requireActivity(), new androidx.concurrent.futures.b_2());
                // The logout request runs on the session scheduler, and its result is delivered to
                // HomeSubscriber on the main thread.
                this.fragment.authRepository.api.logout().subscribeOn(BackgroundSchedulers.session).observeOn(MainThreadSchedulers.main()).subscribe(new HomeSubscriber());
                this.fragment.billingManager.release();
                this.fragment.subscriptionManager.release();
                // This editor belongs to the subscription manager, so the removals below change
                // that manager's preferences.
                SharedPreferences.Editor editor = this.fragment.subscriptionManager.editor;
                // Each remove is committed at once, so the profile keys are gone before the splash
                // screen reads preferences.
                editor.remove("profile_id").commit();
                editor.remove("profile_name").commit();
                // Settings, the list cache and paging are cleared after the profile keys and
                // before the splash screen starts.
                this.fragment.settingsManager.deleteSettings();
                this.fragment.moviesListViewModel.clearCache();
                this.fragment.moviesListViewModel.resetPaging();
                // The splash screen is started before this activity finishes, so the task is never
                // left without an activity.
                startFromFragment(this.fragment, new Intent(this.fragment.requireActivity(), SplashActivity.class));
                this.fragment.requireActivity().finish();
                return;
        }
    }

    // Logs the launch, then starts the activity if an intent was given
    public static void startFromFragment(Fragment fragment, Intent intent) {
        // The marker line is written even when the intent turns out to be null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored without any error.
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
