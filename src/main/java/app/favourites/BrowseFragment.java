/*
 * Hosts the favourites screen as swipeable tabs. It inflates a tabbed layout, sets up the toolbar
 * and logo, and fills a ViewPager2 with two or three favourites fragments depending on a settings
 * flag. A TabLayoutMediator links the tab strip to the pager. The binding is valid only from
 * onCreateView to onDestroyView, where the pager's adapter is detached and the binding cleared.
 * The options menu is emptied each time it is prepared, and the home item restarts BaseActivity.
 */
package app.favourites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MainTabsBinding;
import app.filter.GenrePagerAdapter;
import app.ui.ViewUtils;

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.manager.SettingsManager;
import com.google.android.material.tabs.TabLayoutMediator;
import com.safedk.android.utils.Logger;

import javax.inject.Inject;

public class BrowseFragment extends Fragment implements Injectable {
    public static final int NONE = 0;

    /**
     * Injected before onCreateView runs, which reads the anime flag from it.
     */
    @Inject
    public SettingsManager settingsManager;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public MainTabsBinding binding;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false, null);

        ViewUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbarLayout.toolbar, null);
        ViewUtils.setupLogo(binding.toolbarLayout.logoImage, getActivity());

        ViewPager2 pager = binding.viewPager;
            FragmentManager fm = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        GenrePagerAdapter adapter = new GenrePagerAdapter(fm, lifecycle);

        // Page order sets tab order: the movie list first, then FavouritesFragment, then the
        // optional third page.
        adapter.addFragment(new FavouriteMoviesListFragment());
        adapter.addFragment(new FavouritesFragment());
            // The third page is added only when the flag equals 1; any other value gives two tabs.
            if (settingsManager.getSettings().getAnimeEnabled() == 1) {
                adapter.addFragment(new FavouriteMoviesFragment());
            }

            pager.setAdapter(adapter);
        // A limit of 4 is higher than the most pages ever added (3), so every page stays alive
        // once created.
        pager.setOffscreenPageLimit(4);
            adapter.notifyDataSetChanged();

        // attach() must come after setAdapter, since the mediator needs the pager's adapter. The
        // object passed here supplies each tab's setup.
        new TabLayoutMediator(binding.tabLayout, pager,
                new com.applovin.impl.sdk.nativeAd.c_2(this, 9)
        ).attach();

        // The added listener has empty callbacks, so selecting a tab only does what the pager and
        // mediator do.
        binding.tabLayout.addOnTabSelectedListener(new TabSelectionCallbacks());

        // Enables the options menu callbacks, so onPrepareOptionsMenu below can clear the menu.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding.viewPager.setSaveFromParentEnabled(true);
        // Detaching the adapter before the binding is cleared stops the pager from holding page
        // references while the view is gone.
        binding.viewPager.setAdapter(null);
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Removes every item, including any the host activity added, each time the menu is
        // prepared.
        menu.clear();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            // CLEAR_TOP brings an existing BaseActivity forward and finishes the activities above
            // it, and NEW_TASK lets it start in a new task when needed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            logAndStartActivity(this, intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Logs the call, then starts the activity when an intent is given.
    public static void logAndStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
