/*
 * Runs one end-to-end path under Robolectric against a local BackendServer: a profile is made and
 * picked, a movie is played from its details screen, and the home's continue-watching row shows it
 * and then removes it. The steps must run in this order, since the row is read under the picked
 * profile and only after the play has launched the player. The server's port comes from
 * jalvobex.base_url, with a local default when the property is unset.
 */
package app.stream.dialogs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment2;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.users.UserProfiles;
import com.jalvobex.ui.users.UserProfilesManager;

import java.net.URI;

import model.MediaItem2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Continue watching on the home screen: a movie played under a profile shows in its row and can be removed. */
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
    public void aMoviePlayedUnderAProfileIsContinuedThereAndRemoved() {
        Screens.signApp();
        Screens.signInDemo();
        // All three set-ups come before the first activity is built.
        Screens.licensed();
        // A profile is made and picked on the profiles screen.
        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class).setup().get();
        // The name typed here is the one the continue-watching title ends with later.
        profiles.binding.searchInput.getEditText().setText("Kids");
        profiles.binding.linearBottom.performClick();
        // Exactly one profile is required, which also assumes the account starts with none.
        Screens.runUntil(() -> profiles.profilesManager.items != null && profiles.profilesManager.items.size() == 1, 10_000);
        RecyclerView people = profiles.binding.itemsRecycler;
        // Laying the list out creates the holder clicked next.
        people.measure(0, 0);
        people.layout(0, 0, 1080, 1920);
        ((UserProfilesManager.ProfileViewHolder) people.findViewHolderForAdapterPosition(0)).binding.infoLayout.performClick();

        // A VIP plays the movie from its details screen in the app's player.
        server.setSubscription("demo@example.com", "2099-12-31");
        // The premium flag is stored in the app's preferences as well as set on the server.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putInt("premuim", 1).commit();
        MediaItem2 starfall = new MediaItem2();
        // Only the id is set; the wait for the title's text shows the details screen has loaded
        // the rest.
        starfall.setId("1");
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", starfall)).setup().get();
        Screens.idleUntil(() -> Screens.shownTexts(details).contains("Starfall"), 10_000);
        details.binding.linearHeader.performClick();
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the first entry of the servers list through a view from its adapter, then the
        // app's own player in the next dialog.
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(EasyPlexMainPlayer.class.getName(), Screens.nextStartedActivity(5_000).getComponent().getClassName());

        HomeFragment2 home = (HomeFragment2) Robolectric.buildActivity(BaseActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        PagingController row = home.pagingController;
        // Exactly one entry shows the play was recorded once for the picked profile.
        Screens.runUntil(() -> row.getItemCount() == 1, 15_000);
        assertEquals(home.getString(R.string.continue_watching_profile) + " Kids", home.binding.emptyText.getText().toString());
        RecyclerView list = home.binding.popularRecycler;
        list.measure(0, 0);
        // Lays the row out so its first card's holder exists.
        list.layout(0, 0, 1080, 600);
        PagingController.AnimeEntryAdapter card = (PagingController.AnimeEntryAdapter) list.findViewHolderForAdapterPosition(0);
        // Asked, then cancelled: the row stays.
        card.binding.thumbnailImage.performClick();
        // The dialog names the card's movie by its title.
        assertEquals("Starfall", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.movietitle)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_cancel).performClick();
        card.binding.thumbnailImage.performClick();
        // Confirming removes the entry; once the row is empty its actions layout is hidden.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        Screens.runUntil(() -> row.getItemCount() == 0, 10_000);
        assertEquals(View.GONE, home.binding.actionsLayout.getVisibility());
    }
}
