/*
 * Handles clicks on HomeFragment2's icon buttons, with the behaviour picked by an action code set
 * at construction. Profile editing and the website link start activities through two helpers, one
 * taking a fragment and one taking a Context. Both log a SafeDK marker and ignore a null intent.
 * The two list sections open through ViewUtils.openSection with the fragment's slider and home
 * repositories. The website branch reads its URL from the fragment's SettingsManager, so it
 * reflects the settings saved most recently.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalvobex.R;
import com.jalvobex.ui.profile.EditProfileActivity;
import com.safedk.android.utils.Logger;

import app.ui.ViewUtils;

/**
 * The action code picks the behaviour: 0 edits the profile, 1 and 2 open sections, and any other
 * value opens the configured website.
 */
public final class IconClickListener implements View.OnClickListener {
    // Selects which button this listener handles
    public final int action;
    public final HomeFragment2 fragment;

    /**
     * The code is stored unchecked, so any value other than 0, 1 or 2 opens the website.
     */
    public IconClickListener(HomeFragment2 homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = HomeFragment2.DEFAULT_INDEX;
                this.fragment.getClass();
                // Profile editing opens here without a signed-in check, unlike DrawerClickListener
                // type 0.
                startFromFragment(this.fragment, new Intent(this.fragment.requireActivity(), EditProfileActivity.class));
                return;
            case 1:
                int i2 = HomeFragment2.DEFAULT_INDEX;
                // The key "recommended" selects the list, and the recommended-for-you string
                // becomes the screen title.
                ViewUtils.openSection(this.fragment.requireActivity(), "recommended", this.fragment.requireActivity().getString(R.string.recommended_for_you), this.fragment.sliderRepository, this.fragment.homeRepository);
                return;
            case 2:
                int i3 = HomeFragment2.DEFAULT_INDEX;
                // The key "latestMovies" keeps its mixed case exactly as the opened screen
                // receives it.
                ViewUtils.openSection(this.fragment.requireActivity(), "latestMovies", this.fragment.requireActivity().getString(R.string.latest_movies), this.fragment.sliderRepository, this.fragment.homeRepository);
                return;
            default:
                // The site opens only when a non-empty URL is set; otherwise the click does
                // nothing.
                if (this.fragment.settingsManager.getSettings().getWebsiteUrl() != null && !this.fragment.settingsManager.getSettings().getWebsiteUrl().isEmpty()) {
                    // The website URL is read from settings again here rather than reused from the
                    // check above.
                    Intent intentParse = new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.settingsManager.getSettings().getWebsiteUrl()));
                    // The view intent starts from the activity context, which avoids the new-task
                    // flag that a non-activity context would need.
                    startFromContext(this.fragment.requireActivity(), intentParse);
                    return;
                }
                return;
        }
    }

    // Logs the launch, then starts the activity if an intent was given
    public static void startFromFragment(Fragment fragment, Intent intent) {
        // The marker is written before the null check, so it appears even when nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    // Logs the launch, then starts the activity if an intent was given
    public static void startFromContext(Context context, Intent intent) {
        // The marker is logged before the null check, as in startFromFragment.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // The Context passed in here is always the fragment's activity.
        context.startActivity(intent);
    }
}
