/*
 * Opens the downloads screen in BaseActivity, turns on the charge-only download preference, and
 * checks that exactly one WorkManager job tagged "reschedule" was queued. Idling the main looper
 * after the screen switch lets the screen set itself up before the preference changes, and idling
 * again runs the change's handling before the query.
 */
package app.ui.callbacks;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.work.WorkManager;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The downloader's settings: changing a limit has the downloads rescheduled by RescheduleAllWorker. */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsTest {

    @Test
    public void changingALimitReschedulesTheDownloads() throws Exception {
        Screens.signApp();
        Application app = RuntimeEnvironment.getApplication();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.showScreen(R.id.navigation_downloads);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_key_download_only_when_charging), true).commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // get blocks on the work-info future; one entry shows the change queued a single
        // reschedule.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("reschedule").get().size());
    }
}
