/*
 * Tests the devices screen opened with the device-limit extra. It logs in over plain HTTP,
 * registers two devices on the backend, stores the token and a limit of 1, and then opens
 * UserDevicesManagement. The screen lists both devices with its expanded state off. Tapping a row
 * deletes that device, which brings the count down to the limit and turns the state on. After
 * that, back starts BaseActivity. post and read talk to the backend directly, outside the app's
 * client.
 */
package com.jalvobex.ui.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonParser;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The devices screen at the device limit: it holds the user until a device is deleted. */
@RunWith(RobolectricTestRunner.class)
public class UserDevicesManagementTest {

    /**
     * The jalvobex.base_url system property can override this default. The backend is always
     * started on this URL's port, so the two match.
     */
    static String base = System.getProperty("jalvobex.base_url", "http://127.0.0.1:18080/");
    static BackendServer server;
    /**
     * Static and shared across the class. Only the single test sets it.
     */
    static String token;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(URI.create(base).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void deletingADeviceBelowTheLimitLetsTheUserOn() throws Exception {
        Screens.signApp();
        // The @ in the email is written as %40 because the body is sent form-encoded.
        token = read(post("login", "username=demo%40example.com&password=demo1234", null));
        token = JsonParser.parseString(token).getAsJsonObject().get("access_token").getAsString();
        read(post("user/device/create", "serial_number=A1&model=Pixel&name=Phone", token));
        read(post("user/device/create", "serial_number=B2&model=Tab&name=Tablet", token));
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("token", token).putInt("user_id", 1).putInt("device_management_limit", 1).commit();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDevicesManagement.class)
                .putExtra("isDeviceLimitReached", "isDeviceLimitReached");
        UserDevicesManagement activity = Robolectric.buildActivity(UserDevicesManagement.class, intent).setup().get();
        Screens.runUntil(() -> activity.adapter.items != null && activity.adapter.items.size() == 2, 10_000);
        assertFalse(activity.deviceState.isExpanded.get());
        // The limit text ends with the stored limit, which is 1.
        assertTrue(activity.binding.maxDevicesText.getText().toString().endsWith("1"));

        RecyclerView list = activity.binding.recyclerView;
        // Measuring and laying out the list at 1080 by 1920 creates the view holders that
        // findViewHolderForAdapterPosition returns.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((UserDevicesManager.DeviceViewHolder) list.findViewHolderForAdapterPosition(0)).binding.layoutContainer.performClick();
        // After the tap the list shrinks from 2 devices to 1, which equals the limit.
        Screens.runUntil(() -> activity.adapter.items.size() == 1, 10_000);
        assertTrue(activity.deviceState.isExpanded.get());

        activity.onBackPressed();
        // Once the device count is no longer above the limit, back starts the home host.
        assertEquals(BaseActivity.class.getName(), Screens.nextStartedActivity(5_000).getComponent().getClassName());
    }

    private static HttpURLConnection post(String path, String form, String bearer) throws Exception {
        // base is expected to end with a slash, because the path is joined after it directly.
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "api/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        if (bearer != null) {
            connection.setRequestProperty("Authorization", "Bearer " + bearer);
        }
        // Writing the body sends the request. getInputStream in read then waits for the reply and
        // throws an IOException on an HTTP error status.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    private static String read(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
