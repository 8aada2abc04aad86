/*
 * Reacts to LiveData emissions for the home screen, with the action code chosen at construction
 * deciding how the emitted value is cast and handled. Action 0 takes SeasonData and spreads its
 * lists over the fragment's adapters, wires the paged new-releases list to a snap helper and page
 * indicator, then reveals the content and hides the loading bar. Action 1 takes an AuthResponse
 * and, for an expired subscription, cancels it and observes loginViewModel's liveData4 with a new
 * observer using action 2. Any other action shows a message, then restarts at the splash screen
 * and finishes the activity.
 */
package app.home;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AuthResponse;

import banner.BannerLoader;

import movies.model.MovieSummary;

import com.jalvobex.ui.splash.SplashActivity;
import com.safedk.android.utils.Logger;

import dialogs.MessageDialog;

import seasons.SeasonData;

import me.relex.circleindicator.CircleIndicator2;

import movies.MovieItem;

import java.util.List;

public final class HomeDataObserver implements Observer {
    // Selects which data this observer handles
    public final int action;
    /**
     * Source of every binding view, adapter and service touched in onChanged.
     */
    public final HomeFragment2 fragment;

    public HomeDataObserver(HomeFragment2 homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                SeasonData seasonData = (SeasonData) obj;
                // Display mode 1 fills the top carousel through bannerLoader; any other mode hides
                // the chips and the top list instead and leaves bannerLoader's items unchanged.
                if (this.fragment.settingsManager.getSettings().getDisplayMode() == 1) {
                    BannerLoader bannerLoader = this.fragment.bannerLoader;
                    List<MovieSummary> movies = seasonData.getMovies();
                    FragmentActivity fragmentActivityRequireActivity = this.fragment.requireActivity();
                    bannerLoader.items = movies;
                    bannerLoader.context = fragmentActivityRequireActivity;
                    bannerLoader.notifyDataSetChanged();
                    this.fragment.binding.topRecycler.setAdapter(this.fragment.bannerLoader);
                } else {
                    this.fragment.binding.chipsLayout.setVisibility(View.GONE);
                    this.fragment.binding.topRecycler.setVisibility(View.GONE);
                }
                this.fragment.newReleasesAdapter.latest = seasonData.getNewReleases();
                this.fragment.newReleasesAdapter.notifyDataSetChanged();
                this.fragment.seriesAdapter.watchlist = seasonData.getSeries();
                this.fragment.seriesAdapter.notifyDataSetChanged();
                PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                // The fling listener is cleared first because PagerSnapHelper.attachToRecyclerView
                // throws IllegalStateException when the list already has one, which would happen
                // on every emission after the first, since a new helper is made each time.
                this.fragment.binding.newRecycler.setOnFlingListener(null);
                pagerSnapHelper.attachToRecyclerView(this.fragment.binding.newRecycler);
                CircleIndicator2 circleIndicator2 = this.fragment.binding.pageIndicator;
                RecyclerView recyclerView = this.fragment.binding.newRecycler;
                // The indicator is wired to the list and snap helper, and its last position is
                // reset to -1 so the first scroll always updates it. Its scroll listener is removed
                // before it is added, so repeated emissions never register it twice.
                circleIndicator2.attachToRecyclerView(recyclerView, pagerSnapHelper);
                // The dot count is read before concatAdapter's items are replaced below, so it
                // follows what the adapter held before this emission; the second argument starts
                // the indicator at position 0.
                this.fragment.binding.pageIndicator.createIndicators(this.fragment.concatAdapter.getItemCount(), 0);
                this.fragment.binding.newRecycler.setAdapter(this.fragment.concatAdapter);
                // The cast items and all service fields are assigned before notifyDataSetChanged,
                // so rebinding sees them set.
                this.fragment.concatAdapter.items = seasonData.getCast();
                this.fragment.concatAdapter.context = this.fragment.requireActivity();
                this.fragment.concatAdapter.prefs = this.fragment.appPreferences;
                this.fragment.concatAdapter.appContainer = this.fragment.homeRepository;
                this.fragment.concatAdapter.adRepository = this.fragment.subscriptionManager;
                this.fragment.concatAdapter.settingsManager = this.fragment.settingsManager;
                this.fragment.concatAdapter.billingManager = this.fragment.billingManager;
                this.fragment.concatAdapter.animeRepository = this.fragment.apiRepository;
                this.fragment.concatAdapter.server = this.fragment.authRepository;
                this.fragment.concatAdapter.notifyDataSetChanged();
                // Once data has arrived, the overlay flag is raised, the scroll content becomes
                // visible and the loading bar is hidden.
                this.fragment.shouldShowOverlay = true;
                this.fragment.binding.scrollView.setVisibility(View.VISIBLE);
                this.fragment.binding.loadingBar.setVisibility(View.GONE);
                // Each remaining section takes one SeasonData list and refreshes; adapter field
                // names differ from the getters, for example featuredAdapter.recommended takes
                // getFeatured and kidsAdapter.favorites takes getKids.
                this.fragment.featuredAdapter.recommended = seasonData.getFeatured();
                this.fragment.featuredAdapter.notifyDataSetChanged();
                this.fragment.topRatedAdapter.topRated = seasonData.getTopRated();
                this.fragment.topRatedAdapter.notifyDataSetChanged();
                this.fragment.upcomingAdapter.upcoming = seasonData.getUpcoming();
                this.fragment.upcomingAdapter.notifyDataSetChanged();
                this.fragment.genreAdapter.genres = seasonData.getGenres();
                this.fragment.genreAdapter.notifyDataSetChanged();
                this.fragment.actorAdapter.topTen = seasonData.getActors();
                this.fragment.actorAdapter.notifyDataSetChanged();
                this.fragment.popularAdapter.popular = seasonData.getPopular();
                this.fragment.popularAdapter.notifyDataSetChanged();
                this.fragment.trendingAdapter.trending = seasonData.getTrending();
                this.fragment.trendingAdapter.notifyDataSetChanged();
                this.fragment.recentAdapter.nowPlaying = seasonData.getRecent();
                this.fragment.recentAdapter.notifyDataSetChanged();
                this.fragment.kidsAdapter.favorites = seasonData.getKids();
                this.fragment.kidsAdapter.notifyDataSetChanged();
                return;
            case 1:
                AuthResponse authResponse = (AuthResponse) obj;
                final int i = HomeFragment2.DEFAULT_INDEX;
                this.fragment.getClass();
                // equals is called on the subscription string, so a null value would throw here;
                // any value other than "expired" leaves the screen unchanged.
                if (authResponse.getSubscription().equals("expired")) {
                    this.fragment.loginViewModel.cancelSubscription();
                    // The observer is registered with the activity as lifecycle owner, so it stays
                    // tied to the activity rather than the fragment.
                    this.fragment.loginViewModel.liveData4.observe(this.fragment.requireActivity(), new HomeDataObserver(this.fragment, 2));
                    return;
                }
                return;
            default:
                MovieItem movieItem = (MovieItem) obj;
                int i2 = HomeFragment2.DEFAULT_INDEX;
                // Only on API level 25 is a MessageDialog shown, with a d_2 instance as dismiss
                // listener; every other level gets a short toast (length 0) with the same text.
                if (Build.VERSION.SDK_INT == 25) {
                    MessageDialog messageDialog = MessageDialog.create(this.fragment.requireActivity(), "Seu VIP acabou, renove para continuar sem an\u00fancios");
                    messageDialog.setOnDismissListener(new androidx.core.content.d_2(22));
                    messageDialog.show();
                } else {
                    Toast.makeText(this.fragment.requireActivity(), "Seu VIP acabou, renove para continuar sem an\u00fancios", 0).show();
                }
                // The splash screen is started and the activity finished right after the message
                // is shown, without waiting for the dialog to be dismissed.
                startFromFragment(this.fragment, new Intent(this.fragment.requireActivity(), SplashActivity.class));
                this.fragment.requireActivity().finish();
                return;
        }
    }

    // Logs the launch, then starts the activity if an intent was given
    public static void startFromFragment(Fragment fragment, Intent intent) {
        // The log line is written before the null check, so a null intent is still logged.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
