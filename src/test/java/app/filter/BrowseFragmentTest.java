package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;

import java.util.List;

import model.MediaItem2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The browse tabs: the sortable paged genre page and the networks page fill from the backend. */
@RunWith(RobolectricTestRunner.class)
public class BrowseFragmentTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(BrowseFragment browse, Class<T> type) {
        Object[] found = new Object[1];
        Screens.runUntil(() -> {
            for (Fragment fragment : browse.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        }, 10_000);
        return (T) found[0];
    }

    @Test
    public void tabsFillAndTheRatingSortOrdersThePage() {
        Screens.signApp();
        Screens.signInDemo();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_browse);
        shadowOf(Looper.getMainLooper()).idle();
        BrowseFragment browse = (BrowseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        NetworksFilterFragment networks = page(browse, NetworksFilterFragment.class);
        Screens.runUntil(() -> networks.adapter.getItemCount() > 0, 10_000);

        GenresTabFragment genres = page(browse, GenresTabFragment.class);
        Screens.runUntil(() -> genres.adapter.getItemCount() > 0, 10_000);
        genres.binding.spinner.getOnItemSelectedListener().onItemSelected(genres.binding.spinner, null, 2, 2);
        assertEquals(activity.getString(R.string.by_rating), genres.binding.sortText.getText().toString());
        Screens.runUntil(() -> genres.adapter.getCurrentList() != null && genres.adapter.getCurrentList().size() == 2
                && "anime".equals(((MediaItem2) genres.adapter.getCurrentList().get(0)).getType()), 10_000);
        List<?> sorted = genres.adapter.getCurrentList();
        assertTrue(((MediaItem2) sorted.get(0)).getVoteAverage() >= ((MediaItem2) sorted.get(1)).getVoteAverage());
    }
}
