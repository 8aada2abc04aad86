/*
 * Robolectric tests of the player's subtitles: a local backend serves the subtitle search results
 * and their zip archives, and the tests wait for the outcome. That outcome is a subtitle
 * configuration on the current media item, a replaced currentMedia, or a toast. The
 * "subs_default_lang" preference chooses which language is looked for; the last test leaves it
 * unset and expects the cannot_load_subs toast. The backend is started once per class and the app
 * signed and licensed before each test.
 */
package com.jalvobex.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.databinding.PlayerControlsBinding2;
import app.media.MediaInfo2;
import app.player.listeners.SubtitleSelectionCallback;
import backend.BackendServer;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.gson.Gson;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import subtitles.SubtitleItem;

/** The player's subtitles control: the subtitle search for the movie, its zip unpacked and played along. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSubtitlesTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Same port as the URLs in the media, started once for the class.
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void sign() {
        Screens.signApp();
        Screens.licensed();
    }

    /** Starfall (imdb tt1000001) playing; the subtitles control of its controls is tapped. */
    private static EasyPlexMainPlayer tapSubtitles() {
        // Carries the imdb id tt1000001 and a stream on the local backend.
        MediaInfo2 media = MediaInfo2.create("10001", null, null, "0", "Starfall", "http://127.0.0.1:18080/files/sample.mp4", null, null,
                null, null, null, null, null, null, 0, null, 0, 0, "tt1000001", null, 0, 0, null, null, 0f, null, null, 0);
        EasyPlexMainPlayer player = start(media);
        ((PlayerControlsBinding2) player.controller.binding).subtitlesButton.performClick();
        return player;
    }

    private static EasyPlexMainPlayer start(MediaInfo2 media) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra(EasyPlexMainPlayer.MEDIA_KEY, media);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    /** A list of found subtitles names each once; the picked one's archive is fetched and the episode's player set up once it is unzipped. */
    @Test
    public void aFoundSubtitleIsListedOnceAndSetUpOnceUnzipped() {
        MediaInfo2 episode = MediaInfo2.create("101", null, "Main", "1", "S01E1 : Arrival", "http://127.0.0.1:18080/files/sample.mp4", null, null,
                1, "1", "10111", "1011", "Arrival", "Harbor Lights", 0, "10111", 0, 0, "tt2000101", null, 0, 0, null, null, 7.8f, null, null, 0);
        EasyPlexMainPlayer player = start(episode);
        // Gson fills a SubtitleItem from JSON keyed as the backend sends it; download_url points
        // at a zip served by the local backend.
        SubtitleItem english = new Gson().fromJson("{\"id\": \"7\", \"file_name\": \"en.srt\", \"language\": \"1\", \"name\": \"English\", "
                + "\"download_url\": \"http://127.0.0.1:18080/files/subtitles/en.zip\", \"format\": \"srt\"}", SubtitleItem.class);
        // The callback is invoked directly with one item, so the names dialog comes from
        // onItemLoaded without a search.
        new SubtitleSelectionCallback(player).onItemLoaded(Collections.singletonList(english));
        ListView names = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // One item gives exactly one listed name.
        assertEquals(1, names.getAdapter().getCount());
        // Kept so the wait below can tell by identity (!=) when the media has been replaced.
        MediaInfo2 playing = player.currentMedia;
        // The click is given a real row view from the adapter, so the item handler sees a bound
        // view.
        names.performItemClick(names.getAdapter().getView(0, null, names), 0, 0);
        // The main thread's clock stays still: the set-up waits for the download, not for a delay.
        Screens.runUntil(() -> player.currentMedia != playing, 10000);
        // The new media's trailerUrl points at the file unpacked from the archive.
        assertTrue(player.currentMedia.trailerUrl.endsWith("/files/data/1.srt"));
    }

    @Test
    public void theSearchedSubtitleInTheChosenLanguageIsUnzippedAndPlaysAlong() throws Exception {
        // Committed before the activity starts, so the search uses English.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putString("subs_default_lang", "English").commit();
        EasyPlexMainPlayer player = tapSubtitles();
        // Waits until a subtitle configuration is attached to the playing item.
        Screens.runUntil(() -> !player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.isEmpty(), 10000);
        MediaItem.SubtitleConfiguration track = player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0);
        // An srt subtitle is attached with the SubRip MIME type.
        assertEquals(MimeTypes.APPLICATION_SUBRIP, track.mimeType);
        // The file taken out of the served en.zip.
        List<String> lines = Files.readAllLines(new File(track.uri.getPath()).toPath(), StandardCharsets.UTF_8);
        // Index 1 is the first cue's timing line; index 0 holds its number.
        assertEquals("00:00:00,000 --> 00:00:02,000", lines.get(1));
    }

    @Test
    public void noSubtitleInTheChosenLanguageSaysSo() {
        tapSubtitles();
        // The expected text is read from resources, so the test follows the string resource.
        String message = RuntimeEnvironment.getApplication().getString(R.string.cannot_load_subs);
        Screens.runUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(message.equals(ShadowToast.getTextOfLatestToast()));
    }
}
