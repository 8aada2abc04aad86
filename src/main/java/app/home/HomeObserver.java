/*
 * Three reactions to LiveData changes share one HomeFragment2, and the `type` given at
 * construction picks which one onChanged runs. Type 0 takes a PlayerState and writes two
 * preference entries through the fragment's prefsEditor. Type 1 takes a list, shows it reversed in
 * the popular row and sets the row heading and the actions bar. Any other type shows the VIP-ended
 * notice, opens SplashActivity and finishes the current activity. The emitted object is cast
 * without a check, so each instance must observe LiveData whose value type matches its mode;
 * VipObserver registers type 2.
 */
package app.home;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.source.extractor.PlayerState;
import app.stream.dialogs.PagingController;
import com.jalvobex.R;
import com.jalvobex.ui.splash.SplashActivity;
import com.safedk.android.utils.Logger;
import movies.MovieItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HomeObserver implements Observer {
    /**
     * Chooses the onChanged branch: 0, 1, or any other value for the default branch. It is final,
     * so one instance always handles the same kind of value.
     */
    public final int type;
    /**
     * The fragment whose editor, binding, adapter and managers every branch reads or writes.
     */
    public final HomeFragment2 fragment;

    public HomeObserver(HomeFragment2 fragment, int n) {
        this.type = n;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0: {
                PlayerState playerState = (PlayerState)object;
                int index = HomeFragment2.DEFAULT_INDEX;
                HomeFragment2 homeFragment = this.fragment;
                // Integer.parseInt throws NumberFormatException when cachedPhone is not numeric,
                // and the unboxed code throws NullPointerException when it is null. Either way the
                // same two entries are written, and nothing follows the switch.
                if (playerState.getInfo().getCode().intValue() == Integer.parseInt(homeFragment.cachedPhone)) {
                    // Under the key cachedEmail the value cachedToken is stored. The fixed key
                    // "brx" then holds the player state's key.
                    homeFragment.prefsEditor.putString(homeFragment.cachedEmail, homeFragment.cachedToken).apply();
                    homeFragment.prefsEditor.putString("brx", playerState.getKey()).apply();
                    return;
                }
                homeFragment.prefsEditor.putString(homeFragment.cachedEmail, homeFragment.cachedToken).apply();
                homeFragment.prefsEditor.putString("brx", playerState.getKey()).apply();
                break;
            }
            case 1: {
                // A reversed copy, so the last item becomes the first in the row and the emitted
                // list, which LiveData hands again to a later observer, is left as it is.
                List list = new ArrayList((List)object);
                int index = HomeFragment2.DEFAULT_INDEX;
                HomeFragment2 homeFragment = this.fragment;
                Collections.reverse(list);
                PagingController pagingController = homeFragment.pagingController;
                // The adapter's items are replaced before notifyDataSetChanged, so the refresh
                // shows the new list. The adapter is then set on the recycler again.
                pagingController.items = list;
                pagingController.notifyDataSetChanged();
                homeFragment.binding.popularRecycler.setAdapter(homeFragment.pagingController);
                // An empty list hides the actions bar and shows the plain heading with no name.
                if (list.isEmpty()) {
                    homeFragment.binding.actionsLayout.setVisibility(View.GONE);
                    homeFragment.binding.emptyText.setText(homeFragment.getString(R.string.continue_watching));
                    return;
                }
                // The row is the main account's when "main_account" is set, and then names the
                // user; otherwise it is the chosen profile's and names the profile.
                String profileName = Boolean.TRUE.equals(homeFragment.preferences.getBoolean("main_account", false)) ? homeFragment.subscriptionManager.getUser().getName() : homeFragment.subscriptionManager.getProfile().getName();
                // A null name is treated as empty, so the isEmpty check and the format below
                // cannot fail on it.
                if (profileName == null) {
                    profileName = "";
                }
                // Example: for a profile named Kids the heading is the continue_watching_profile
                // text, a space, then Kids. An empty name gives the continue_watching text
                // followed by a trailing space.
                String title = profileName.isEmpty() ? homeFragment.getString(R.string.continue_watching)
                        : homeFragment.getString(R.string.continue_watching_profile);
                homeFragment.binding.emptyText.setText(String.format("%s %s", title, profileName));
                homeFragment.binding.actionsLayout.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                MovieItem movieItem = (MovieItem)object;
                int index = HomeFragment2.DEFAULT_INDEX;
                HomeFragment2 fragment = this.fragment;
                // On API level 25 a MessageDialog shows the notice. All other levels use a Toast.
                if (Build.VERSION.SDK_INT == 25) {
                    dialogs.MessageDialog dialog = dialogs.MessageDialog.create(fragment.requireActivity(), "Seu VIP acabou, renove para continuar sem anúncios");
                    dialog.setListener(new androidx.core.content.i(11));
                    dialog.show();
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireActivity(), "Seu VIP acabou, renove para continuar sem anúncios", 0).show();
                }
                // The splash screen is started before finish(). requireActivity throws
                // IllegalStateException if the fragment is no longer attached.
                this.startFragmentActivity(fragment, new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
            }
        }
    }

    /**
     * Logs a fixed message, returns quietly on a null intent, and otherwise starts the intent from
     * the fragment.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;

        fragment.startActivity(intent);
    }
}
