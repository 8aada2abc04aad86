/*
 * Handles a tap on a link row in a stream-choice dialog. It starts playback or opens the link for
 * the screen that built the dialog, then hides or dismisses that dialog. Each constructor stores
 * three untyped references (source, owner, items), an index and the dialog. onClick switches on
 * actionType and casts those references to the types that branch expects, so the constructor a
 * caller uses and the actionType it passes must agree. Most branches read a link's URL from items
 * and pass it, with an episode or media item, to a ViewUtils launcher or a holder's player method.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsController;
import com.jalvobex.ui.seriedetails.SerieLinkOpener;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.streams.CastDialogController.CastDialogHandler;
import app.streams.CastDialogController.CastDialogHandler.CastDialogFactory;
import app.streams.QualitySelectionCallback;
import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import app.stream.dialogs.PagingController.AnimeEntryAdapter.AnimeEntryItemHolder;
import app.stream.dialogs.QualitySelectCallback;
import app.stream.dialogs.DirectLinkCallback;
import app.stream.dialogs.ResolverCallback;
import app.stream.dialogs.SourceSelectCallback;
import app.seasons.CastQualityPicker;
import app.seasons.EpisodeAdapter.EpisodeViewHolder;
import app.seasons.EpisodeAdapter.EpisodeViewHolder.EpisodeBinding;
import app.player.EpisodesAdapter;
import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;
import model.MediaItem2;
import model.AnimeDetailsModel;
import videos.EpisodeItem;
import seasons.Season;
import app.ui.ViewUtils;
import seasons.SeasonData;
import resolver.StreamResolver.AnimeAdapterEvents;

/**
 * Click handler for a link chosen in a stream dialog; {@link #actionType} tells which screen created it.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * The object that opened the dialog; onClick casts it to a different holder, callback or
     * controller type in each branch.
     */
    public final Object source;
    /**
     * The episode, media item, season data or details model the tapped link belongs to, depending
     * on actionType.
     */
    public final Object owner;
    /**
     * Usually the list of StreamLink entries shown in the dialog; in branch 3 it is a Context and
     * in branch 8 a details model.
     */
    public final Object items;

    /**
     * Fixes actionType to 6, so onClick takes the season branch that plays the first episode with
     * the chosen link.
     */
    public ActionClickListener2(SerieDetailsController source, SeasonData owner, ArrayList items, int index, Dialog dialog) {
        this.actionType = 6;
        this.source = source;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * The argument order here is owner, index, items; the next constructor takes items before
     * owner. Java tells them apart only by where the int falls, so a caller that swaps them stores
     * each object in the wrong field.
     */
    public ActionClickListener2(Object source, Object owner, int index, Object items, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.source = source;
        this.owner = owner;
        this.index = index;
        this.items = items;
        this.dialog = dialog;
    }

    /**
     * Selects the onClick branch; values 0 to 11 have their own branch and every other value falls
     * to the default branch.
     */
    public final int actionType;
    /**
     * Position of the tapped row: in most branches it picks the link from items, but in branches
     * 0, 1 and 8 it picks a stream or video of owner instead.
     */
    public final int index;
    /**
     * Closed after a successful launch: most branches call hide(), which keeps the dialog object
     * for reuse, while branch 3 calls dismiss().
     */
    public final Dialog dialog;

    public ActionClickListener2(Object source, Object items, Object owner, int index, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.source = source;
        this.items = items;
        this.owner = owner;
        this.index = index;
        this.dialog = dialog;
    }


    public ActionClickListener2(AnimeAdapterEvents source, ArrayList items, int index, Object owner, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.source = source;
        this.items = items;
        this.index = index;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Each branch casts source, owner and items to fixed types, so a mismatch with actionType
        // throws ClassCastException when the row is tapped.
        switch (actionType) {
            case 0: {
                StreamListHolder handler = (StreamListHolder) source;
                Episode episode = (Episode) owner;
                // Always takes the first link, not the one at index; items must be non-empty.
                // index instead selects the stream, e.g. index 2 plays the third stream of the
                // episode with the first link's URL.
                String url = ((StreamLink) ((ArrayList) items).get(0)).url;
                StreamItem stream = (StreamItem) episode.getStreams().get(index);
                handler.ref.playInEasyPlex(index, episode, stream, url);
                dialog.hide();
                break;
            }
            case 1: {
                CastDialogHandler parent = ((CastDialogFactory) source).handler;
                MediaItem2 media = (MediaItem2) owner;
                Context context = parent.controller.context;
                String url = ((StreamLink) ((ArrayList) items).get(0)).url;
                SettingsManager settingsManager = parent.controller.settingsManager;
                EpisodeItem video = (EpisodeItem) media.getVideos().get(index);
                // The media item, not a single video, is passed to the launcher along with the
                // first link's URL.
                ViewUtils.launchMediaLink(context, url, media);
                dialog.hide();
                break;
            }
            case 2: {
                CastDialogHandler handler = ((QualitySelectionCallback) source).callback;
                MediaItem2 media = (MediaItem2) owner;
                // Uses the link at index, but the first episode of the first season; the media
                // item needs at least one season with one episode, or get(0) throws.
                ViewUtils.launchEpisodeLinkWithSettings(handler.controller.context, ((StreamLink) ((ArrayList) items).get(index)).url,
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodeList().get(0), handler.controller.settingsManager);
                dialog.hide();
                break;
            }
            case 3: {
                EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) source;
                // In this branch items carries the Context rather than a link list.
                Context context = (Context) items;
                Episode episode = (Episode) owner;
                // A null or unknown ad network matches none of the checks below, so nothing is
                // shown or played, but the dialog is still dismissed.
                String adNetwork = holder.this$0.settingsManager.getSettings().getAdNetwork();
                // The AppLovin name comes from a string resource, while the other networks are
                // compared against literals. Calling equals on the known string keeps a null
                // setting from throwing.
                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    holder.showAd(episode, index, context);
                    holder.playEpisode(episode, index, context);
                } else if ("AppNext".equals(adNetwork)) {
                    holder.showAd(episode, index, context);
                    holder.playEpisode(episode, index, context);
                } else if ("UnityAds".equals(adNetwork)) {
                    holder.showAd(episode, index, context);
                    holder.playEpisode(episode, index, context);
                } else if ("Appodeal".equals(adNetwork)) {
                    // Unlike the other three networks, this one only calls showAd; playEpisode is
                    // not called from here.
                    holder.showAd(episode, index, context);
                }
                dialog.dismiss();
                break;
            }
            case 4: {
                EpisodeBinding binding = (EpisodeBinding) source;
                Episode episode = (Episode) owner;
                EpisodeViewHolder viewHolder = binding.holder;
                Context context = viewHolder.adapter.context;
                // The link at index is opened for the given episode, with no stream lookup.
                String url = ((StreamLink) ((ArrayList) items).get(index)).url;
                SettingsManager manager = viewHolder.adapter.settingsManager;
                ViewUtils.openEpisodeLink(context, url, episode);
                dialog.hide();
                break;
            }
            case 5: {
                CastQualityPicker picker = (CastQualityPicker) source;
                Episode episode = (Episode) owner;
                EpisodeViewHolder viewHolder = picker.holder;
                // Same launcher as branch 2, but with the episode from owner instead of the first
                // episode of a season.
                ViewUtils.launchEpisodeLinkWithSettings(viewHolder.adapter.context, ((StreamLink) ((ArrayList) items).get(index)).url,
                        episode, viewHolder.adapter.settingsManager);
                dialog.hide();
                break;
            }
            case 6: {
                SerieDetailsController controller = (SerieDetailsController) source;
                SeasonData seasonData = (SeasonData) owner;
                ArrayList list = (ArrayList) items;
                // Launches one playback for the first episode of the season with the selected
                // link, then hides the dialog; an empty season launches nothing and leaves the
                // dialog open.
                for (Episode episode : seasonData.getEpisodes()) {
                    SerieDetailsActivity.PlaybackSourceObserver observer = controller.parentHolder;
                    SerieDetailsActivity activity = observer.activity;
                    // Only the first loop pass runs because of the break below, so every later
                    // episode is ignored.
                    String url = ((StreamLink) list.get(index)).url;
                    SettingsManager settingsManager = observer.activity.settingsManager;
                    ViewUtils.playEpisodeLink(activity, url, episode);
                    dialog.hide();
                    break;
                }
                break;
            }
            case 7: {
                SerieLinkOpener serieLinkOpener = (SerieLinkOpener) source;
                ArrayList list = (ArrayList) items;
                AnimeDetailsModel model = (AnimeDetailsModel) owner;
                // Builds a typed video intent for the chosen link, aimed at one player app by
                // package name.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((StreamLink) list.get(index)).url), "video/*");
                // Restricting the intent to this package means startActivity throws
                // ActivityNotFoundException when that app is absent, which is what routes control
                // to the catch block.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", model.getTitle());
                Bundle bundle = android.support.v4.media.a_2.c(intent, "poster", model.getPosterPath());
                SerieDetailsActivity activity = serieLinkOpener.parentHolder.activity;
                android.support.v4.media.b_2.r(activity.settingsManager, bundle, "User-Agent");
                // The same header bundle is attached under two extra keys, the Android media
                // header key and a plain "headers" key, so the player can read it under either
                // name.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    startActivityLogged(activity, intent);
                    // The dialog is hidden only after the player starts; on the store fallback it
                    // stays open.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    // Opens the store page for the same package the intent above was restricted
                    // to.
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    startActivityLogged(activity, storeIntent);
                }
                break;
            }
            case 8: {
                AnimeEntryItemHolder holder = (AnimeEntryItemHolder) source;
                MediaItem2 media = (MediaItem2) owner;
                AnimeDetailsModel model = (AnimeDetailsModel) items;
                // index selects a video of the media item for its title, not a link from a list.
                String title = ((EpisodeItem) media.getVideos().get(index)).getTitle();
                AnimeEntryAdapter.playStream(holder.adapter, media, index, model, title);
                dialog.hide();
                break;
            }
            case 9: {
                QualitySelectCallback onResultsViewHolder = (QualitySelectCallback) source;
                ArrayList list = (ArrayList) items;
                SeasonData seasonData = (SeasonData) owner;
                AnimeEntryAdapter.AnimeEntryItemHolderAlt holder1 = onResultsViewHolder.resolveHolder;
                Context context = holder1.adapter.controller.context;
                String url = ((StreamLink) list.get(index)).url;
                // Plays the link at index on the season's first episode; an empty season makes
                // get(0) throw.
                Episode episode = (Episode) seasonData.getEpisodes().get(0);
                SettingsManager settingsManager = holder1.adapter.controller.settingsManager;
                ViewUtils.playEpisodeLink(context, url, episode);
                dialog.hide();
                break;
            }
            case 10: {
                DirectLinkCallback onDirectLink = (DirectLinkCallback) source;
                ArrayList list = (ArrayList) items;
                SeasonData seasonData = (SeasonData) owner;
                AnimeEntryAdapter.AnimeEntryItemHolderAlt openerHolder = onDirectLink.resolveHolder;
                Context context = openerHolder.adapter.controller.context;
                // Same flow as branch 9, reached from a different callback type that exposes the
                // same resolve holder.
                String url = ((StreamLink) list.get(index)).url;
                Episode episode = (Episode) seasonData.getEpisodes().get(0);
                SettingsManager settingsManager = openerHolder.adapter.controller.settingsManager;
                ViewUtils.playEpisodeLink(context, url, episode);
                dialog.hide();
                break;
            }
            case 11: {
                ResolverCallback onLinks = (ResolverCallback) source;
                ArrayList list = (ArrayList) items;
                SeasonData seasonData = (SeasonData) owner;
                AnimeEntryAdapter.ServerPlayHandlerItem holder11 = onLinks.holder;
                Context context = holder11.adapter.controller.context;
                String url = ((StreamLink) list.get(index)).url;
                Episode episode = (Episode) seasonData.getEpisodes().get(0);
                SettingsManager settingsManager = holder11.adapter.controller.settingsManager;
                // Uses openEpisodeLink rather than playEpisodeLink; otherwise the same
                // first-episode flow as branches 9 and 10.
                ViewUtils.openEpisodeLink(context, url, episode);
                dialog.hide();
                break;
            }
            default: {
                // Any actionType outside 0 to 11 lands here, so source must then be a
                // SourceSelectCallback.
                SourceSelectCallback onLinksSelectedCallback = (SourceSelectCallback) source;
                ArrayList list = (ArrayList) items;
                SeasonData seasonData = (SeasonData) owner;
                AnimeEntryAdapter.ServerPlayHandlerItem holder2 = onLinksSelectedCallback.holder;
                ViewUtils.launchEpisodeLinkWithSettings(holder2.adapter.controller.context, ((StreamLink) list.get(index)).url,
                        (Episode) seasonData.getEpisodes().get(0), holder2.adapter.controller.settingsManager);
                dialog.hide();
                break;
            }
        }
    }

    /** Logs the call, then starts the activity; a null intent is ignored. */
    public static void startActivityLogged(Context context, Intent intent) {
        // The log line is written before the null check, so a null intent is still logged.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
