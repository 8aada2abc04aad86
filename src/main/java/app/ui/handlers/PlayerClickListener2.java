/*
 * Click handler shared by several player-choice dialogs: an int selector picks one action, and
 * four untyped fields hold the objects that action needs, cast back to concrete types only inside
 * its branch. Most branches take a stream URL, passed directly or as the tag of the first link in
 * a list, plus an episode, hand them to a ViewUtils launcher with the owner's context, and then
 * close the dialog held in the fourth field. One branch builds its own player intent with a store
 * fallback, and the default branch forwards all fields to a shipping adapter helper.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jalvobex.ui.manager.SettingsManager;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.ShippingAdapter;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.external.LinkActionHandler;
import app.seasons.CastQualityPicker;
import app.seasons.EpisodeAdapter;
import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import app.stream.dialogs.ResolverCallback;
import app.stream.dialogs.SourceSelectCallback;
import app.streams.CastDialogController;
import app.streams.QualitySelectionCallback;
import app.streams.ResolvedStreamsCallback;
import app.ui.ViewUtils;
import episodes.Episode;
import versioning.StreamLink;
import model.DownloadEntity;
import model.MediaItem2;
import seasons.Season;
import seasons.SeasonData;

public final class PlayerClickListener2 implements View.OnClickListener {
    // selects which of the click actions below runs
    public final int type;
    /**
     * Screen, callback or holder whose context and settings the branch reads; its runtime type
     * must match the selector, or the cast in that branch throws ClassCastException.
     */
    public final Object owner;
    /**
     * Second constructor argument: a URL string, a list of links or a download entity, depending
     * on the selector.
     */
    public final Object payload;
    public final Object item;
    /**
     * Fourth argument: the Dialog to close in every numbered branch, but a click listener in the
     * default branch.
     */
    public final Object extra;

    /**
     * Arguments are stored as owner, payload, item and extra, selector last; nothing is checked
     * until a click casts them.
     */
    public PlayerClickListener2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.owner = obj;
        this.payload = obj2;
        this.item = obj3;
        this.extra = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SeriesScreenHost seriesScreenHost = (SeriesScreenHost) this.owner;
                String str = (String) this.payload;
                Episode episode = (Episode) this.item;
                Dialog dialog = (Dialog) this.extra;
                // Series playback receives the host's context, movie and settings with the
                // episode; this branch dismisses the dialog rather than hiding it.
                ViewUtils.startSeriesVlc(seriesScreenHost.context, str, seriesScreenHost.movie, seriesScreenHost.settings, episode, true);
                dialog.dismiss();
                return;
            case 1:
                LinkActionHandler linkActionHandler = (LinkActionHandler) this.owner;
                DownloadEntity downloadEntity = (DownloadEntity) this.payload;
                Context context = (Context) this.item;
                Dialog dialog2 = (Dialog) this.extra;
                // Builds a video VIEW intent for the downloaded file's URL pinned to one player
                // package, so no app chooser appears.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(downloadEntity.videoUrl), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", downloadEntity.getTitle());
                // The bundle returned here is attached below under two keys, the media HTTP
                // headers extra and a plain headers extra.
                Bundle bundle = android.support.v4.media.a_2.c(intent, "poster", downloadEntity.getPoster());
                android.support.v4.media.b_2.r(linkActionHandler.holder.outer.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when the player starts; on failure it stays visible.
                try {
                    startActivityWithLog(context, intent);
                    dialog2.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        startActivityWithLog(context, intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return;
                }
            case 2:
                CastDialogController.CastDialogHandler castDialogHandler = (CastDialogController.CastDialogHandler) this.owner;
                String str2 = (String) this.payload;
                MediaItem2 mediaItem2 = (MediaItem2) this.item;
                Dialog dialog3 = (Dialog) this.extra;
                // Takes the first episode of the first season, so the media item needs at least
                // one season holding at least one episode, or get(0) throws.
                ViewUtils.startVlc(castDialogHandler.controller.context, str2, (Episode) ((Season) mediaItem2.getSeasons().get(0)).getEpisodes().get(0));
                dialog3.hide();
                return;
            case 3:
                QualitySelectionCallback castQualityCallback = (QualitySelectionCallback) this.owner;
                ArrayList arrayList = (ArrayList) this.payload;
                MediaItem2 mediaItem22 = (MediaItem2) this.item;
                Dialog dialog4 = (Dialog) this.extra;
                // Plays the tag of the first link in the list; an empty list makes get(0) throw
                // before the dialog is hidden.
                ViewUtils.startMxPlayer(castQualityCallback.callback.controller.context, ((StreamLink) arrayList.get(0)).tag, (Episode) ((Season) mediaItem22.getSeasons().get(0)).getEpisodes().get(0), castQualityCallback.callback.controller.settingsManager);
                dialog4.hide();
                return;
            case 4:
                ResolvedStreamsCallback castSourceCallback = (ResolvedStreamsCallback) this.owner;
                ArrayList arrayList2 = (ArrayList) this.payload;
                MediaItem2 mediaItem23 = (MediaItem2) this.item;
                Dialog dialog5 = (Dialog) this.extra;
                ViewUtils.startMxPlayer(castSourceCallback.owner.controller.context, ((StreamLink) arrayList2.get(0)).tag, (Episode) ((Season) mediaItem23.getSeasons().get(0)).getEpisodes().get(0), castSourceCallback.owner.controller.settingsManager);
                dialog5.hide();
                return;
            case 5:
                EpisodeAdapter.EpisodeViewHolder.EpisodeBinding episodeBinding = (EpisodeAdapter.EpisodeViewHolder.EpisodeBinding) this.owner;
                ArrayList arrayList3 = (ArrayList) this.payload;
                Episode episode2 = (Episode) this.item;
                Dialog dialog6 = (Dialog) this.extra;
                // Context comes from the adapter behind the binding's holder; only the link tag
                // and episode are passed to startVlc.
                Context context2 = episodeBinding.holder.adapter.context;
                String str5 = ((StreamLink) arrayList3.get(0)).tag;
                SettingsManager manager = episodeBinding.holder.adapter.settingsManager;
                ViewUtils.startVlc(context2, str5, episode2);
                dialog6.hide();
                return;
            case 6:
                CastQualityPicker castQualityPicker = (CastQualityPicker) this.owner;
                ArrayList arrayList4 = (ArrayList) this.payload;
                Episode episode3 = (Episode) this.item;
                Dialog dialog7 = (Dialog) this.extra;
                Context context3 = castQualityPicker.holder.adapter.context;
                String str6 = ((StreamLink) arrayList4.get(0)).tag;
                SettingsManager manager2 = castQualityPicker.holder.adapter.settingsManager;
                ViewUtils.startVlc(context3, str6, episode3);
                dialog7.hide();
                return;
            case 7:
                ResolverCallback resolverCallback = (ResolverCallback) this.owner;
                ArrayList arrayList5 = (ArrayList) this.payload;
                SeasonData seasonData = (SeasonData) this.item;
                Dialog dialog8 = (Dialog) this.extra;
                AnimeEntryAdapter.ServerPlayHandlerItem resolveHolder = resolverCallback.holder;
                Context context4 = resolveHolder.adapter.controller.context;
                String str3 = ((StreamLink) arrayList5.get(0)).tag;
                Episode episode4 = (Episode) seasonData.getEpisodes().get(0);
                SettingsManager settingsManager = resolveHolder.adapter.controller.settingsManager;
                // Sends the first link with the season's first episode to the web casting
                // launcher; the season must contain an episode.
                ViewUtils.startWebcaster(context4, str3, episode4);
                dialog8.hide();
                return;
            case 8:
                SourceSelectCallback sourceSelectCallback = (SourceSelectCallback) this.owner;
                ArrayList arrayList6 = (ArrayList) this.payload;
                SeasonData seasonData2 = (SeasonData) this.item;
                Dialog dialog9 = (Dialog) this.extra;
                AnimeEntryAdapter.ServerPlayHandlerItem resolveHolder2 = sourceSelectCallback.holder;
                Context context5 = resolveHolder2.adapter.controller.context;
                String str4 = ((StreamLink) arrayList6.get(0)).tag;
                Episode episode5 = (Episode) seasonData2.getEpisodes().get(0);
                SettingsManager settingsManager2 = resolveHolder2.adapter.controller.settingsManager;
                // Same inputs as the branch above, but launched with startVlc.
                ViewUtils.startVlc(context5, str4, episode5);
                dialog9.hide();
                return;
            default:
                // Any selector other than 0 to 8 lands here and hands the four fields plus the
                // clicked view to the static helper, so the fields must have the shipping types
                // cast here.
                ShippingAdapter.ItemViewHolder.c((ShippingAdapter.ShippingAdapterClickListener) this.owner, (ShippingAdapter) this.payload, (ShippingAdapter.ItemViewHolder) this.item, (ShippingAdapter.CountryAdapterClickListener) this.extra, view);
                return;
        }
    }

    /**
     * Logs a fixed debug line on every call, even for a null intent, then starts the activity; a
     * null intent is ignored and ActivityNotFoundException is not caught, so callers handle it.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
