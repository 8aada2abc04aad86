/*
 * A click listener whose kind, fixed at construction, picks one of three actions on four untyped
 * values and a dialog. Kind 0 starts an episode download through the owner and dismisses the
 * dialog. Kind 1 sends a downloaded video URL, with its title, poster and a User-Agent header, to
 * one external player app, and falls back to that app's store page. Every other kind plays the
 * first stream link of a list through the paging adapter. Each value's runtime type must match the
 * casts of its kind, or onClick throws ClassCastException.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.external.LinkActionHandler;
import app.stream.dialogs.PagingController;
import app.stream.dialogs.SourceSelectCallback;
import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;
import model.AnimeDetailsModel;
import model.DownloadEntity;
import seasons.SeasonData;

public final class DialogActionListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the stream-list case.
     */
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object url;
    public final Object extra;
    public final Dialog dialog;
    /**
     * Generic constructor; what owner, item, url and extra hold depends on i, as the casts in
     * onClick show.
     */
    public DialogActionListener3(Object owner, Object item, Object url, Object extra, Dialog dialog, int i) {
        this.kind = i;
        this.owner = owner;
        this.item = item;
        this.url = url;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        Dialog currentDialog = this.dialog;
        Object extraValue = this.extra;
        Object urlValue = this.url;
        Object itemValue = this.item;
        Object ownerValue = this.owner;
        switch (i) {
            case 0:
                ((SeriesScreenHost) ownerValue).startDownload((Episode) itemValue, (String) urlValue, (StreamItem) extraValue);
                currentDialog.dismiss();
                return;
            case 1:
                LinkActionHandler linkActionHandler = (LinkActionHandler) ownerValue;
                String str = (String) urlValue;
                DownloadEntity downloadEntity = (DownloadEntity) itemValue;
                Context context = (Context) extraValue;
                Intent putExtra = new Intent("android.intent.action.VIEW").setDataAndType(Uri.parse(str), "video/*").setPackage("com.instantbits.cast.webvideo").putExtra("title", downloadEntity.getTitle());
                Bundle bundle = android.support.v4.media.a_2.c(putExtra, "poster", downloadEntity.getPosterPath());
                android.support.v4.media.b_2.r(linkActionHandler.holder.outer.userAgent, bundle, "User-Agent");
                // The same header bundle goes under both the platform HTTP-headers extra and a
                // plain "headers" extra, so a player reading either key gets the User-Agent.
                putExtra.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                putExtra.putExtra("headers", bundle);
                putExtra.putExtra("secure_uri", true);
                try {
                    DialogActionListener3.startActivityLogged(context, putExtra);
                } catch (ActivityNotFoundException unused) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        DialogActionListener3.startActivityLogged(context, intent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either; nothing more to launch.
                    }
                }
                // Hides rather than dismisses, unlike kind 0.
                currentDialog.hide();
                return;
            default:
                SourceSelectCallback sourceSelectCallback = (SourceSelectCallback) ownerValue;
                SeasonData seasonData = (SeasonData) itemValue;
                AnimeDetailsModel animeDetailsModel = (AnimeDetailsModel) urlValue;
                ArrayList arrayList = (ArrayList) extraValue;
                // Always plays index 0 of the list at position 0, so an empty list throws
                // IndexOutOfBoundsException here.
                PagingController.AnimeEntryAdapter.playStream(sourceSelectCallback.holder.adapter, seasonData, animeDetailsModel, 0, ((StreamLink) arrayList.get(0)).link);
                currentDialog.hide();
                return;
        }
    }

    /**
     * Logs, ignores a null intent, then starts the activity; ActivityNotFoundException reaches the
     * caller, which is what the store fallback in onClick relies on.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
    /**
     * Typed shortcut for kind 1, storing str as url and downloadEntity as item to match the casts
     * in onClick.
     */
    public DialogActionListener3(LinkActionHandler linkActionHandler, String str, DownloadEntity downloadEntity, Context context, Dialog dialog) {
        this.kind = 1;
        this.owner = linkActionHandler;
        this.url = str;
        this.item = downloadEntity;
        this.extra = context;
        this.dialog = dialog;
    }
}
