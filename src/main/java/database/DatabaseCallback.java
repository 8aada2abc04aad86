/*
 * Room calls this hook only when it first creates the database file, not on later opens, so the
 * default agent row is written once per install.
 */
package database;

import android.content.Context;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Seeds a new downloader database with the device's default user agent, as a read-only row the
 * browser always offers.
 */
public class DatabaseCallback extends RoomDatabase.Callback {
    public final Context context;

    public DatabaseCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        String agent;
        try {
            // The agent comes from the system WebView; the catch below covers devices where asking
            // for it throws.
            agent = WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            // No WebView on this device: the agent of the platform's HTTP stack stands in.
            agent = System.getProperty("http.agent");
        }
        // The agent is bound as a parameter, so quotes in it need no escaping. readOnly is fixed
        // at 1 and the id is left to autogeneration. If the fallback property is also null, the
        // row holds a null agent.
        db.execSQL("INSERT INTO `UserAgent` (`userAgent`,`readOnly`) VALUES (?,1)", new Object[]{agent});
    }
}
