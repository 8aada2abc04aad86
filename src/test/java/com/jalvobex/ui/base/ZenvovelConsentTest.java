/*
 * Tests the ad-consent dialog that the home screen raises when the stored default network setting
 * names the SDK's network. Before each test the package is signed, the demo account is signed in
 * and that setting is committed. The backend runs once per class. One test declines in the dialog
 * and reads the consent JSON the SDK keeps in its own preferences file. The other changes the
 * manifest asset key and checks that no dialog appears and no consent is stored.
 */
package com.jalvobex.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvobex.Screens;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Zenvovel's ad consent, asked on the home screen when Zenvovel serves a free user's ads. */
@RunWith(RobolectricTestRunner.class)
public class ZenvovelConsentTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void zenvovelServesTheAds() {
        Screens.signApp();
        Screens.signInDemo();
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("default_network_SettingV2", "Zenvovel").commit();
    }

    /** Where the SDK keeps the answer. */
    private static SharedPreferences sdkPreferences() {
        // Mode 0 is MODE_PRIVATE. This file is separate from the app's Preferences file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.zenvovel.ads", 0);
    }

    @Test
    public void theHomeAsksWithTheServersConfigAndKeepsTheAnswer() {
        Robolectric.buildActivity(BaseActivity.class).setup();
        // The dialog appears only after the SDK's config request has answered, hence the wait in
        // real time.
        Screens.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 15_000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your privacy", String.valueOf(shadowOf(dialog).getTitle()));
        // The negative button declines, so the stored consent has granted set to false.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        JsonObject consent = JsonParser.parseString(sdkPreferences().getString("consent", null)).getAsJsonObject();
        assertFalse(consent.get("granted").getAsBoolean());
        assertEquals("Zenvovel", consent.getAsJsonArray("vendors").get(0).getAsString());
    }

    /** The ad server knows no app under another asset key: it refuses the config and nothing is asked. */
    @Test
    public void anUnknownAssetKeyAsksNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK's asset key is changed in the package metadata before the activity is built.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
                .putString("com.zenvovel.ads.ASSET_KEY", "another-key");
        Robolectric.buildActivity(BaseActivity.class).setup();
        // With no dialog to wait for, background requests get about two seconds to answer: 50
        // passes of 40 ms, idling the looper on each pass. Only then is the absence checked.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(sdkPreferences().getString("consent", null));
    }
}
