/*
 * Checks the API client's TokenInterceptor through an OkHttpClient built around it and a
 * BillingManager reading the app's Preferences. A first call to api/user, made with no token, must
 * get 401. A login through the same client then yields access_token, which is written into the
 * preferences. The same api/user request must then get 200 and the demo account, so the
 * interceptor must read the token on every call and not once when it is built.
 */
package network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import backend.BackendServer;

import billing.BillingManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The API client's interceptor: the signed-in session's token reaches the backend, none goes out without one. */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    /**
     * Defaults to port 18080 when the property is unset, and the trailing slash lets paths be
     * appended.
     */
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
    public void bearerTokenIsAddedOnlyWhileASessionExists() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor(new BillingManager(prefs))).build();
        Request user = new Request.Builder().url(base + "api/user").build();
        // try-with-resources closes each Response, so its connection goes back to OkHttp's pool.
        try (Response response = client.newCall(user).execute()) {
            assertEquals(401, response.code());
        }

        Request login = new Request.Builder().url(base + "api/login")
                .post(new FormBody.Builder().add("username", "demo@example.com").add("password", "demo1234").build()).build();
        try (Response response = client.newCall(login).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // commit writes at once, so the interceptor sees the token on the next call.
            prefs.edit().putString("token", reply.get("access_token").getAsString()).commit();
        }
        try (Response response = client.newCall(user).execute()) {
            // The same Request object is sent again; only the stored token differs from the first
            // call.
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("demo@example.com"));
        }
    }
}
