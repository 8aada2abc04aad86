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
 * Click listener that opens a stream in Web Video Cast, or its Play Store page if it is missing.
 *
 */
public final class CastWebVideoClickListener implements View.OnClickListener {
    public final LinkActionHandler owner;
    public final String url;
    public final DownloadEntity item;
    public final Context context;
    public final Dialog dialog;

    public CastWebVideoClickListener(LinkActionHandler owner, String url, DownloadEntity item, Context context, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        LinkActionHandler handler = owner;
        Context ctx = context;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", item.getTitle());
        intent.putExtra("poster", item.getBackdropPath());
        Bundle bundle = new Bundle();
        bundle.putString("User-Agent", handler.holder.outer.userAgent);
        // One Bundle is stored under two extra keys, so a receiver that reads either key gets the
        // same User-Agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            startActivityLogged(ctx, intent);
        } catch (ActivityNotFoundException err) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + "com.instantbits.cast.webvideo"));
            startActivityLogged(ctx, intent);
        }
        dialog.hide();
    }

    /** Logs the call through SafeDK, then starts the activity unless the intent is null. */
    public static void startActivityLogged(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
