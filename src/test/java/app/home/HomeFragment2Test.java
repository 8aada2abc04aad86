/*
 * Exercises the home fragment against a local backend server that is started once for the class on
 * port 18080 and stopped after it. Most tests build the activity through home(), which signs in
 * the demo user first, or through shownHome(), which does not sign in itself. Both wait for the
 * new-releases row to fill before the test acts. Checks inside dialogs go through shownList, which
 * takes the latest dialog's list, waits for enough items and forces a layout so rows can be
 * tapped. Slider checks create and bind view holders directly through slider(). One test calls a
 * collection paging data source with no screen at all.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.paging.PageKeyedDataSource;
import androidx.recyclerview.widget.RecyclerView;

import app.streams.AppConfigStore;
import app.streams.CastDialogController;
import app.streams.MovieCardAdapter;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.AnimeDetailsModel;
import model.MediaItem2;

import paging.MediaPageDataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home feed's licence check, its collections and its featured slider. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // If start throws, JUnit fails every test in the class before any of them runs.
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static HomeFragment2 home() {
        // Signs in before the activity exists, so the home builds for the signed-in user from its
        // first request.
        Screens.signInDemo();
        return shownHome();
    }

    /** The home as it shows, to the signed-in user or else to a guest. */
    private static HomeFragment2 shownHome() {
        Screens.signApp();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Runs the pending fragment transaction so the home is in the container when it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A filled new-releases row is taken as the sign that the home's first backend answers
        // arrived; 15_000 is the polling limit.
        Screens.runUntil(() -> home.newReleasesAdapter.getItemCount() > 0, 15_000);
        return home;
    }

    private static RecyclerView shownList(int minItems) {
        // Takes the most recently shown dialog, so callers open the dialog right before calling;
        // any older dialog still showing is ignored.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        // Polls until at least minItems rows exist; for example, shownList(8) waits for all eight
        // see-all movies.
        Screens.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= minItems, 15_000);
        list.measure(0, 0);
        // Laying out the list creates its holders, so findViewHolderForAdapterPosition can return
        // the row to click.
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void licenceCheckRefuses() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        // Seeded to 1 and committed synchronously, so a later value of 0 can only come from the
        // home's licence check.
        preferences.edit().putString("LEGIT", "1").commit();
        home();
        Screens.runUntil(() -> "0".equals(preferences.getString("LEGIT", null)), 15_000);
    }

    @Test
    public void collectionOpensItsMedia() {
        HomeFragment2 home = home();
        home.binding.footerText.performClick();
        RecyclerView collections = shownList(2);
        // Position 1 is the second collection; after the click, the latest dialog carries its
        // title and a list of its three media.
        collections.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Family Night",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.movietitle)).getText().toString());
        RecyclerView media = shownList(3);
        assertEquals(3, media.getAdapter().getItemCount());
    }

    @Test
    public void seeAllPagesItsNamedList() {
        HomeFragment2 home = home();
        // "Latest movies" see-all: every movie of the catalogue, newest first.
        home.binding.ratingText.performClick();
        assertEquals(8, shownList(8).getAdapter().getItemCount());
    }

    /** The continue-watching row shows the list last first, also when the same list is handed to it again. */
    @Test
    public void continueWatchingKeepsItsOrderWhenItsListComesAgain() {
        HomeFragment2 home = home();
        List<AnimeDetailsModel> watched = Arrays.asList(new AnimeDetailsModel("1", "1", null, "First", null, null),
                new AnimeDetailsModel("2", "2", null, "Second", null, null));
        // Feeding the same list twice is the case under test: the second call must leave the order
        // as the first call set it, so Second is still first.
        HomeObserver row = new HomeObserver(home, 1);
        row.onChanged(watched);
        row.onChanged(watched);
        assertEquals("Second", home.pagingController.items.get(0).getTitle());
    }

    /** A collection page the backend does not answer with a page (a collection gone since) ends the list, empty. */
    @Test
    public void aCollectionPageThatFailsEndsTheList() {
        List<List<MediaItem2>> pages = new ArrayList<>();
        // Page key 2 and size 12 ask for a later page of collection 999; the callback must still
        // be called, with a null next key so paging stops.
        new MediaPageDataSource("999").loadAfter(new PageKeyedDataSource.LoadParams<>(2, 12),
                new PageKeyedDataSource.LoadCallback<Integer, MediaItem2>() {
                    @Override
                    public void onResult(List<MediaItem2> page, Integer next) {
                        pages.add(page);
                        assertEquals(null, next);
                    }
                });
        // onResult may arrive on another thread, so the test polls instead of asserting straight
        // after loadAfter.
        Screens.runUntil(() -> !pages.isEmpty(), 10_000);
        assertTrue(pages.get(0).isEmpty());
    }

    /** The titles of a home row's cards (each row's adapter fills one of its lists). */
    private static List<String> cards(MovieCardAdapter row) {
        List<MediaItem2> items = new ArrayList<>();
        for (List<MediaItem2> list : Arrays.asList(row.popular, row.topRated, row.upcoming, row.nowPlaying, row.trending,
                row.latest, row.recommended, row.topTen, row.genres, row.watchlist, row.favorites)) {
            // Lists left null are skipped, and concatenation keeps each list's order, so the
            // result follows the row's cards.
            if (list != null) {
                items.addAll(list);
            }
        }
        return titles(items);
    }

    private static List<String> titles(List<MediaItem2> items) {
        List<String> titles = new ArrayList<>();
        for (MediaItem2 item : items) {
            // A null entry keeps its slot as null so positions still line up; otherwise the title
            // falls back to the name when absent.
            titles.add(item == null ? null : item.getTitle() != null ? item.getTitle() : item.getName());
        }
        return titles;
    }

    @Test
    public void eachRowShowsTheHeadOfTheListItsSeeAllOpens() {
        HomeFragment2 home = home();
        // Each row's See all beside the row's cards, as the fragment binds them.
        Object[][] rows = {{home.binding.headerText, home.newReleasesAdapter}, {home.binding.countText, home.upcomingAdapter},
                {home.binding.errorText, home.featuredAdapter}, {home.binding.statusText, home.topRatedAdapter},
                {home.binding.subtitleText, home.seriesAdapter}, {home.binding.sortText, home.genreAdapter},
                {home.binding.ratingText, home.recentAdapter}, {home.binding.yearText, home.actorAdapter},
                {home.binding.noteText, home.popularAdapter}, {home.binding.titleText, home.kidsAdapter},
                {home.binding.genresText, home.trendingAdapter}};
        for (Object[] row : rows) {
            List<String> cards = cards((MovieCardAdapter) row[1]);
            // At least two cards are required, so the prefix match below checks an order and not
            // just a single item.
            assertTrue(cards.toString(), cards.size() > 1);
            ((View) row[0]).performClick();
            // Read after the click, the see-all list must begin with exactly the row's cards; for
            // a row of 3 cards, its first 3 titles must equal them.
            AppConfigStore seeAll = home.sliderRepository;
            Screens.runUntil(() -> seeAll.getCurrentList() != null && seeAll.getCurrentList().size() >= cards.size()
                    && titles(seeAll.getCurrentList().subList(0, cards.size())).equals(cards), 10_000);
            // Dismissing the dialog before the next row makes the next click open a fresh one.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    /** The position of the slider's first slide of a type. */
    private static int firstOfType(CastDialogController slider, String type) {
        int position = 0;
        // If no slide has that type, items.get runs past the end and throws, failing the test.
        while (!type.equals(slider.items.get(position).getType())) {
            position++;
        }
        return position;
    }

    @Test
    public void sliderAddsASerieToMyList() {
        HomeFragment2 home = home();
        CastDialogController slider = home.concatAdapter;
        Screens.runUntil(() -> slider.getItemCount() > 0, 15_000);
        int serie = firstOfType(slider, "Serie");
        // Cleared so the toast awaited below can only come from this click.
        ShadowToast.reset();
        slider(slider, home.binding.newRecycler, serie).binding.thumbnailImage.performClick();
        // The add's reply shows a toast; a row bound afterwards reads the signed-in list from the backend.
        Screens.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10_000);
        // A new holder is bound after the reply, so its subtitle reflects the list as the binding
        // reads it now, not the state of the holder that was clicked.
        CastDialogController.CastDialogHandler row = slider(slider, home.binding.newRecycler, serie);
        String added = home.getString(R.string.added_mylist);
        Screens.runUntil(() -> added.contentEquals(row.binding.subtitleText.getText()), 10_000);
    }

    @Test
    public void aGuestsMovieSlideOffersToPlayAndItsPlayOpensTheMovie() {
        // No sign-in here, so the home is the one a guest sees.
        HomeFragment2 home = shownHome();
        CastDialogController slider = home.concatAdapter;
        Screens.runUntil(() -> slider.getItemCount() > 0, 15_000);
        int movie = firstOfType(slider, "Movie");
        CastDialogController.CastDialogHandler row = slider(slider, home.binding.newRecycler, movie);
        assertEquals(home.getString(R.string.lecture), row.binding.titleText.getText().toString());
        // Cleared so the next started activity is the one the play tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.binding.titleText.performClick();
        Intent details = Screens.nextStartedActivity(10_000);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The slide's id is turned into a string to compare with the id carried in the parcelable
        // extra.
        assertEquals(String.valueOf(slider.items.get(movie).getId()), ((MediaItem2) details.getParcelableExtra("movie")).getId());
    }

    private static CastDialogController.CastDialogHandler slider(CastDialogController slider, RecyclerView row, int position) {
        // Created and bound outside the RecyclerView, so the holder is never laid out or recycled;
        // the row only serves as the parent passed in.
        CastDialogController.CastDialogHandler holder = (CastDialogController.CastDialogHandler)
                slider.createViewHolder(row, slider.getItemViewType(position));
        slider.bindViewHolder(holder, position);
        return holder;
    }
}
