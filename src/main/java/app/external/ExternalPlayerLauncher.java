package app.external;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.safedk.android.utils.Logger;

import model.DownloadEntity;

/**
 * Click listener for LinkActionHandler's dialog buttons that open a stream in an external app.
 * {@code choice} 0 opens Web Video Cast, any other value opens MX Player; if the app is missing,
 * its Play Store page is opened instead.
 *
 */
public final class ExternalPlayerLauncher implements View.OnClickListener {
    /**
     * Fixed at construction; 0 selects the first package, and every other value reaches one of two
     * branches that build the same intent.
     */
    public final int choice;
    public final LinkActionHandler owner;
    public final String url;
    public final DownloadEntity item;
    public final Context context;
    public final Dialog dialog;

    public ExternalPlayerLauncher(LinkActionHandler owner, String url, DownloadEntity item, Context context, Dialog dialog, int choice) {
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
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", item.getTitle());
                intent.putExtra("poster", item.getBackdropPath());
                Bundle bundle = new Bundle();
                // The user agent is read when the click happens, not when the listener is built.
                bundle.putString("User-Agent", owner.holder.outer.userAgent);
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                // The same Bundle goes under both header keys, so either key yields the identical
                // User-Agent entry.
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivityLogged(context, intent);
                } catch (ActivityNotFoundException err) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "com.instantbits.cast.webvideo"));
                    startActivityLogged(context, intent);
                }
                // Placed after the try/catch, so the dialog hides whether the player or the store
                // page was opened.
                dialog.hide();
                return;
            }
            // Case 1 and default are identical line for line, so for example choice 1 and choice 7
            // launch the same intent.
            case 1: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", item.getTitle());
                intent.putExtra("poster", item.getBackdropPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", owner.holder.outer.userAgent);
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivityLogged(context, intent);
                    // Only reached when the player starts; if the store page opens instead, the
                    // dialog stays shown.
                    this.dialog.hide();
                } catch (ActivityNotFoundException err) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "com.mxtech.videoplayer.ad"));
                    startActivityLogged(context, intent);
                }
                return;
            }
            default: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", item.getTitle());
                intent.putExtra("poster", item.getBackdropPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", owner.holder.outer.userAgent);
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivityLogged(context, intent);
                    // Hidden only on a successful player start, as in case 1.
                    this.dialog.hide();
                } catch (ActivityNotFoundException err) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "com.mxtech.videoplayer.ad"));
                    startActivityLogged(context, intent);
                }
                return;
            }
        }
    }

    /** Logs the call through SafeDK, then starts the activity unless the intent is null. */
    public static void startActivityLogged(Context context, Intent intent) {
        // Logging happens before the null check; the intents built here are never null, so the
        // start always runs.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
