/*
 * Checks the anime details screen against the same local backend on port 18080. Before each test,
 * the app is signed and the preferences set user_id to 1 and main_account to true. After each
 * test, the demo account's subscription is cleared, so the VIP grant does not reach later tests.
 * Each test opens the activity with an intent whose MediaItem2 holds only the id 201, then polls
 * with Screens.idleUntil while the screen's loads answer. Every test calls Screens.licensed()
 * before opening the screen except the last, which expects the screen to close on its own.
 */
package com.jalvobex.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.media.WatchProgress;
import app.ui.ViewUtils;
import app.ui.handlers.SeriesScreenHost;
import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.Executors;

import model.MediaItem2;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The anime details screen: the anime the backend serves and the episodes of its first season, behind the purchase-code check. */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void signedIn() {
        Screens.signApp();
        // commit() writes synchronously, so the activity built later reads these values.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putInt("user_id", 1).putBoolean("main_account", true).commit();
    }

    @After
    public void endSubscription() {
        // Runs after every test, pass or fail, so the subscription set in the VIP test is removed.
        server.setSubscription("demo@example.com", null);
    }

    private static AnimeDetailsActivity open(String id) {
        MediaItem2 anime = new MediaItem2();
        // Only the id is set; the screen loads the rest from the backend under that id.
        anime.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", anime);
        return Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheAnimeAndTheEpisodesOfItsFirstSeason() {
        Screens.licensed();
        AnimeDetailsActivity activity = open("201");
        // Anime 201's first season holds two episodes, so a count of 2 means the episode list is
        // bound.
        Screens.idleUntil(() -> activity.binding.castList.getAdapter() != null && activity.binding.castList.getAdapter().getItemCount() == 2, 10_000);
        // The details show once both loads have answered.
        Screens.idleUntil(() -> Screens.shownTexts(activity).contains("Sky Lantern"), 10_000);
        // The year of its first air date (2021-01-08).
        assertTrue(Screens.shownTexts(activity).contains("2021"));
    }

    @Test
    public void aVipPlaysAnEpisodeInTheBuiltInPlayer() {
        Screens.signInDemo();
        Screens.licensed();
        server.setSubscription("demo@example.com", "2099-12-31");
        // A subscription end far ahead on the server plus premuim set to 1 in the preferences make
        // the demo user a VIP for this test.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putInt("premuim", 1).commit();
        AnimeDetailsActivity activity = open("201");
        Screens.idleUntil(() -> activity.statusHelper != null && activity.statusHelper.getItemCount() == 2, 10_000);
        // A holder for episode 0 is created and bound by hand so its root layout can be clicked
        // without laying out the list.
        SeriesScreenHost.SeriesScreenRef row = activity.statusHelper.createViewHolder(activity.binding.castList, 0);
        activity.statusHelper.bindViewHolder(row, 0);
        row.binding.rootLayout.performClick();
        // The settings ask for the server first, then for the player.
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Passing the adapter's own first view picks the first server as a tap would, which leads
        // to the player choice dialog.
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        // The built-in player is the activity started after the player button is pressed.
        assertEquals(EasyPlexMainPlayer.class.getName(), Screens.nextStartedActivity(5_000).getComponent().getClassName());
    }

    @Test
    public void showsTheSeasonByNameAndTheFavouriteButtonAddsAndRemovesOnTheServer() {
        Screens.signInDemo();
        Screens.licensed();
        AnimeDetailsActivity activity = open("201");
        // The screen's favourite check has answered, as before a user's tap.
        Screens.idleUntil(() -> activity.binding.headerLayout.hasOnClickListeners()
                && activity.loginViewModel.liveData1.getValue() != null, 10_000);
        assertTrue(Screens.shownTexts(activity).contains("Season 1"));
        activity.binding.headerLayout.performClick();
        // The answer reaches the screen, which confirms it with a toast.
        Screens.idleUntil(() -> favourite(activity) == 1 && ShadowToast.getLatestToast() != null, 10_000);
        // The second tap must undo the first, so the server's answer goes back to 0.
        activity.binding.headerLayout.performClick();
        Screens.idleUntil(() -> favourite(activity) == 0, 10_000);
    }

    /** The server's answer to whether the signed-in account keeps the anime in its list. */
    private static int favourite(AnimeDetailsActivity activity) {
        // blockingFirst makes a request on the test thread and waits for its first answer, so each
        // poll asks the server afresh instead of reading the screen.
        return activity.loginViewModel.authRepository.api.getMediaStatus("201").blockingFirst().getStatusCode();
    }

    /** An episode card bound again to another episode shows that episode's stored progress only, not the one it held before. */
    @Test
    public void aReboundEpisodeCardShowsOnlyItsOwnProgress() throws Exception {
        Screens.licensed();
        AnimeDetailsActivity activity = open("201");
        Screens.idleUntil(() -> activity.statusHelper != null && activity.statusHelper.getItemCount() == 2, 10_000);
        SeriesScreenHost.SeriesScreenRef rebound = activity.statusHelper.createViewHolder(activity.binding.castList, 0);
        activity.statusHelper.bindViewHolder(rebound, 0);
        // The same holder is bound to episode 0 and then to episode 1; this rebind is what the
        // test checks.
        activity.statusHelper.bindViewHolder(rebound, 1);
        SeriesScreenHost.SeriesScreenRef first = activity.statusHelper.createViewHolder(activity.binding.castList, 0);
        // A fresh holder on episode 0 gives the visible-progress case to compare against.
        activity.statusHelper.bindViewHolder(first, 0);
        // Ten minutes of the first episode (20111) watched on this device.
        WatchProgress watched = new WatchProgress("20111");
        watched.setResumePosition(600);
        // A resume position of 600 out of a 2400 duration puts the episode a quarter of the way
        // through.
        watched.setMovieDuration(2400);
        // The stored progress carries this device's id, the one the activity's own lookup uses.
        watched.setDeviceId(ViewUtils.getDeviceId(activity));
        // get() blocks until the insert finishes on the executor thread and rethrows any failure.
        Executors.newSingleThreadExecutor().submit(() -> activity.appContainer.seasonDao.insert(watched)).get();
        // Only the holder bound to episode 0 must show the progress; the rebound holder, now on
        // episode 1, must stay hidden even though it first held episode 0.
        Screens.idleUntil(() -> first.binding.progressBar.getVisibility() == View.VISIBLE, 10_000);
        assertEquals(View.GONE, rebound.binding.progressBar.getVisibility());
    }

    @Test
    public void closesWithoutAVerifiedPurchaseCode() {
        AnimeDetailsActivity activity = open("201");
        // With no licensed() call before opening, the purchase-code check fails and the activity
        // finishes itself; polling waits for that.
        Screens.idleUntil(activity::isFinishing, 10_000);
    }
}
