/*
 * Builds a tabbed browse screen. It inflates a layout holding a toolbar, a status bar, a tab strip
 * and a ViewPager2, fills the pager with genre, network and language pages chosen from the stored
 * settings, and links the tabs to those pages. The options menu is enabled but emptied before it
 * is shown. The home button is the only item acted on, and it returns to BaseActivity as the top
 * of a new or cleared task.
 */
package app.filter;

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
import androidx.core.view.inputmethod.CallbackDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.MainTabsBinding;

import app.ui.ViewUtils;

import com.jalvobex.R;
import com.jalvobex.di.Injectable;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.manager.SettingsManager;
import com.google.android.material.tabs.TabLayoutMediator;

public class BrowseFragment extends Fragment implements Injectable {
    public GenrePagerAdapter pagerAdapter;
	public SettingsManager settingsManager;
    public MainTabsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater,R.layout.browse_fragment,container,false,null);
            // The host must be an AppCompatActivity, otherwise this cast throws
            // ClassCastException.
            ViewUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbarLayout.toolbar, null);
            FragmentActivity activity = getActivity();
			ViewUtils.setupStatusBar(binding.toolbarLayout.statusBar,activity);
            // The pager gets its adapter before the mediator attaches, because
            // TabLayoutMediator.attach throws IllegalStateException when the ViewPager2 has no
            // adapter yet.
            populateViewPager(binding.viewPager);
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, new CallbackDispatcher(this, 0)).attach();
            binding.tabLayout.addOnTabSelectedListener(new EmptyTabListener());
		// Without this call the fragment receives neither onPrepareOptionsMenu nor
		// onOptionsItemSelected, so home clicks would never reach the handler below.
		setHasOptionsMenu(true);
    return binding.getRoot();
    }

    private void populateViewPager(ViewPager2 viewPager) {
        // The pages belong to the child fragment manager and follow this fragment's lifecycle, so
        // they are created and destroyed along with it.
        pagerAdapter = new GenrePagerAdapter(getChildFragmentManager(), getLifecycle());
        // Home layout 1 gives one genres page followed by the optional network and language pages.
        // Any other value adds two fixed genre pages plus an optional third. For example,
        // homeLayout 0 with genres enabled, networks enabled with layout "Layout2" and languages
        // off yields four pages: GenresTabFragment, GenresFragment3, GenresFragment and
        // NetworksFilterFragment.
        if (settingsManager.getSettings().getHomeLayout() == 1) {
            pagerAdapter.addFragment(new GenresFragment2());
            if (settingsManager.getSettings().getNetworksEnabled() == 1) {
                if (settingsManager.getSettings().getNetworksLayout().equals("Layout1")) {
                    pagerAdapter.addFragment(new NetworksFragment());
                } else {
                    pagerAdapter.addFragment(new NetworksFilterFragment());
                }
            }if (settingsManager.getSettings().getLanguagesEnabled() == 1) {
                pagerAdapter.addFragment(new LanguagesFragment());
            }
        } else {
            pagerAdapter.addFragment(new GenresTabFragment());
            pagerAdapter.addFragment(new GenresFragment3());
        if (settingsManager.getSettings().getGenresEnabled() == 1) {
            pagerAdapter.addFragment(new GenresFragment());
        }if (settingsManager.getSettings().getNetworksEnabled() == 1) {
            if (settingsManager.getSettings().getNetworksLayout().equals("Layout1")) {
                pagerAdapter.addFragment(new NetworksFragment());
            } else {
                pagerAdapter.addFragment(new NetworksFilterFragment());
            }
        }if (settingsManager.getSettings().getLanguagesEnabled() == 1) {
            pagerAdapter.addFragment(new LanguagesFragment());
        }
        }
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive off screen. Both branches add at least one page, so the count is
        // at least 1, which ViewPager2 requires for this setting.
        viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This uses the imported MenuItem from android.view.MenuItem

        if (item.getItemId() == android.R.id.home) {
            // Handle the "Home" button click

            // Start the base activity
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            // CLEAR_TOP finishes any activities above an existing BaseActivity in the task, so the
            // user returns to that instance instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Removing all items leaves the toolbar with no menu entries, while home clicks still
        // arrive in onOptionsItemSelected.
        menu.clear();  // Use the Menu class from android.view
    }
   }
