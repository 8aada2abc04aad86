/*
 * Builds the episode page from an episode given as a JSON string extra and checks it without a
 * backend. The title and the subtitle must be among the shown texts, and the first frame must have
 * a click listener to start playing.
 */
package com.jalvobex.ui.seriedetails;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvobex.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The episode page: shows the episode handed in as JSON, ready to play from its card. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsActivityTest {

    @Test
    public void showsTheEpisodeItIsGiven() {
        Screens.signApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class)
                .putExtra("episode", "{\"id\":1,\"serie_id\":101,\"title\":\"Harbor Lights\",\"subtitle\":\"S1 E1 Low Tide\",\"season\":\"1\"}");
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).setup().get();
        // Read right after setup() with no wait, so the texts come from the intent alone.
        List<String> shown = Screens.shownTexts(activity);
        assertTrue(shown.contains("Harbor Lights"));
        assertTrue(shown.contains("S1 E1 Low Tide"));
        assertTrue(activity.binding.firstFrame.hasOnClickListeners());
    }
}
