package app.favourites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.settings.SettingsActivity;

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

/** My List from the settings screen: the movies tab shows the account's online list and opens an entry. */
@RunWith(RobolectricTestRunner.class)
public class BrowseFragmentTest {

    static String base = System.getProperty("jalvobex.base_url", "http://127.0.0.1:18080/");
    static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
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
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).getString("token", null);
        HttpURLConnection add = (HttpURLConnection) new URL(base + "api/movie/addtofav/1").openConnection();
        add.setRequestMethod("POST");
        add.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals(200, add.getResponseCode());

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(R.id.myList).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BrowseFragment browse = (BrowseFragment) activity.getSupportFragmentManager().findFragmentByTag(BrowseFragment.class.getSimpleName());
        Screens.runUntil(() -> browse.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FavouriteMoviesListFragment), 10_000);
        FavouriteMoviesListFragment movies = (FavouriteMoviesListFragment) browse.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FavouriteMoviesListFragment).findFirst().get();
        Screens.runUntil(() -> movies.adapter.getItemCount() == 1, 10_000);
        assertEquals("1", movies.adapter.movies.get(0).getId());

        RecyclerView list = movies.binding.emptyRecycler;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((FavouriteMoviesAdapter.MovieViewHolder) list.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        Intent opened = Screens.nextStartedActivity(10_000);
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", ((MediaItem2) opened.getParcelableExtra("movie")).getId());
    }
}
