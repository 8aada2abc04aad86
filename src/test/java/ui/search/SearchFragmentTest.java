/*
 * Searches from the search tab of BaseActivity, with the backend on port 18080 and the demo
 * account signed in. It checks that "harbor" lists two results and that each result opens the
 * details screen of its kind. Selecting the tab and idling the main looper attaches SearchFragment
 * to fragment_container before it is looked up.
 */
package ui.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search tab: a query's results come from the backend and each opens its own details screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void resultOpensTheDetailsOfItsKind() {
        Screens.signApp();
        Screens.signInDemo();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_search);
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment search = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        search.binding.searchInput.setText("harbor");
        // onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key, which starts the
        // request.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits up to 15000 ms for exactly two results from the backend.
        Screens.runUntil(() -> search.adapter.getItemCount() == 2, 15_000);
        RecyclerView results = search.binding.resultsRecyclerView;
        results.measure(0, 0);
        // Laying the list out at 1000 by 2000 creates the holders clicked below.
        results.layout(0, 0, 1000, 2000);
        assertTrue(Screens.shownTexts(activity).contains("The Quiet Harbor"));

        // Clearing earlier starts leaves only the details screen that each click opens.
        shadowOf(activity.getApplication()).clearNextStartedActivities();
        for (int i = 0; i < 2; i++) {
            String kind = search.adapter.items.get(i).getType();
            results.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent next = Screens.nextStartedActivity(5_000);
            String screen = next.getComponent().getClassName();
            // A "serie" item must open SerieDetailsActivity and any other type
            // MovieDetailsActivity, and the failure message names both the type and the screen.
            assertTrue(kind + " -> " + screen, screen.endsWith("serie".equals(kind) ? "SerieDetailsActivity" : "MovieDetailsActivity"));
        }
    }
}
