/*
 * Drives the downloads screen under Robolectric. One test stores a paused download session in the
 * app database off the main thread, opens the screen in a fully set-up activity and waits for the
 * list tab to bind that row. It then checks the row's percentage and that tapping it starts the
 * download service with a pause/resume command carrying the session id. The other test presses the
 * toolbar's pause-all and resume-all items and reads each started service intent. Before acting,
 * both tests drain the service starts queued while the screen opened, so the next started service
 * is the one the action sent.
 */
package app.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;
import com.jalvobex.ui.downloadmanager.service.DownloadService;

import data.entity.Session;

import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The downloads screen: it lists the downloader's rows, a tap on a paused one resumes it, and its menu pauses or resumes them all. */
@RunWith(RobolectricTestRunner.class)
public class ScreenInjectorTest {

    @Test
    public void listsDownloadsAndResumesAPausedOne() throws Exception {
        // Runs before any activity is built, so the activity starts from whatever state this
        // helper sets up.
        Screens.signApp();
        // A random id keeps the row apart from any other, and the same id must come back in the
        // service intent's extra at the end.
        Session paused = new Session(UUID.randomUUID(), 0, 0);
        paused.url = "http://127.0.0.1:1/film.mp4";
        paused.uri = "file:///tmp";
        paused.fileName = "film.mp4";
        paused.status = DownloadService.STATUS_PAUSED;
        // 50 of 200 bytes gives 50 / 200 = 25%, the figure the row's status text must end with.
        paused.totalBytes = 200;
        paused.downloadedBytes = 50;
        // get() blocks until the insert on the executor thread finishes, so the row is stored
        // before the screen queries it; an insert failure is rethrown as ExecutionException
        // through the test's throws clause.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).keyDao().insertItem(paused)).get();

        // setup() takes the activity through its start-up lifecycle, so its fragment container
        // exists before a screen is shown.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.showScreen(R.id.navigation_downloads);
        // Idling the main looper runs the pending fragment transaction, so the screen is attached
        // when it is looked up below.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenInjector screen = (ScreenInjector) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The tab appears and fills after the screen is attached, so list() is polled, with a
        // 10_000 limit, until it returns a tab with at least one item.
        Screens.runUntil(() -> list(screen) != null && list(screen).adapter.getItemCount() > 0, 10_000);
        DownloadInjector tab = list(screen);
        assertEquals("film.mp4", tab.adapter.items.get(0).session.fileName);

        RecyclerView rows = tab.binding.recyclerView;
        // Measuring and laying out the list makes it create and bind its visible holders; without
        // this, findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        DetailsFragment.ItemViewHolder row = (DetailsFragment.ItemViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertTrue(row.status.getText().toString().endsWith("25%"));
        // Opening the screen has the service resume what the settings allow; the tap comes after.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // Each getNextStartedService call removes one queued intent, so the loop discards them
            // all until it returns null.
            continue;
        }
        row.cardView.performClick();
        // The queue was emptied just before the tap, so this is the intent the tap started.
        Intent command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.ACTION_PAUSE_RESUME, command.getAction());
        assertEquals(paused.id, command.getSerializableExtra("id"));
    }

    /** The screen's menu shows pause all and resume all, each sent to the download service. */
    @Test
    public void theMenuPausesAndResumesEveryDownload() {
        Screens.signApp();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.showScreen(R.id.navigation_downloads);
        shadowOf(Looper.getMainLooper()).idle();
        // performIdentifierAction below runs each item's selection handler as a tap would, without
        // showing the menu.
        Menu menu = ((ScreenInjector) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).toolbar.getMenu();
        // Empties the service starts queued while the screen opened, so the asserts below read
        // only the menu's own commands.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            continue;
        }
        menu.performIdentifierAction(R.id.pause_all_menu, 0);
        // Each read removes one intent, so the pause check and the resume check each see exactly
        // the intent their own item sent.
        assertEquals(DownloadService.ACTION_PAUSE_ALL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        menu.performIdentifierAction(R.id.resume_all_menu, 0);
        assertEquals(DownloadService.ACTION_RESUME_ALL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }

    /** The list tab, which the pager adds to the activity's fragments. */
    private static DownloadInjector list(ScreenInjector screen) {
        for (Fragment child : screen.requireActivity().getSupportFragmentManager().getFragments()) {
            // A tab whose adapter is still null is skipped, so runUntil keeps polling until one is
            // bound.
            if (child instanceof DownloadInjector && ((DownloadInjector) child).adapter != null) {
                return (DownloadInjector) child;
            }
        }
        // No bound tab yet; callers treat null as not ready.
        return null;
    }
}
