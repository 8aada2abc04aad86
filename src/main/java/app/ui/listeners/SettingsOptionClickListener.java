/*
 * Handles settings clicks by kind: kind 0 switches the fragment container to a BrowseFragment,
 * kind 1 opens a WebDialog, and kind 2 opens the profile editor. Other kinds offer seven colour
 * names in an AlertDialog, whose choice goes to PlayerDialogClickListener. The fragment switch
 * hides the current primary navigation fragment, then shows or adds the browse fragment under its
 * class-name tag. Repeated clicks therefore reuse one instance instead of adding new ones.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.favourites.BrowseFragment;
import app.player.listeners.PlayerDialogClickListener;

import com.jalvobex.R;
import com.jalvobex.ui.profile.EditProfileActivity;
import com.jalvobex.ui.settings.SettingsActivity;
import com.safedk.android.utils.Logger;

import web.WebDialog;

import java.util.ArrayList;

public final class SettingsOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsOptionClickListener(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SettingsActivity settings2 = (SettingsActivity) this.activity;
                int n = SettingsActivity.requestCode;
                settings2.getClass();

                // A new BrowseFragment is built on each click but is added only when none is found
                // under the tag.
                Fragment some = new BrowseFragment();
                // The simple class name is the tag, so the lookup below finds the instance an
                // earlier click added.
                String tag = BrowseFragment.class.getSimpleName();
                FragmentManager manager = settings2.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // The previous fragment is hidden, not removed, so it stays attached; with no
                // primary fragment nothing is hidden.
                Fragment currentPrimaryNavigationFragment = manager.getPrimaryNavigationFragment();
                if (currentPrimaryNavigationFragment != null) {
                    transaction.hide(currentPrimaryNavigationFragment);
                }
                Fragment fragment = manager.findFragmentByTag(tag);
                if (fragment == null) {
                    transaction.add(R.id.fragment_container, some, tag);
                } else {
                    transaction.show(fragment);
                    some = fragment;
                }
                // Marking it primary is what lets a later switch find and hide it.
                transaction.setPrimaryNavigationFragment(some);
                transaction.setReorderingAllowed(true);
                // Commits at once and is allowed even after the activity's state is saved, so no
                // IllegalStateException is thrown then, though the change may not survive a
                // restore.
                transaction.commitNowAllowingStateLoss();
                break;
            }
            case 1: {
                SettingsActivity settings = (SettingsActivity) this.activity;
                int n = SettingsActivity.requestCode;
                settings.getClass();

                WebDialog dialog = new WebDialog(settings, "https://streaming-app.example/realizarpedidos/");
                dialog.show();
                break;
            }
            case 2: {
                SettingsActivity settings4 = (SettingsActivity) this.activity;
                int n = SettingsActivity.requestCode;
                settings4.getClass();
                Intent intent;
                intent = new Intent(settings4, EditProfileActivity.class);

                // Settings is not finished, so back from the profile editor returns here.
                startActivityLogged(settings4, intent);
                break;
            }
            default: {
                SettingsActivity settings3 = (SettingsActivity) this.activity;
                int i = SettingsActivity.requestCode;
                settings3.getClass();
                ArrayList<String> selectColor = new ArrayList<>();
                // The seven names go in a fixed order and PlayerDialogClickListener kind 2 gets
                // this same list, so index 0 is "Transparent" and index 6 is "Blue".
                selectColor.add("Transparent");
                selectColor.add("Black");
                selectColor.add("Grey");
                selectColor.add("Red");
                selectColor.add("Yellow");
                selectColor.add("Green");
                selectColor.add("Blue");
                final String[] listItemsModel = new String[selectColor.size()];
                for (int jj = 0; jj < selectColor.size(); jj++) {
                    listItemsModel[jj] = String.valueOf(selectColor.get(jj));
                }

                AlertDialog.Builder builder3 = new AlertDialog.Builder(settings3, R.style.MyAlertDialogTheme);
                builder3.setTitle(R.string.bg_font_color);
                builder3.setCancelable(true); //set cancelable
                builder3.setItems(listItemsModel, new PlayerDialogClickListener(settings3, selectColor, 2));
                builder3.show();
                break;
            }
        }
    }

    // Logs the call for the SafeDK SDK, then starts the activity; a null intent is ignored.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
