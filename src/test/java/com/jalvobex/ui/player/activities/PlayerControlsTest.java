/*
 * Robolectric tests that start the player activity on media served by a local backend, then drive
 * its controls and check what the player plays, seeks to or shows. Each test builds a MediaInfo2
 * and hands it to start(), which puts it in the launch intent and runs the activity through setup.
 * Helpers open the actions sheet, find list rows by their text, and record seek targets through an
 * ExoPlayer listener. vip() writes the premium flag into the same "Preferences" file the app
 * reads, so it must run before the action whose gating it changes. The backend is started once per
 * class, and the app is signed and licensed before every test.
 */
package com.jalvobex.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlayerControlsBinding2;
import app.media.MediaInfo2;
import app.media.WatchProgress;
import app.player.AdPlayerHost;
import app.player.EpisodesAdapter;
import app.ui.ViewUtils;
import backend.BackendServer;

import com.google.android.exoplayer2.Player;
import com.jalvobex.R;
import com.jalvobex.Screens;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

/** The player's controls: the servers chooser, the in-player lists, speed, seek, skip intro and external players. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    /**
     * Base URL of the backend's static files; its port has to match the one the backend is started
     * on below.
     */
    private static final String FILES = "http://127.0.0.1:18080/files/";
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class and stopped in the @AfterClass method, so all tests
        // share one backend.
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void sign() {
        // Runs before each test, so every activity start sees a signed, licensed app.
        Screens.signApp();
        Screens.licensed();
    }

    /** The movie Starfall (tmdb 10001); recap 1 with its end at skipTo seconds shows the skip-intro button. */
    private static EasyPlexMainPlayer movie(int recap, int skipTo) {
        // Delegates with sample.mp4 as the stream file.
        return movie("sample.mp4", recap, skipTo);
    }

    private static EasyPlexMainPlayer movie(String file, int recap, int skipTo) {
        // Only the id, title, stream URL, recap and skipTo are set; the rest are null or zero.
        // skipTo is in seconds: 85 leads to a seek to 85000 ms in the skip-intro test.
        MediaInfo2 media = MediaInfo2.create("10001", null, null, "0", "Starfall", FILES + file, null, null,
                null, null, null, null, null, null, null, null, 0, 0, null, null, recap, skipTo, null, null, 0f, null, null, 0);
        return start(media);
    }

    /** The demo account signed in with a VIP session, as the app stores it once the account check finds the subscription. */
    private static void vip() {
        Screens.signInDemo();
        // commit() writes synchronously, so the flag is stored before the next click reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putInt("premuim", 1).commit();
    }

    /** Picks the first entry of the server choice the app shows. */
    private static void pickFirstServer() {
        // Waits up to 10 seconds because the chooser can appear only after a network load;
        // clicking position 0 of its list picks the first server.
        Screens.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
    }

    /** The positions the player is asked to seek to, from now on. */
    private static List<Long> seeks(EasyPlexMainPlayer player) {
        // The listener fills the list as seeks happen, so callers must take it before the clicks
        // they want recorded; earlier seeks are not in it.
        List<Long> seeks = new ArrayList<>();
        player.exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                // Only seeks are recorded; discontinuities with any other reason are ignored.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    seeks.add(to.positionMs);
                }
            }
        });
        return seeks;
    }

    private static EasyPlexMainPlayer start(MediaInfo2 media) {
        // setup() takes the activity through create, start and resume, so its views and player
        // exist when it is returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra(EasyPlexMainPlayer.MEDIA_KEY, media);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    /** The first episode of Sky Lantern playing for a subscriber, its list button tapped. */
    private static EasyPlexMainPlayer animeEpisodeList() {
        vip();
        // The first episode's id 20111 is the one whose stored progress
        // aReboundEpisodeRowShowsOnlyItsOwnProgress writes.
        MediaInfo2 episode = MediaInfo2.create("201", null, "Main", "anime", "S01E1 : The First Light", FILES + "sample.mp4", null, null,
                1, "1", "20111", "2011", "The First Light", "Sky Lantern", 0, "20111", 0, 0, "tt2000201", null, 0, 0, null, null, 8.6f, null, null, 0);
        EasyPlexMainPlayer player = start(episode);
        // This button opens the in-player list, as the tests below check through the layouts it
        // makes visible.
        controls(player).mCastButton.performClick();
        return player;
    }

    private static PlayerControlsBinding2 controls(EasyPlexMainPlayer player) {
        // The binding is cast to PlayerControlsBinding2 to reach its individual buttons.
        return (PlayerControlsBinding2) player.controller.binding;
    }

    /** Opens the controls' actions sheet and clicks one of its entries. */
    private static void sheetEntry(EasyPlexMainPlayer player, int id) {
        controls(player).moreOptionsButton.performClick();
        // The entry is looked up in the sheet the previous click opened, so the two steps must run
        // in this order.
        player.bottomSheetDialog.findViewById(id).performClick();
    }

    /** The row of a shown list whose texts contain the given text. */
    private static RecyclerView.ViewHolder row(RecyclerView list, String text) {
        // List content comes from the backend, so the loop waits until the adapter has items.
        Screens.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView binds holders only for laid-out positions, so each position is scrolled
            // to and the looper idled first; otherwise findViewHolderForAdapterPosition can return
            // null for off-screen rows.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A substring match on all the row's texts joined, so "Low Tide" matches a title such
            // as "S01E2 : Low Tide".
            if (holder != null && texts(holder.itemView).contains(text)) {
                return holder;
            }
        }
        // Reached when no position matched, which fails the test.
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Collects a TextView's own text, or the texts of every child of a ViewGroup, each followed by
     * a newline; any other view gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }

    private static String playing(EasyPlexMainPlayer player) {
        // The URI of the current media item, i.e. the stream the player was last handed.
        return player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void theServersEntryListsTheMovieServersAndThePickedOnePlays() {
        EasyPlexMainPlayer player = movie(0, 0);
        sheetEntry(player, R.id.bottom_servers);
        assertEquals(View.VISIBLE, player.binding.streamsLayout.getVisibility());
        // The row labelled HLS is expected to switch playback to sample.m3u8.
        row(player.binding.streamsList, "HLS").itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FILES + "sample.m3u8", playing(player));
        // This button closes the streams panel here.
        player.binding.watchlistButton.performClick();
        assertEquals(View.GONE, player.binding.streamsLayout.getVisibility());
    }

    @Test
    public void theListButtonShowsRelatedMoviesAndThePickedOnePlays() {
        EasyPlexMainPlayer player = movie(0, 0);
        controls(player).mCastButton.performClick();
        assertEquals(View.VISIBLE, player.binding.movieListLayout.getVisibility());
        RecyclerView list = player.binding.similarList;
        Screens.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000);
        // Position 1 is the related movie whose id, "5", the assertions below wait for.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View movie = list.findViewHolderForAdapterPosition(1).itemView;
        // A free account is offered an ad or premium first.
        movie.performClick();
        Screens.runUntil(() -> ShadowDialog.getLatestDialog() != null, 10000);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Watch an ad"));
        // While the offer is shown, the current media is still the starting movie.
        assertEquals("10001", player.stateController.getMediaId());

        vip();
        // With the VIP flag stored, the same click leads to the server choice instead of the
        // offer.
        movie.performClick();
        pickFirstServer();
        Screens.runUntil(() -> "5".equals(player.stateController.getMediaId()), 10000);
        assertEquals("Moss and Mittens", player.stateController.getMediaName());
    }

    @Test
    public void theListButtonOfAnEpisodeShowsTheSeasonEpisodesAndThePickedOnePlays() {
        vip();
        MediaInfo2 episode = MediaInfo2.create("101", null, "Main", "1", "S01E1 : Arrival", FILES + "sample.mp4", null, null,
                1, "1", "10111", "1011", "Arrival", "Harbor Lights", 0, "10111", 0, 0, "tt2000101", null, 0, 0, null, null, 7.8f, null, null, 0);
        EasyPlexMainPlayer player = start(episode);
        // The player's title names the item (not its id) and follows the pick.
        assertEquals("S01E1 : Arrival", player.binding.titleText.getText().toString());
        controls(player).mCastButton.performClick();
        assertEquals(View.VISIBLE, player.binding.episodesLayout.getVisibility());
        ((AdPlayerHost.AdPlayerItem) row(player.binding.episodesRecyclerView, "Low Tide")).binding.rootLayout.performClick();
        pickFirstServer();
        // The title changes only after a server is picked; by then the episode list is closed.
        Screens.runUntil(() -> "S01E2 : Low Tide".equals(player.stateController.getMediaName()), 10000);
        assertEquals(View.GONE, player.binding.episodesLayout.getVisibility());
        assertEquals("S01E2 : Low Tide", player.binding.titleText.getText().toString());
    }

    @Test
    public void theListButtonOfAnAnimeEpisodeShowsTheAnimesEpisodes() {
        EasyPlexMainPlayer player = animeEpisodeList();
        assertEquals(View.VISIBLE, player.binding.episodesLayout.getVisibility());
        ((EpisodesAdapter.EpisodeViewHolder) row(player.binding.episodesRecyclerView, "Paper Wings")).binding.rootLayout.performClick();
        pickFirstServer();
        Screens.runUntil(() -> "S01E2 : Paper Wings".equals(player.stateController.getMediaName()), 10000);
    }

    /** A row of the player's episode list bound again to another episode shows that episode's stored progress only. */
    @Test
    public void aReboundEpisodeRowShowsOnlyItsOwnProgress() throws Exception {
        EasyPlexMainPlayer player = animeEpisodeList();
        // Waits until the list is filled and bound before its adapter is used directly.
        row(player.binding.episodesRecyclerView, "Paper Wings");
        EpisodesAdapter adapter = (EpisodesAdapter) player.binding.episodesRecyclerView.getAdapter();
        // A holder created outside the list and bound to position 0, then to 1; the later progress
        // of the first episode must not reach it.
        EpisodesAdapter.EpisodeViewHolder rebound = (EpisodesAdapter.EpisodeViewHolder) adapter.createViewHolder(player.binding.episodesRecyclerView, 0);
        adapter.bindViewHolder(rebound, 0);
        adapter.bindViewHolder(rebound, 1);
        // A fresh holder bound only to position 0 serves as the control case that does show the
        // progress.
        EpisodesAdapter.EpisodeViewHolder first = (EpisodesAdapter.EpisodeViewHolder) adapter.createViewHolder(player.binding.episodesRecyclerView, 0);
        adapter.bindViewHolder(first, 0);
        // Ten minutes of the first episode (20111) watched on this device.
        WatchProgress watched = new WatchProgress("20111");
        watched.setResumePosition(600);
        watched.setMovieDuration(2400);
        // The record carries this device's id as ViewUtils reports it.
        watched.setDeviceId(ViewUtils.getDeviceId(player));
        // The insert runs on another thread and get() waits for it, so the row exists before the
        // wait below begins.
        Executors.newSingleThreadExecutor().submit(() -> adapter.streamViewModel.seasonDao.insert(watched)).get();
        // idleUntil keeps running the main looper until the control holder shows its bar, for at
        // most 10 seconds.
        Screens.idleUntil(() -> first.binding.loadingBar.getVisibility() == View.VISIBLE, 10_000);
        // The rebound holder, now showing the second episode, keeps its bar hidden.
        assertEquals(View.GONE, rebound.binding.loadingBar.getVisibility());
    }

    @Test
    public void thePickedSpeedIsTheNewPlaybackSpeed() {
        EasyPlexMainPlayer player = movie(0, 0);
        sheetEntry(player, R.id.bottom_playbackspeed);
        ListView speeds = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The list starts on the current (normal) speed.
        assertEquals("Speed (1x)", speeds.getItemAtPosition(speeds.getCheckedItemPosition()));
        // Position 5 of the speed list is the entry that gives speed 1.5.
        speeds.performItemClick(speeds, 5, 5);
        assertEquals(1.5f, player.exoPlayer.getPlaybackParameters().speed, 0f);
    }

    @Test
    public void seekingMovesTenSecondsAndStopsAtTheStart() {
        EasyPlexMainPlayer player = movie("sample.m3u8", 0, 0);
        // Waits until the duration is known, then takes the start position.
        Screens.runUntil(() -> player.exoPlayer.getDuration() > 0, 10000);
        long start = player.exoPlayer.getCurrentPosition();
        List<Long> seeks = seeks(player);
        controls(player).forwardButton.performClick();
        controls(player).rewindButton.performClick();
        controls(player).rewindButton.performClick();
        // Forward adds 10000 ms and rewind subtracts it; the second rewind would land at start
        // minus 10000 and instead stops at 0.
        assertEquals(Arrays.asList(start + 10000, start, 0L), seeks);
    }

    @Test
    public void skipIntroShowsOnlyForARecapAndSkipsToItsEnd() {
        EasyPlexMainPlayer plain = movie(0, 0);
        // Waiting for the player to be ready keeps the check from passing only because the button
        // had no chance to show yet.
        Screens.runUntil(() -> Boolean.TRUE.equals(plain.stateController.playerReady.get()), 10000);
        assertTrue(controls(plain).mCenterControls.getVisibility() != View.VISIBLE);

        // Recap 1 whose end is at 85 seconds.
        EasyPlexMainPlayer recap = movie("sample.m3u8", 1, 85);
        Screens.runUntil(() -> controls(recap).mCenterControls.getVisibility() == View.VISIBLE, 10000);
        List<Long> seeks = seeks(recap);
        controls(recap).mCenterControls.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A single seek to 85000 ms, i.e. skipTo seconds times 1000.
        assertEquals(Arrays.asList(85000L), seeks);
        assertTrue(controls(recap).mCenterControls.getVisibility() != View.VISIBLE);
    }

    @Test
    public void anExternalPlayerGetsTheStreamBeingPlayed() {
        EasyPlexMainPlayer player = movie(0, 0);
        sheetEntry(player, R.id.bottom_external_players);
        Dialog chooser = ShadowDialog.getLatestDialog();
        ((AlertDialog) chooser).getListView().performItemClick(null, 0, 0);
        // Waits up to 5 seconds for the intent that starts the external player.
        Intent vlc = Screens.nextStartedActivity(5000);
        assertEquals("org.videolan.vlc", vlc.getPackage());
        // The external player gets the same stream URL the movie was started with.
        assertEquals(FILES + "sample.mp4", vlc.getData().toString());
    }
}
