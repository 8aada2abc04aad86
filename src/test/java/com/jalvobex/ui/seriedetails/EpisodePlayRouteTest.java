/*
 * Follows a play from the series details screen's episode list through to the player activity. row
 * builds the details activity, switches season if asked and then creates and binds one
 * EpisodeAdapter row by hand. It clears the activities started so far, so later checks see only
 * the play. The tests vary the gate: a subscribed account, a second season, a guest with a web
 * view ad, and a free account. The subscription is set on the backend inside each test and cleared
 * after each one, while the preferences are written before each test.
 */
package com.jalvobex.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.media.MediaInfo2;
import app.seasons.EpisodeAdapter;
import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import model.AnimeDetailsModel;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Play an episode from the series details screen: the row's play, its gates, the server and player choice, and the history row it leaves. */
@RunWith(RobolectricTestRunner.class)
public class EpisodePlayRouteTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Fixed port, matching the stream URL the assertions expect.
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void signedInAndLicensed() {
        Screens.signApp();
        Screens.signInDemo();
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("main_account", true).putString("LEGIT", "1").commit();
    }

    @After
    public void endSubscription() {
        // Clears the demo account's subscription so that a subscribed test cannot leave the
        // free-account test passing.
        server.setSubscription("demo@example.com", null);
    }

    /** The row of the given episode of the series' first season, as the list creates and binds it. */
    private static EpisodeAdapter.EpisodeViewHolder row(String serie, int episode) {
        return row(serie, 0, episode);
    }

    /** The row of the given episode of the season picked in the season spinner. */
    private static EpisodeAdapter.EpisodeViewHolder row(String serie, int season, int episode) {
        MediaItem2 item = new MediaItem2();
        item.setId(serie);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", item);
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        // The content adapter exists only once the series has loaded.
        Screens.idleUntil(() -> activity.contentAdapter != null, 10_000);
        EpisodeAdapter first = activity.contentAdapter;
        // Selecting another season replaces the adapter, so for any season but the first the wait
        // is for a new instance. Season 0 is already selected, so its wait ends at once.
        activity.binding.seasonSpinner.setSelection(season);
        Screens.idleUntil(() -> season == 0 || activity.contentAdapter != first, 10_000);
        EpisodeAdapter adapter = activity.contentAdapter;
        // The row is created and bound straight from the adapter, so its views exist without a
        // RecyclerView layout pass; view type 0 is used.
        EpisodeAdapter.EpisodeViewHolder row = (EpisodeAdapter.EpisodeViewHolder) adapter.createViewHolder(activity.binding.castList, 0);
        adapter.bindViewHolder(row, episode);
        // Drops the activities started while the screen loaded, so Screens.nextStartedActivity
        // later returns the play's launch.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return row;
    }

    @Test
    public void aVipPlaysAnEpisodeInTheBuiltInPlayerAndItIsRemembered() {
        server.setSubscription("demo@example.com", "2099-12-31");
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putInt("premuim", 1).commit();
        EpisodeAdapter.EpisodeViewHolder row = row("101", 0);
        row.binding.playLayout.performClick();
        // The settings ask for the server first, then (external players on) for the player.
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the first server by handing the adapter's view for row 0 to performItemClick.
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        // Choosing the built-in player in the second dialog launches the player activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent next = Screens.nextStartedActivity(5_000);
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
        MediaInfo2 media = (MediaInfo2) next.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        assertEquals("http://127.0.0.1:18080/files/sample.mp4", media.streamUrl);
        String episodeId = String.valueOf(row.adapter.episodes.get(0).getId());
        // The episode id is passed in MediaInfo2's language field, so this ties the player's media
        // to the tapped row.
        assertEquals(episodeId, media.language);
        // The watch history keeps the episode, which the series' resume bar asks series/episodeshow for.
        AnimeDetailsModel[] watched = new AnimeDetailsModel[1];
        // observeForever needs no lifecycle owner, and the one-element array lets the lambda store
        // the value for the poll below.
        row.adapter.appContainer.watchlistDao.observeByIdAndType(101, "1").observeForever(value -> watched[0] = (AnimeDetailsModel) value);
        Screens.runUntil(() -> watched[0] != null, 10_000);
        assertEquals(episodeId, watched[0].episodeId);
        // The next episode, played by the player itself, offers the one after it at its end.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, next).setup().get();
        Screens.runUntil(() -> player.exoPlayer.getDuration() > 0, 10_000);
        player.exoPlayer.seekTo(player.exoPlayer.getDuration());
        // After the end, the player moves on to episode 2 by itself, and its media name carries
        // the S01 prefix.
        Screens.idleUntil(() -> "S01E2 : Low Tide".equals(player.stateController.getMediaName()), 20_000);
        // Waits for the new episode's duration before seeking, so the seek uses the new item's
        // length.
        Screens.runUntil(() -> player.exoPlayer.getDuration() > 0, 10_000);
        player.exoPlayer.seekTo(player.exoPlayer.getDuration());
        Screens.idleUntil(() -> "E3 : Fog Bell".equals(player.binding.nextPlayTitle.getText().toString()), 20_000);
    }

    @Test
    public void anEpisodeOfTheSecondSeasonPlaysAndItsEndOffersTheNextOne() {
        server.setSubscription("demo@example.com", "2099-12-31");
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putInt("premuim", 1).commit();
        // Season index 1 selects the second season in the spinner, and row 0 is its first episode.
        row("101", 1, 0).binding.playLayout.performClick();
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent next = Screens.nextStartedActivity(5_000);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, next).setup().get();
        // Checked right after setup, so this name is built from the launch intent with season 2's
        // number.
        assertEquals("S02E1 : Return", player.stateController.getMediaName());
        // At its end the player asks the season for the episode after it.
        Screens.runUntil(() -> player.exoPlayer.getDuration() > 0, 10_000);
        player.exoPlayer.seekTo(player.exoPlayer.getDuration());
        Screens.idleUntil(() -> "E2 : The Keeper".equals(player.binding.nextPlayTitle.getText().toString()), 20_000);
        // When the countdown runs out the next episode plays under its season's number.
        Screens.idleUntil(() -> "S02E2 : The Keeper".equals(player.stateController.getMediaName()), 20_000);
    }

    /** A guest's play of the series' first episode: the ten-second web view ad, the first server, then the chooser's Built-in player. */
    private static ActivityController<EasyPlexMainPlayer> guestPlays() {
        row("101", 0).binding.playLayout.performClick();
        // Waits up to 15 000 ms because the server list appears only after the ad.
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 15_000);
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        // Returns the controller rather than the activity, so the caller can pause and stop it.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, Screens.nextStartedActivity(5_000)).setup();
    }

    @Test
    public void aGuestPlaysAFreeEpisodeInTheBuiltInPlayerAndResumesIt() {
        // A guest who skipped login: no session, no main-account choice.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .remove("token").remove("user_id").remove("user_name").remove("email").remove("main_account")
                .putInt("enable_webview", 1).putString("webview_link", "").commit();
        ActivityController<EasyPlexMainPlayer> first = guestPlays();
        Screens.runUntil(() -> first.get().exoPlayer.getDuration() > 0, 10_000);
        // The seek to 30 000 ms, followed by a pause and a stop, leaves that position for the next
        // play of the same episode.
        first.get().exoPlayer.seekTo(30_000);
        first.pause().stop();
        EasyPlexMainPlayer again = guestPlays().get();
        // The second play must reach at least 30 000 ms within the limit, which a start from 0
        // would not.
        Screens.runUntil(() -> again.exoPlayer.getCurrentPosition() >= 30_000, 10_000);
    }

    @Test
    public void aFreeAccountIsOfferedAnAdOrPremiumOnAFreeAndAPremiumEpisode() {
        // No subscription is set here: the first episode of series 101 offers the watch-an-ad
        // view, and that of series 102 offers the go-pro view.
        row("101", 0).binding.playLayout.performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play));
        row("102", 0).binding.playLayout.performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro));
        // peekNextStartedActivity returns null without consuming anything, so neither tap launched
        // the player.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
