/*
 * Handles a tap on one stream link in a dialog and opens it in the way the kind code fixes: a
 * movie link, an episode with the adapter's settings, an episode source, the first episode of a
 * season, or an external player app. The holder and item fields are stored under general types and
 * cast back in onClick. Each kind must therefore be built with the holder and item types its
 * branch casts to, or a ClassCastException follows. Each opened URL comes from links at position.
 * Most branches hide the dialog right after opening; the external-player branch hides it only when
 * an app accepts the intent.
 */
package app.streams;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsController;
import com.jalvobex.ui.seriedetails.SerieLinkOpener;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.stream.dialogs.PagingController;
import app.stream.dialogs.AnimeEntryHolder;
import app.stream.dialogs.DirectLinkCallback;
import app.stream.dialogs.QualitySelectCallback;
import app.stream.dialogs.ResolverCallback;
import episodes.Episode;
import episodes.EpisodeSource;
import versioning.StreamLink;
import model.MediaItem2;
import resolver.StreamResolver;
import app.seasons.EpisodeAdapter;
import app.seasons.QualityPicker;
import seasons.SeasonData;
import app.ui.ViewUtils;
import videos.EpisodeItem;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Branch selector. The SerieDetailsController constructor fixes it to 3, and the general
     * constructor takes it from the caller. Values outside 0 to 7 fall to the ResolverCallback
     * branch.
     */
    public final int type;
    public final StreamResolver.AnimeAdapterEvents holder;
    public final Object item;
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;

    public MultiActionClickListener(SerieDetailsController serieDetailsController, SeasonData seasonData, ArrayList arrayList, int position, Dialog dialog) {
        this.type = 3;
        this.holder = serieDetailsController;
        this.item = seasonData;
        this.links = arrayList;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                CastDialogController.CastDialogHandler.CastDialogFactory castDialogFactory = (CastDialogController.CastDialogHandler.CastDialogFactory) this.holder;
                MediaItem2 movie = (MediaItem2) this.item;
                // The context comes from the cast factory's handler's controller, not from the
                // clicked view.
                Context mContext = castDialogFactory.handler.controller.context;
                String link = ((StreamLink) this.links.get(this.position)).url;
                ViewUtils.openMovieLink(mContext, link, movie);
                this.dialog.hide();
                return;
            case 1:
                EpisodeAdapter.EpisodeViewHolder.EpisodeBinding binding = (EpisodeAdapter.EpisodeViewHolder.EpisodeBinding) this.holder;
                Episode episode = (Episode) this.item;
                // Kind 1 takes both the context and the settings manager from the episode view
                // holder's adapter.
                EpisodeAdapter.EpisodeViewHolder viewHolder = binding.holder;
                ViewUtils.openEpisodeWithSettings(viewHolder.adapter.context, ((StreamLink) this.links.get(this.position)).url, episode, viewHolder.adapter.settingsManager);
                this.dialog.hide();
                return;
            case 2:
                // Kind 2 opens the link against an EpisodeSource and uses the picker's activity as
                // the context.
                QualityPicker qualityPicker = (QualityPicker) this.holder;
                EpisodeSource episodeSource = (EpisodeSource) this.item;
                String playLink = ((StreamLink) this.links.get(this.position)).url;
                EpisodeDetailsActivity episodeActivity = qualityPicker.activity;
                SettingsManager manager = episodeActivity.settingsManager;
                ViewUtils.openEpisodeSource(episodeActivity, playLink, episodeSource);
                this.dialog.hide();
                return;
            case 3:
                SerieDetailsController serieDetailsController = (SerieDetailsController) this.holder;
                SeasonData seasonData4 = (SeasonData) this.item;
                // Only the first episode of the season is opened with the link and the dialog is
                // hidden once; an empty season opens nothing.
                for (Episode seasonEpisode : seasonData4.getEpisodes()) {
                    SerieDetailsActivity.PlaybackSourceObserver loader = serieDetailsController.parentHolder;
                    SerieDetailsActivity serieActivity = loader.activity;
                    String str = ((StreamLink) this.links.get(this.position)).url;
                    SettingsManager loaderSettings = loader.activity.settingsManager;
                    ViewUtils.openEpisode(serieActivity, str, seasonEpisode);
                    break;
                }
                this.dialog.hide();
                return;
            case 4:
                SerieLinkOpener serieLinkOpener = (SerieLinkOpener) this.holder;
                MediaItem2 mediaDetail = (MediaItem2) this.item;
                Intent toOpenInsideApp = new Intent("android.intent.action.VIEW");
                toOpenInsideApp.setDataAndType(Uri.parse(((StreamLink) this.links.get(this.position)).url), "video/*");
                toOpenInsideApp.setPackage("com.mxtech.videoplayer.ad");
                toOpenInsideApp.putExtra("title", mediaDetail.getTitle());
                Bundle header = android.support.v4.media.a_2.c(toOpenInsideApp, "poster", mediaDetail.getPosterPath());
                SerieDetailsActivity player = serieLinkOpener.parentHolder.activity;
                android.support.v4.media.b_2.r(player.settingsManager, header, "User-Agent");
                // The same header Bundle goes out under both the platform's HTTP headers extra and
                // a plain headers key, so a player reading either one receives it.
                toOpenInsideApp.putExtra("android.media.intent.extra.HTTP_HEADERS", header);
                toOpenInsideApp.putExtra("headers", header);
                toOpenInsideApp.putExtra("secure_uri", true);
                try {
                    // The dialog is hidden only when the start succeeds, so on failure it stays
                    // visible behind the store page.
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(player, toOpenInsideApp);
                    this.dialog.hide();
                } catch (ActivityNotFoundException exception) {
                    // MX Player is not installed, open its store page instead
                    Intent playStore = new Intent("android.intent.action.VIEW");
                    playStore.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(player, playStore);
                }
                return;
            case 5:
                AnimeEntryHolder animeEntryHolder = (AnimeEntryHolder) this.holder;
                MediaItem2 mediaItem2 = (MediaItem2) this.item;
                PagingController.AnimeEntryAdapter itemViewHolder = animeEntryHolder.owner.adapter;
                Context context = itemViewHolder.controller.context;
                String playLink3 = ((StreamLink) this.links.get(this.position)).url;
                SettingsManager manager2 = itemViewHolder.controller.settingsManager;
                // Kind 5 always opens the movie's first video, so a movie with an empty video list
                // throws IndexOutOfBoundsException.
                ViewUtils.openMovieWithVideo(context, playLink3, mediaItem2, (EpisodeItem) mediaItem2.getVideos().get(0));
                this.dialog.hide();
                return;
            case 6:
                QualitySelectCallback qualitySelectCallback = (QualitySelectCallback) this.holder;
                SeasonData seasonData2 = (SeasonData) this.item;
                // Kinds 6 and 7 differ only in the callback type whose resolveHolder supplies the
                // adapter and its controller's context.
                PagingController.AnimeEntryAdapter itemViewHolder2 = qualitySelectCallback.resolveHolder.adapter;
                Context context2 = itemViewHolder2.controller.context;
                String playLink4 = ((StreamLink) this.links.get(this.position)).url;
                // Kinds 6, 7 and the default branch all open the season's first episode. An empty
                // season throws here, whereas kind 3 simply opens nothing.
                Episode episode2 = (Episode) seasonData2.getEpisodes().get(0);
                SettingsManager manager3 = itemViewHolder2.controller.settingsManager;
                ViewUtils.openEpisode(context2, playLink4, episode2);
                this.dialog.hide();
                return;
            case 7:
                DirectLinkCallback directLinkCallback = (DirectLinkCallback) this.holder;
                SeasonData seasonData3 = (SeasonData) this.item;
                PagingController.AnimeEntryAdapter itemViewHolder3 = directLinkCallback.resolveHolder.adapter;
                Context context3 = itemViewHolder3.controller.context;
                String videoUrl = ((StreamLink) this.links.get(this.position)).url;
                Episode episode3 = (Episode) seasonData3.getEpisodes().get(0);
                SettingsManager settingsManager = itemViewHolder3.controller.settingsManager;
                ViewUtils.openEpisode(context3, videoUrl, episode3);
                this.dialog.hide();
                return;
            default:
                ResolverCallback resolverCallback = (ResolverCallback) this.holder;
                SeasonData seasonData = (SeasonData) this.item;
                PagingController.AnimeEntryAdapter itemViewHolder4 = resolverCallback.holder.adapter;
                // Like kind 1, the default branch passes the controller's settings manager along,
                // here for the season's first episode.
                ViewUtils.openEpisodeWithSettings(itemViewHolder4.controller.context, ((StreamLink) this.links.get(this.position)).url, (Episode) seasonData.getEpisodes().get(0), itemViewHolder4.controller.settingsManager);
                this.dialog.hide();
                return;
        }
    }

    /**
     * General constructor. The caller supplies the type, and the holder and item must match that
     * branch's casts; for example, type 6 needs a QualitySelectCallback holder and a SeasonData
     * item.
     */
    public MultiActionClickListener(StreamResolver.AnimeAdapterEvents animeAdapterEvents, ArrayList arrayList, int position, Object object, Dialog dialog, int type) {
        this.type = type;
        this.holder = animeAdapterEvents;
        this.links = arrayList;
        this.position = position;
        this.item = object;
        this.dialog = dialog;
    }

    /**
     * Logs the call, then starts the activity from the given context; a null intent returns
     * without starting anything. ActivityNotFoundException from startActivity is not caught here
     * and reaches the caller, which kind 4 relies on.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
