/*
 * Handles the home screen's click events, with each instance serving one button chosen by the
 * action code given at construction. onClick reads managers, repositories and adapters held as
 * fields of the HomeFragment2 instance. Action 0 opens a profile screen, 1 opens the new-releases
 * section, 2 builds a bottom-anchored collections dialog whose list is fed by a background API
 * call, and any other value signs the user out and restarts at the splash screen. Both static
 * helpers log the call first and then start an activity, skipping a null intent.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.DialogDismissListener2;

import com.applovin.impl.rt;
import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.profile.EditProfileActivity;
import com.jalvobex.ui.splash.SplashActivity;
import com.jalvobex.ui.users.UserProfiles;
import com.safedk.android.utils.Logger;

import repository.AppContainer;

import scheduling.BackgroundSchedulers;

import uithread.MainThreadSchedulers;

import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which navigation button this listener handles
    public final int action;
    /**
     * Every manager, repository and adapter used by onClick comes from this fragment;
     * requireActivity throws IllegalStateException if the fragment is not attached, so clicks must
     * arrive while it is attached.
     */
    public final HomeFragment2 fragment;

    public ActionClickListener(HomeFragment2 homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int profileMode = this.fragment.settingsManager.getSettings().getProfileMode();
                // Nothing happens when the a_2.c result for the subscription manager is 2;
                // otherwise profile mode 1 opens UserProfiles and every other mode, such as 0,
                // opens EditProfileActivity.
                if (androidx.concurrent.futures.a_2.c(this.fragment.subscriptionManager) != 2) {
                    if (profileMode == 1) {
                        startFromContext(this.fragment.requireActivity(), new Intent(this.fragment.requireActivity(), UserProfiles.class));
                        return;
                    } else {
                        startFromContext(this.fragment.requireActivity(), new Intent(this.fragment.requireActivity(), EditProfileActivity.class));
                        return;
                    }
                }
                return;
            case 1:
                int i = HomeFragment2.DEFAULT_INDEX;
                // Opens the section keyed "new" under the localized new-releases title, handing
                // over the slider and home repositories.
                ViewUtils.openSection(this.fragment.requireActivity(), "new", this.fragment.requireActivity().getString(R.string.new_releases), this.fragment.sliderRepository, this.fragment.homeRepository);
                return;
            case 2:
                int i2 = HomeFragment2.DEFAULT_INDEX;
                this.fragment.getClass();
                Dialog dialog = new Dialog(this.fragment.requireActivity());
                // The layout params come from helper calls on a dialog built with the genres
                // layout resource; they are adjusted below and applied only after the dialog is
                // shown.
                WindowManager.LayoutParams layoutParamsE = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                tx.a(dialog, layoutParamsE);
                // The dialog fills the screen anchored at the bottom.
                layoutParamsE.gravity = Gravity.BOTTOM;
                layoutParamsE.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParamsE.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                // The grid and GridSpacingDecoration both use 3 columns with 0 dp spacing, so keep
                // the two counts equal when changing either.
                recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.dpToPx(this.fragment.requireActivity(), 0)));
                // The list reuses the fragment's bannerLoader, the same adapter HomeDataObserver
                // fills with movies for the top carousel.
                recyclerView.setAdapter(this.fragment.bannerLoader);
                textView.setText(this.fragment.requireActivity().getString(R.string.collections));
                AppContainer container = this.fragment.homeRepository;
                String apiKey = container.settingsManager.getSettings().apiKey;
                // Previews are fetched on the fetch scheduler and delivered on the main thread to
                // a QualityOptionCallback bound to the fragment; the dialog is shown right away
                // without waiting for them.
                container.api.getPreviews(apiKey).subscribeOn(BackgroundSchedulers.fetch).observeOn(MainThreadSchedulers.main()).subscribe(new QualityOptionCallback(this.fragment));
                dialog.show();
                // Attributes are set after each show call, so the bottom gravity and full-screen
                // size apply to the displayed window.
                dialog.getWindow().setAttributes(layoutParamsE);
                // The close button gets a DialogDismissListener2 holding this dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParamsE);
                return;
            default:
                // Like the other logout paths, the backend session is ended too; releasing the
                // subscription state removes the stored profile keys.
                this.fragment.googleSignInClient.signOut().addOnCompleteListener(this.fragment.requireActivity(), new rt(1));
                // Logout runs on the session scheduler and reports to HomeSubscriber on the main
                // thread, while the local cleanup below carries on without waiting for it.
                this.fragment.authRepository.api.logout().subscribeOn(BackgroundSchedulers.session).observeOn(MainThreadSchedulers.main()).subscribe(new HomeSubscriber());
                this.fragment.billingManager.release();
                this.fragment.subscriptionManager.release();
                // Settings are deleted after billing and subscription are released, and the movie
                // list view model's cache and paging are then reset before leaving the screen.
                this.fragment.settingsManager.deleteSettings();
                this.fragment.moviesListViewModel.clearCache();
                this.fragment.moviesListViewModel.resetPaging();
                // The splash screen starts from the fragment and the hosting activity is finished,
                // so going back does not return to this home screen.
                startFromFragment(this.fragment, new Intent(this.fragment.requireActivity(), SplashActivity.class));
                this.fragment.requireActivity().finish();
                return;
        }
    }

    // Logs the launch, then starts the activity if an intent was given
    public static void startFromContext(Context context, Intent intent) {
        // The log line is written even when the intent is null and no activity starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    // Logs the launch, then starts the activity if an intent was given
    public static void startFromFragment(Fragment fragment, Intent intent) {
        // As in startFromContext, the log line comes before the null check.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
