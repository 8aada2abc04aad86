package app.external;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.EasyPlexApp;
import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;
import com.jalvobex.ui.downloadmanager.service.DownloadService;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;

import app.home.HomeFragment2;
import app.listeners.AddDownloadDialog;
import app.media.MediaInfo2;
import app.seasons.EpisodeAdapter;
import app.ui.handlers.SeriesScreenHost;
import backend.BackendServer;
import data.entity.Session;
import downloads.DownloadDirectoryProvider;
import download.ui.DownloadAdapter;
import model.DownloadEntity;
import model.MediaItem2;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Playing a downloaded file: a tap on a finished row of the downloads screen offers the players
 * (the settings always show the chooser) and the app's own player opens on the local file, also
 * for a movie the app's downloader fetched, each row with its own download's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkActionHandlerTest {

    Application app;
    DownloadInjector tab;

    @Before
    public void signed() {
        Screens.signApp();
        app = RuntimeEnvironment.getApplication();
    }

    /** A movie fetched by the app's downloader from its details screen (the link typed with a stray space) plays from the downloads screen. */
    @Test
    public void aMovieDownloadedInTheAppPlaysItsFile() throws Exception {
        BackendServer server = BackendServer.start(18080);
        try {
            downloadAndPlay(server);
        } finally {
            server.stop();
        }
    }

    /** Two movies and an episode fetched by the app's downloader: each row plays with its own download's title and ids. */
    @Test
    public void eachDownloadedRowPlaysWithItsOwnEntry() throws Exception {
        BackendServer server = BackendServer.start(18080);
        try {
            asVip(server);
            fetch(movie("4", "Paper Kings"), "PaperKings");
            Session harbor = fetch(movie("3", "The Quiet Harbor"), "TheQuietHarbor");
            Session arrival = fetch(firstEpisode("101"), "S01E1_Arrival");
            assertEquals("The Quiet Harbor", ((MediaInfo2) tap(harbor).getSerializableExtra("easyplex_media_key")).imageUrl);
            MediaInfo2 episode = (MediaInfo2) tap(arrival).getSerializableExtra("easyplex_media_key");
            assertEquals("S01E1 : Arrival", episode.imageUrl);
            // The show's name, not its season number, goes in the show name's slot.
            assertEquals("Harbor Lights", episode.genre);
            assertEquals("10111", episode.title);
            assertEquals(Integer.valueOf(1), episode.episodeNumber);
        } finally {
            server.stop();
        }
    }

    /** An episode fetched by the app's downloader from its series' screen plays in the app's player as that episode. */
    @Test
    public void aDownloadedEpisodePlaysInThePlayer() throws Exception {
        BackendServer server = BackendServer.start(18080);
        try {
            asVip(server);
            play(tap(fetch(firstEpisode("101"), "S01E1_Arrival")), "S01E1 : Arrival", "10111");
        } finally {
            server.stop();
        }
    }

    /** An anime episode fetched by the app's downloader from the anime's screen is stored with its entry and plays in the app's player. */
    @Test
    public void aDownloadedAnimeEpisodePlaysInThePlayer() throws Exception {
        BackendServer server = BackendServer.start(18080);
        try {
            asVip(server);
            Intent intent = tap(fetch(firstAnimeEpisode("201"), "S01E1_TheFirstLight"));
            assertEquals("Sky Lantern", ((MediaInfo2) intent.getSerializableExtra("easyplex_media_key")).genre);
            play(intent, "S01E1 : The First Light", "20111");
        } finally {
            server.stop();
        }
    }

    /** Starts the player the downloads screen asked for and waits until it plays the file, under the download's title and id. */
    private void play(Intent intent, String title, String id) {
        Screens.licensed();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        Screens.runUntil(() -> player.exoPlayer.getDuration() == 60_000, 10_000);
        assertEquals(title, player.binding.titleText.getText().toString());
        assertEquals(id, player.stateController.getMediaId());
    }

    private void downloadAndPlay(BackendServer server) throws Exception {
        asVip(server);
        MovieDetailsActivity details = movie("1", "Starfall");
        EditText link = ((AddDownloadDialog) details.getSupportFragmentManager().findFragmentByTag("add_download_dialog")).binding.urlLayout.getEditText();
        link.setText(link.getText() + " ");
        Session fetched = fetch(details, "Starfall");

        Intent play = tap(fetched);
        assertEquals(Uri.fromFile(new File(Uri.parse(fetched.uri).getPath(), "Starfall")).toString(),
                ((MediaInfo2) play.getSerializableExtra("easyplex_media_key")).streamUrl);
        Screens.licensed();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        Screens.runUntil(() -> player.exoPlayer.getDuration() == 60_000, 10_000);
    }

    /** A VIP on a fresh install, with the home's settings loaded and the purchase code checked. */
    private void asVip(BackendServer server) {
        // The downloader's settings as a fresh install has them (DownloadDirectoryProvider keeps one across tests).
        DownloadDirectoryProvider.instance = null;
        Screens.signInDemo();
        // A VIP downloads.
        server.setSubscription("demo@example.com", "2099-12-31");
        app.getSharedPreferences("Preferences", 0).edit().putInt("premuim", 1).commit();
        // The home keeps the backend's settings (downloads on, the app's own downloader offered)
        // and has the purchase code checked; the licence stand-in refuses, so the run sets it
        // itself for the screens that ask for it.
        BaseActivity start = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment2 home = (HomeFragment2) start.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Screens.runUntil(() -> home.settingsManager.getSettings().getEnableDownload() == 1
                && "0".equals(app.getSharedPreferences("Preferences", 0).getString("LEGIT", null)), 15_000);
        Screens.licensed();
    }

    /** The movie's details screen, with the app's downloader picked for its first download link. */
    private MovieDetailsActivity movie(String id, String title) {
        MediaItem2 movie = new MediaItem2();
        movie.setId(id);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(app, MovieDetailsActivity.class).putExtra("movie", movie)).setup().get();
        Screens.idleUntil(() -> Screens.shownTexts(details).contains(title), 10_000);
        details.binding.castLayout.performClick();
        RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(R.id.rv_servers);
        servers.measure(0, 0);
        servers.layout(0, 0, 1080, 1920);
        ((DownloadAdapter.DownloadViewHolder) servers.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }

    /** The series' screen, with the app's downloader picked for its first episode's first server. */
    private SerieDetailsActivity firstEpisode(String id) {
        MediaItem2 serie = new MediaItem2();
        serie.setId(id);
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(app, SerieDetailsActivity.class).putExtra("movie", serie)).setup().get();
        Screens.idleUntil(() -> screen.contentAdapter != null, 10_000);
        EpisodeAdapter.EpisodeViewHolder row = (EpisodeAdapter.EpisodeViewHolder) screen.contentAdapter.createViewHolder(screen.binding.castList, 0);
        screen.contentAdapter.bindViewHolder(row, 0);
        row.binding.downloadButton.performClick();
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The anime's screen, with the app's downloader picked for its first episode's first server. */
    private AnimeDetailsActivity firstAnimeEpisode(String id) {
        MediaItem2 anime = new MediaItem2();
        anime.setId(id);
        AnimeDetailsActivity screen = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime)).setup().get();
        Screens.idleUntil(() -> screen.statusHelper != null && screen.statusHelper.getItemCount() > 0, 10_000);
        SeriesScreenHost.SeriesScreenRef row = screen.statusHelper.createViewHolder(screen.binding.castList, 0);
        screen.statusHelper.bindViewHolder(row, 0);
        row.binding.playButton.performClick();
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Confirms the screen's add-download form, runs the download it starts and returns its finished row. */
    private Session fetch(FragmentActivity screen, String fileName) {
        ((AddDownloadDialog) screen.getSupportFragmentManager().findFragmentByTag("add_download_dialog"))
                .dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent command;
        do {
            command = shadowOf(app).getNextStartedService();
        } while (!DownloadService.ACTION_ADD.equals(command.getAction()));
        Robolectric.buildService(DownloadService.class).create().get().onStartCommand(command, 0, 1);
        Session[] fetched = new Session[1];
        Screens.runUntil(() -> (fetched[0] = row(fileName)) != null && fetched[0].status == DownloadService.STATUS_SUCCESS, 10_000);
        return fetched[0];
    }

    /** The downloader's row of the file, read off the main thread as Room requires. */
    private Session row(String fileName) {
        try {
            for (Object row : Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(app).keyDao().getAll()).get()) {
                if (fileName.equals(((Session) row).fileName)) {
                    return (Session) row;
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void tapOnAFinishedDownloadPlaysTheLocalFile() throws Exception {
        File file = new File(app.getCacheDir(), "film.mp4");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        Intent player = tap(finished("film.mp4"));
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("yes", player.getStringExtra("from_download"));
        MediaInfo2 media = (MediaInfo2) player.getSerializableExtra("easyplex_media_key");
        assertEquals(Uri.fromFile(file).toString(), media.streamUrl);
    }

    /** A finished row whose file is gone: the player still opens, on no file ("null"). */
    @Test
    public void aDeletedFileGivesThePlayerNoFile() throws Exception {
        Intent player = tap(finished("gone.mp4"));
        assertEquals("null", ((MediaInfo2) player.getSerializableExtra("easyplex_media_key")).streamUrl);
    }

    private Session finished(String fileName) throws Exception {
        DownloadEntity movie = new DownloadEntity("7", "7", "/poster.jpg", "Film", "");
        movie.type = "0";
        Executors.newSingleThreadExecutor().submit(() ->
                ((EasyPlexApp) app).component.mediaRepositoryProvider.get().movieDao.save(movie)).get();
        Session done = new Session(UUID.randomUUID(), 0, 0);
        done.url = "http://127.0.0.1:1/" + fileName;
        done.uri = Uri.fromFile(app.getCacheDir()).toString();
        done.fileName = fileName;
        done.type = "0";
        done.mediaId = "7";
        done.status = DownloadService.STATUS_SUCCESS;
        done.totalBytes = 3;
        done.downloadedBytes = 3;
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(app).keyDao().insertItem(done)).get();
        return done;
    }

    /** Opens the downloads screen, taps the row, picks the app's player and returns the screen it starts. */
    private Intent tap(Session row) {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.showScreen(R.id.navigation_downloads);
        shadowOf(Looper.getMainLooper()).idle();
        // The downloader's database outlives a test: the row is found by its id.
        Screens.runUntil(() -> position(activity, row) >= 0, 10_000);
        RecyclerView rows = tab.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        while (shadowOf(app).getNextStartedActivity() != null) {
            continue;
        }
        ((DetailsFragment.ItemViewHolder) rows.findViewHolderForAdapterPosition(position(activity, row))).cardView.performClick();
        Screens.runUntil(() -> chooser() != null, 10_000);
        Dialog chooser = chooser();
        chooser.findViewById(R.id.easyplexPlayer).performClick();
        // Back from the player, the chooser is closed.
        chooser.dismiss();
        return Screens.nextStartedActivity(10_000);
    }

    /** The player chooser, once shown. */
    private static Dialog chooser() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.easyplexPlayer) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The row's place in the tab that lists it (the finished downloads' tab), or -1. */
    private int position(BaseActivity activity, Session row) {
        for (Fragment child : activity.getSupportFragmentManager().getFragments()) {
            if (child instanceof DownloadInjector && ((DownloadInjector) child).adapter != null) {
                List<DownloadListItem> items = ((DownloadInjector) child).adapter.items;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).session.id.equals(row.id)) {
                        tab = (DownloadInjector) child;
                        return i;
                    }
                }
            }
        }
        return -1;
    }
}
