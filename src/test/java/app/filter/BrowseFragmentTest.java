package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.paging.PageKeyedDataSource;

import api.ApiConfig;

import app.databinding.GenresBinding;
import app.paging2.PagedItemSourceA;
import app.paging3.AfterPageCallback;
import app.paging3.FeedInitialPageCallback;
import app.paging3.InitialPageCallback;
import app.paging5.NextPageCallback;
import app.paging.sources.AnimeByYearPageSource;
import app.paging.sources.MovieFeedInitialCallback;
import app.paging.sources.SearchInitialCallback;
import app.paging.sources.ShowFeedInitialCallback;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.viewmodels.GenresViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.MediaItem2;

import network2.ApiService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The browse tabs: the sortable paged movie, series and anime genre pages and the networks page fill from
 * the backend, each tab with its own kind.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseFragmentTest {

    private static final String[] DRAMA_MOVIES = {"The Quiet Harbor", "Paper Kings", "Midnight Relay"};

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(BrowseFragment browse, Class<T> type) {
        Object[] found = new Object[1];
        // The pager lays its pages out on a frame, so the main thread's clock moves on.
        Screens.idleUntil(() -> {
            for (Fragment fragment : browse.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        }, 10_000);
        return (T) found[0];
    }

    private static BrowseFragment openBrowse() {
        Screens.signApp();
        Screens.signInDemo();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The browse tabs follow the settings the home stores once its settings request answers.
        Screens.runUntil(() -> activity.settingsManager.getSettings().getGenresEnabled() == 1, 10_000);
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_browse);
        shadowOf(Looper.getMainLooper()).idle();
        return (BrowseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The titles a tab's grid shows. */
    private static List<String> shown(GenresBinding tab) {
        GenresAdapter adapter = (GenresAdapter) tab.recyclerView.getAdapter();
        List<String> titles = new ArrayList<>();
        if (adapter.getCurrentList() != null) {
            for (Object item : adapter.getCurrentList()) {
                MediaItem2 media = (MediaItem2) item;
                titles.add(media.getTitle() != null ? media.getTitle() : media.getName());
            }
        }
        return titles;
    }

    /**
     * A tab opens on two answers into one grid, every title of its kind (the sort chooser's first pick) and
     * its first genre (the genre chooser's), whichever comes last. Once both picks are made and the
     * every-title answer is in, the genre is picked where the chooser keeps it (the tab's view model), which
     * leaves one answer to come; the grid then shows that genre's titles, and no earlier answer can follow.
     */
    private static void settleOnGenre(GenresBinding tab, GenresViewModel model, LiveData<?> everyTitle, String genreId,
            String... titles) {
        Screens.runUntil(() -> everyTitle.getValue() != null && model.selectedGenreId.getValue() != null, 10_000);
        model.selectedGenreId.setValue(genreId);
        Screens.runUntil(() -> shown(tab).equals(Arrays.asList(titles)), 10_000);
    }

    @Test
    public void tabsFillAndTheSortsOrderEachKindsPage() {
        BrowseFragment browse = openBrowse();
        BaseActivity activity = (BaseActivity) browse.requireActivity();
        // Each tab bears the name of its kind.
        assertEquals(activity.getString(R.string.movies), browse.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.networks), browse.binding.tabLayout.getTabAt(3).getText().toString());

        NetworksFilterFragment networks = page(browse, NetworksFilterFragment.class);
        Screens.runUntil(() -> networks.adapter.getItemCount() > 0, 10_000);
        // The picked network's titles fill the page's grid.
        assertSame(networks.adapter, networks.binding.recyclerView.getAdapter());

        GenresTabFragment genres = page(browse, GenresTabFragment.class);
        settleOnGenre(genres.binding, genres.viewModel, genres.viewModel.allGenres, "2", DRAMA_MOVIES);
        genres.binding.spinner.getOnItemSelectedListener().onItemSelected(genres.binding.spinner, null, 3, 3);
        assertEquals(activity.getString(R.string.by_year), genres.binding.sortText.getText().toString());
        // By year, the movies page shows the newest movies first.
        Screens.runUntil(() -> genres.adapter.getCurrentList() != null && genres.adapter.getCurrentList().size() > 1
                && "Midnight Relay".equals(((MediaItem2) genres.adapter.getCurrentList().get(0)).getTitle())
                && "Laugh Track".equals(((MediaItem2) genres.adapter.getCurrentList().get(1)).getTitle()), 10_000);

        GenresFragment animes = page(browse, GenresFragment.class);
        settleOnGenre(animes.binding, animes.viewModel, animes.viewModel.movieFeedList, "6", "Sky Lantern");
        animes.binding.spinner.getOnItemSelectedListener().onItemSelected(animes.binding.spinner, null, 4, 4);
        Screens.runUntil(() -> animes.adapter.getCurrentList() != null && animes.adapter.getCurrentList().size() == 2
                && animes.adapter.getCurrentList().getDataSource() instanceof AnimeByYearPageSource, 10_000);
    }

    @Test
    public void eachGenresTabShowsItsOwnKind() {
        BrowseFragment browse = openBrowse();
        GenresTabFragment movies = page(browse, GenresTabFragment.class);
        GenresFragment3 series = page(browse, GenresFragment3.class);
        GenresFragment animes = page(browse, GenresFragment.class);
        // Each tab lists its own kind of the genre (Drama holds movies and a series), Family's anime on the animes tab.
        settleOnGenre(movies.binding, movies.viewModel, movies.viewModel.allGenres, "2", DRAMA_MOVIES);
        settleOnGenre(series.binding, series.viewModel, series.viewModel.allGenresLive, "2", "Harbor Lights");
        settleOnGenre(animes.binding, animes.viewModel, animes.viewModel.movieFeedList, "6", "Sky Lantern");

        // Drama has no anime: picked on the animes tab, it empties that tab, and only it.
        animes.binding.genreSpinner.getOnItemSelectedListener().onItemSelected(animes.binding.genreSpinner, null, 1, 1);
        Screens.runUntil(() -> shown(animes.binding).isEmpty(), 10_000);
        assertEquals(Arrays.asList(DRAMA_MOVIES), shown(movies.binding));
        assertEquals(Arrays.asList("Harbor Lights"), shown(series.binding));

        // The series tab's sorts list its series, newest and most viewed first, and no movies.
        series.binding.spinner.getOnItemSelectedListener().onItemSelected(series.binding.spinner, null, 3, 3);
        Screens.runUntil(() -> shown(series.binding).size() > 1, 10_000);
        assertEquals(Arrays.asList("Circuit City", "Harbor Lights"), shown(series.binding));
        Object byYear = series.adapter.getCurrentList();
        series.binding.spinner.getOnItemSelectedListener().onItemSelected(series.binding.spinner, null, 4, 4);
        Screens.runUntil(() -> series.adapter.getCurrentList() != byYear && shown(series.binding).size() > 1, 10_000);
        assertEquals(Arrays.asList("Circuit City", "Harbor Lights"), shown(series.binding));
    }

    /**
     * A first or later page that fails to come (the animes tab's feed among them), or that the server refuses, ends its list with an
     * empty page instead of leaving it loading.
     */
    @Test
    public void failedOrRefusedPagesEndTheirListsEmpty() {
        List<List<?>> pages = new ArrayList<>();
        PageKeyedDataSource.LoadInitialCallback<Integer, MediaItem2> first = new PageKeyedDataSource.LoadInitialCallback<Integer, MediaItem2>() {
            @Override
            public void onResult(List<MediaItem2> page, int position, int total, Integer previous, Integer next) {
                pages.add(page);
            }

            @Override
            public void onResult(List<MediaItem2> page, Integer previous, Integer next) {
                pages.add(page);
                assertEquals(null, next);
            }
        };
        PageKeyedDataSource.LoadCallback<Integer, MediaItem2> later = new PageKeyedDataSource.LoadCallback<Integer, MediaItem2>() {
            @Override
            public void onResult(List<MediaItem2> page, Integer next) {
                pages.add(page);
                assertEquals(null, next);
            }
        };
        IOException offline = new IOException("offline");
        new MovieFeedInitialCallback(first).onFailure(null, offline);
        new ShowFeedInitialCallback(first).onFailure(null, offline);
        new SearchInitialCallback(first).onFailure(null, offline);
        new InitialPageCallback(first).onFailure(null, offline);
        new FeedInitialPageCallback(first).onFailure(null, offline);
        new NextPageCallback(later, new PageKeyedDataSource.LoadParams<>(2, 12)).onFailure(null, offline);
        new AfterPageCallback(later, new PageKeyedDataSource.LoadParams<>(2, 12)).onFailure(null, offline);
        assertEquals(7, pages.size());

        // A server that answers every request with 404.
        ApiService refusing = ApiConfig.retrofit.newBuilder().baseUrl(ApiConfig.retrofit.baseUrl() + "missing/").build().create(ApiService.class);
        SettingsManager settings = new SettingsManager(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        new PagedItemSourceA(refusing, settings).loadInitial(new PageKeyedDataSource.LoadInitialParams<>(12, false), first);
        new AnimeByYearPageSource(refusing, settings).loadInitial(new PageKeyedDataSource.LoadInitialParams<>(12, false), first);
        new AnimeByYearPageSource(refusing, settings).loadAfter(new PageKeyedDataSource.LoadParams<>(2, 12), later);
        Screens.runUntil(() -> pages.size() == 10, 10_000);
        for (List<?> page : pages) {
            assertEquals(Collections.emptyList(), page);
        }
    }
}
