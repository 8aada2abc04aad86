package app.stream.dialogs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment2;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;

import java.net.URI;
import java.util.concurrent.Executors;

import model.AnimeDetailsModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Continue watching on the home screen: the profile's history row shows and can be removed. */
@RunWith(RobolectricTestRunner.class)
public class PagingControllerTest {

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
    public void historyRowShowsAndIsRemoved() throws Exception {
        Screens.signApp();
        Screens.signInDemo();
        // Picking a profile on the profiles screen leaves these values.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putInt("profile_id", 5).putString("profile_name", "Kids").putBoolean("main_account", false).commit();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        AnimeDetailsModel watched = new AnimeDetailsModel("7", "7", null, "Watched Film", null, "overview");
        watched.type = "0";
        watched.setUserId(1);
        watched.setProfileId(5);
        Executors.newSingleThreadExecutor().submit(() -> home.homeRepository.watchlistDao.save(watched)).get();
        Screens.runUntil(() -> home.pagingController.items.size() == 1, 15_000);

        RecyclerView row = home.binding.popularRecycler;
        row.measure(0, 0);
        row.layout(0, 0, 1080, 600);
        ((PagingController.AnimeEntryAdapter) row.findViewHolderForAdapterPosition(0)).binding.thumbnailImage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.view_delete_from_history).performClick();
        Screens.runUntil(() -> home.pagingController.items.isEmpty(), 15_000);
    }
}
