/*
 * Opens the trailer preview for a movie with id "1" against a backend on port 18080. It waits up
 * to 10000 ms for a dialog, which for this movie is the no-trailer notice. The MediaItem2 travels
 * as the "movie" intent extra, which putExtra takes only for a Serializable or Parcelable value.
 */
package com.jalvobex.ui.trailer;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;

import com.jalvobex.Screens;

import model.MediaItem2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The trailer preview: loads the movie from the backend and plays its trailer, or says there is none. */
@RunWith(RobolectricTestRunner.class)
public class TrailerPreviewActivityTest {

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
    public void aMovieWithoutATrailerShowsTheNoTrailerNotice() {
        Screens.signApp();
        MediaItem2 movie = new MediaItem2();
        movie.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class).putExtra("movie", movie);
        Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();
        // The backend reply arrives asynchronously, so the test polls until a dialog exists
        // instead of asserting right after setup.
        Screens.runUntil(() -> ShadowDialog.getLatestDialog() != null, 10_000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
