package app.external;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.ViewUtils;
import app.ui.AdConfig;

import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.safedk.android.utils.Logger;

import model.DownloadEntity;
import model.MediaItem2;

/**
 * Click listener that opens a stream in VLC, or VLC's Play Store page if it is missing.
 * {@code choice} 0 and 1 are used by LinkActionHandler, any other value by MovieDetailsActivity,
 * which also sends a Referer header.
 *
 */
public final class VlcPlayerClickListener implements View.OnClickListener {
    public final int choice;
    /**
     * Declared as Object because its type depends on choice: a LinkActionHandler for 0 and 1, a
     * MovieDetailsActivity otherwise. A mismatch throws ClassCastException on click, not at
     * construction.
     */
    public final Object owner;
    public final String url;
    public final MediaItem2 item;
    /**
     * Read only by cases 0 and 1; the default branch ignores it and starts the intent from owner.
     */
    public final Object context;
    public final Dialog dialog;

    public VlcPlayerClickListener(Object owner, String url, MediaItem2 item, Object context, Dialog dialog, int choice) {
        this.choice = choice;
        this.owner = owner;
        this.url = url;
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (choice) {
            case 0: {
                LinkActionHandler handler = (LinkActionHandler) owner;
                // item must be a DownloadEntity here even though the field is typed MediaItem2.
                DownloadEntity dlItem = (DownloadEntity) item;
                Context ctx = (Context) context;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", dlItem.getTitle());
                intent.putExtra("poster", dlItem.getBackdropPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", handler.holder.outer.userAgent);
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                // One Bundle is shared by both header keys, so they carry the same User-Agent.
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivityLogged(ctx, intent);
                    // Only hidden when the player starts; on the store fallback the dialog stays
                    // visible.
                    dialog.hide();
                } catch (ActivityNotFoundException err) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "org.videolan.vlc"));
                    // This fallback start is not guarded, so a missing store app throws out of
                    // onClick.
                    startActivityLogged(ctx, intent);
                }
                return;
            }
            // Builds exactly the same intent as case 0, so choice 0 and 1 behave identically.
            case 1: {
                LinkActionHandler handler = (LinkActionHandler) owner;
                DownloadEntity dlItem = (DownloadEntity) item;
                Context ctx = (Context) context;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", dlItem.getTitle());
                intent.putExtra("poster", dlItem.getBackdropPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", handler.holder.outer.userAgent);
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivityLogged(ctx, intent);
                    dialog.hide();
                } catch (ActivityNotFoundException err) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "org.videolan.vlc"));
                    startActivityLogged(ctx, intent);
                }
                return;
            }
            // The title comes from the static ViewUtils.currentTitle rather than the item, and the
            // headers come from AdConfig, adding a Referer that cases 0 and 1 leave out.
            default:
                MovieDetailsActivity activity = (MovieDetailsActivity) owner;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", ViewUtils.currentTitle);
                // Uses the item's backdrop as its declared MediaItem2 type, so no DownloadEntity
                // is required on this path.
                intent.putExtra("poster", ((MediaItem2) item).getBackdropPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", AdConfig.userAgent);
                bundle.putString("Referer", AdConfig.referer);
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    // The activity itself serves as the Context that starts the intent.
                    startActivityLogged(activity, intent);
                } catch (ActivityNotFoundException err) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "org.videolan.vlc"));
                    startActivityLogged(activity, intent);
                }
                // Unlike cases 0 and 1, the dialog hides after either outcome, player or store
                // page.
                dialog.hide();
                return;
        }
    }

    /** Logs the call through SafeDK, then starts the activity unless the intent is null. */
    public static void startActivityLogged(Context context, Intent intent) {
        // The log entry precedes the null check, so it is written even if no activity is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
