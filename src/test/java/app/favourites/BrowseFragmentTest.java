/*
 * Tests of the My List screen against a BackendServer shared by the whole class. Each test signs
 * in, adds favourites over HTTP with the stored token, opens My List from settings or the home,
 * and then checks the list the tab shows. The second test also deletes through the row's delete
 * dialog and polls the server until the entry is gone. call and inList talk to the backend
 * directly, and tab waits for a child fragment of a given class.
 */
package app.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment2;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.settings.SettingsActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

import model.MediaItem2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My List, from the settings screen or the home's menu: each tab shows its own kind of the account's online list, opens and removes an entry. */
@RunWith(RobolectricTestRunner.class)
public class BrowseFragmentTest {

    /**
     * The system property can point the tests at another backend, and its port also decides where
     * the shared server starts.
     */
    static String base = System.getProperty("jalvobex.base_url", "http://127.0.0.1:18080/");
    static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for all tests, on the port taken from base.
        server = BackendServer.start(URI.create(base).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void movieTabListsTheFavouriteAndOpensIt() throws Exception {
        Screens.signApp();
        Screens.signInDemo();
        // The token stored in the preferences by the sign-in just above.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).getString("token", null);
        HttpURLConnection add = (HttpURLConnection) new URL(base + "api/movie/addtofav/1").openConnection();
        add.setRequestMethod("POST");
        add.setRequestProperty("Authorization", "Bearer " + token);
        // The favourite must be on the server before the screen loads it.
        assertEquals(200, add.getResponseCode());

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(R.id.myList).performClick();
        // Runs the click's fragment transaction so BrowseFragment can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        BrowseFragment browse = (BrowseFragment) activity.getSupportFragmentManager().findFragmentByTag(BrowseFragment.class.getSimpleName());
        // The tabs are child fragments added after the screen appears, so the test waits for the
        // movies tab.
        Screens.runUntil(() -> browse.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FavouriteMoviesListFragment), 10_000);
        FavouriteMoviesListFragment movies = (FavouriteMoviesListFragment) browse.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FavouriteMoviesListFragment).findFirst().get();
        // Exactly one item: the movie added above.
        Screens.runUntil(() -> movies.adapter.getItemCount() == 1, 10_000);
        assertEquals("1", movies.adapter.movies.get(0).getId());

        RecyclerView list = movies.binding.emptyRecycler;
        list.measure(0, 0);
        // The list needs measuring and layout before it has a view holder at position 0.
        list.layout(0, 0, 1080, 1920);
        ((FavouriteMoviesAdapter.MovieViewHolder) list.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        // Waits up to 10 000 ms for the details screen started by the click.
        Intent opened = Screens.nextStartedActivity(10_000);
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The opened details screen gets the movie as a Parcelable under movie.
        assertEquals("1", ((MediaItem2) opened.getParcelableExtra("movie")).getId());
    }

    @Test
    public void eachTabShowsItsOwnKindAndRemovesItFromTheAccountsList() throws Exception {
        Screens.signApp();
        Screens.signInDemo();
        // Parallel arrays: index i pairs a kind with its id, so index 1 is serie with id 101.
        String[] kinds = {"movie", "serie", "anime"};
        String[] ids = {"1", "101", "201"};
        for (int i = 0; i < 3; i++) {
            // Adds each kind's favourite through the path kind/addtofav/id.
            assertEquals(200, call("POST", kinds[i] + "/addtofav/" + ids[i]).getResponseCode());
        }
        // The home keeps the backend's settings (the animes tab is on), then My List is picked.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Waits up to 15 000 ms for the anime tab setting before My List builds its tabs.
        Screens.runUntil(() -> home.settingsManager.getSettings().getAnimeEnabled() == 1, 15_000);
        activity.showScreen(R.id.navigation_my_list);
        shadowOf(Looper.getMainLooper()).idle();
        // My List replaces the home in fragment_container.
        BrowseFragment browse = (BrowseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (int i = 0; i < 3; i++) {
            browse.binding.tabLayout.getTabAt(i).select();
            // Tab 0 is FavouriteMoviesListFragment, tab 1 is FavouritesFragment and tab 2 is
            // FavouriteMoviesFragment; tab 1, for example, shows serie 101.
            RecyclerView list = i == 0 ? tab(browse, FavouriteMoviesListFragment.class).binding.emptyRecycler
                    : i == 1 ? tab(browse, FavouritesFragment.class).binding.emptyRecycler : tab(browse, FavouriteMoviesFragment.class).binding.emptyRecycler;
            Screens.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10_000);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // The delete control inside the first row.
            View thumbnail = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteFromHistory);
            // Only the movies tab also checks that cancelling keeps the entry.
            if (i == 0) {
                // Asked, then cancelled: the entry stays.
                thumbnail.performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.text_view_cancel).performClick();
                assertTrue(inList(kinds[i], ids[i]));
            }
            // Resets toasts so the toast awaited below comes from this delete.
            ShadowToast.reset();
            thumbnail.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
            // Copies for the lambda, which cannot capture the changing i.
            String kind = kinds[i];
            String id = ids[i];
            // Polls the server, not the list, until the entry is gone from the account.
            Screens.runUntil(() -> !inList(kind, id), 10_000);
            // Tab 1 skips the toast wait.
            if (i != 1) {
                // The reply is read and acknowledged.
                Screens.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10_000);
            }
        }
    }

    private static <T extends Fragment> T tab(BrowseFragment browse, Class<T> type) {
        // Waits up to 10 000 ms for a child of that class, then returns the first one.
        Screens.runUntil(() -> browse.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance), 10_000);
        return type.cast(browse.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static HttpURLConnection call(String method, String path) throws Exception {
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).getString("token", null);
        // Nothing is sent yet. The request goes out when the caller reads the response code or the
        // body.
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "api/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        return connection;
    }

    private static boolean inList(String kind, String id) {
        try (InputStream in = call("GET", kind + "/isMovieFavorite/" + id).getInputStream()) {
            // True if the reply body contains the character 1 anywhere.
            return new String(in.readAllBytes()).contains("1");
        } catch (Exception e) {
            // Also thrown inside the polls in the test, which fails it.
            throw new AssertionError(e);
        }
    }
}
