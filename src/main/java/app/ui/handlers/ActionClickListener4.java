/*
 * onClick opens the stream a user picked from a list in a dialog, choosing one of nine routes by
 * `type`: 0 to 8, or the default. The fields source, items and entry are plain Objects that each
 * branch casts to its own types, so a constructor's arguments must match the branch its type
 * selects. Cases 0 and 1 hand the URL to one external player package with title, poster and header
 * extras, and open that package's store page if it is missing. The other cases pass the URL to
 * ViewUtils, an activity or an adapter. Each branch then hides the dialog, except after a failed
 * external launch.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.seasons.CastQualityPicker;
import app.seasons.EpisodeAdapter;
import app.seasons.QualityPicker;
import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import app.stream.dialogs.SourceSelectCallback;
import app.streams.CastDialogController;
import app.stream.dialogs.QualitySelectCallback;
import app.streams.QualitySelectionCallback;
import app.streams.QualitySelectionCallback2;
import app.ui.ViewUtils;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.animes.AnimeEpisodeHolder;
import com.jalvobex.ui.animes.AnimeEpisodeHolderAlt;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;
import com.safedk.android.utils.Logger;
import resolver.StreamResolver;
import versioning.StreamLink;
import model.AnimeDetailsModel;
import model.MediaItem2;
import seasons.SeasonData;
import episodes.Episode;
import episodes.EpisodeSource;
import episodes.StreamItem;
import app.stream.dialogs.PagingController.AnimeEntryAdapter.ServerPlayHandlerItem;

import java.util.ArrayList;
import java.util.List;

public final class ActionClickListener4
        implements View.OnClickListener {
    /**
     * Chooses the branch. It is 7 or 8 from the dedicated constructors, or any value from the
     * general one.
     */
    public final int type;
    /**
     * The holder or callback that owns the picker. Each branch casts it to the one type it
     * expects.
     */
    public final Object source;
    /**
     * A list of StreamLink for most types. For type 8 it is a SeasonData instead.
     */
    public final Object items;
    /**
     * The model the stream belongs to, such as an episode, a season or details, depending on type.
     */
    public final Object entry;
    /**
     * The index of the picked row, used on the stream list of this branch.
     */
    public final int position;
    /**
     * Hidden rather than dismissed after a launch, so the same Dialog object stays reusable.
     */
    public final Dialog dialog;

    /**
     * The general constructor, taking the type as its last argument. Note the order: items, then
     * position, then entry.
     */
    public ActionClickListener4(StreamResolver.AnimeAdapterEvents events, ArrayList items, int position, Object entry, Dialog dialog, int n) {
        this.type = n;
        this.source = events;
        this.items = items;
        this.position = position;
        this.entry = entry;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AnimeEpisodeHolder animeEpisodeHolder = (AnimeEpisodeHolder) this.source;
                ArrayList<StreamLink> streamLinks = (ArrayList) this.items;
                AnimeDetailsModel animeDetailsModel = (AnimeDetailsModel) this.entry;

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(streamLinks.get(this.position).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", animeDetailsModel.getTitle());
                // The Bundle returned here becomes the header extras sent with the intent.
                Bundle extras = android.support.v4.media.a_2.c(intent, "poster", animeDetailsModel.getPosterPath());

                AnimeDetailsActivity activity = animeEpisodeHolder.parent.activity;
                android.support.v4.media.b_2.r(activity.settingsManager, extras, "User-Agent");
                // The same bundle goes under the standard media HTTP headers key and under
                // "headers".
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                intent.putExtra("headers", extras);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when the launch succeeds. If the package is missing,
                // the store page opens and the dialog stays visible.
                try {
                    ActionClickListener4.startContextActivity(activity, intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    ActionClickListener4.startContextActivity(activity, marketIntent);
                }
                break;
            }
            case 1: {
                // This case matches case 0 step for step, but reaches the activity through the
                // alternate holder.
                AnimeEpisodeHolderAlt animeEpisodeHolderAlt = (AnimeEpisodeHolderAlt) this.source;
                ArrayList<StreamLink> streamLinks = (ArrayList) this.items;
                AnimeDetailsModel animeDetailsModel = (AnimeDetailsModel) this.entry;

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(streamLinks.get(this.position).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", animeDetailsModel.getTitle());
                Bundle extras = android.support.v4.media.a_2.c(intent, "poster", animeDetailsModel.getPosterPath());
                AnimeDetailsActivity activity = animeEpisodeHolderAlt.parent.activity;
                android.support.v4.media.b_2.r(activity.settingsManager, extras, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                intent.putExtra("headers", extras);
                intent.putExtra("secure_uri", true);
                try {
                    ActionClickListener4.startContextActivity(activity, intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    ActionClickListener4.startContextActivity(activity, marketIntent);
                }
                break;
            }
            case 2: {
                StreamListHolder linkActionHandler = (StreamListHolder) this.source;
                ArrayList<StreamLink> streamLinks = (ArrayList) this.items;
                Episode episode = (Episode) this.entry;

                SeriesScreenHost.SeriesScreenRef episodeHolder = linkActionHandler.ref;
                // Unlike cases 3 to 5, this call also receives the owner's settings.
                ViewUtils.openStreamWithSettings(episodeHolder.outer.context, streamLinks.get(this.position).url, episode, episodeHolder.outer.settings);
                dialog.hide();
                break;
            }
            case 3: {
                QualitySelectionCallback2 qualitySelect = (QualitySelectionCallback2) this.source;
                ArrayList<StreamLink> streamLinks = (ArrayList) this.items;
                MediaItem2 mediaEntry = (MediaItem2) this.entry;

                CastDialogController.CastDialogHandler castHandler = qualitySelect.parent;
                Context context = castHandler.controller.context;
                String finalUrl = streamLinks.get(this.position).url;
                // Always plays against the first episode of the first season. Empty season or
                // episode lists throw IndexOutOfBoundsException.
                Episode episode = mediaEntry.getSeasons().get(0).getEpisodes().get(0);
                SettingsManager settingsManager = castHandler.controller.settingsManager;
                // Cases 3 and 5 call openStream, while cases 4, 6 and the default call
                // openStreamInPlayer with the same arguments.
                ViewUtils.openStream(context, finalUrl, episode);
                this.dialog.hide();
                break;
            }
            case 4: {
                QualitySelectionCallback qualitySelect = (QualitySelectionCallback) this.source;
                ArrayList<StreamLink> streamLinks = (ArrayList) this.items;
                MediaItem2 mediaEntry = (MediaItem2) this.entry;

                CastDialogController.CastDialogHandler castHandler = qualitySelect.callback;
                Context context = castHandler.controller.context;
                String finalUrl = streamLinks.get(this.position).url;
                Episode episode = mediaEntry.getSeasons().get(0).getEpisodes().get(0);
                SettingsManager settingsManager = castHandler.controller.settingsManager;
                ViewUtils.openStreamInPlayer(context, finalUrl, episode);
                this.dialog.hide();
                break;
            }
            case 5: {
                app.streams.ResolvedStreamsCallback qualitySelect = (app.streams.ResolvedStreamsCallback) this.source;
                ArrayList<StreamLink> streamLinks = (ArrayList) this.items;
                MediaItem2 mediaEntry = (MediaItem2) this.entry;

                CastDialogController.CastDialogHandler castHandler = qualitySelect.owner;
                Context context = castHandler.controller.context;
                String finalUrl = streamLinks.get(this.position).url;
                Episode episode = mediaEntry.getSeasons().get(0).getEpisodes().get(0);
                SettingsManager settingsManager = castHandler.controller.settingsManager;
                ViewUtils.openStream(context, finalUrl, episode);
                this.dialog.hide();
                break;
            }
            case 6: {
                CastQualityPicker castQualityPicker = (CastQualityPicker) this.source;
                ArrayList<StreamLink> streamLinks = (ArrayList) this.items;
                Episode episode = (Episode) this.entry;

                EpisodeAdapter.EpisodeViewHolder holder = castQualityPicker.holder;
                Context context = holder.adapter.context;
                String finalUrl = streamLinks.get(this.position).url;
                SettingsManager settingsManager = holder.adapter.settingsManager;
                ViewUtils.openStreamInPlayer(context, finalUrl, episode);
                this.dialog.hide();
                break;
            }
            case 7: {
                QualityPicker qualityPicker = (QualityPicker) this.source;
                EpisodeSource episodeSource = (EpisodeSource) this.entry;
                ArrayList<StreamLink> streamLinks = (ArrayList) this.items;

                String finalUrl = streamLinks.get(this.position).url;
                int index = EpisodeDetailsActivity.DEFAULT_CODE;
                EpisodeDetailsActivity activity = qualityPicker.activity;
                // Hands both the source and the chosen URL to the activity's own player launcher.
                activity.launchEasyPlexPlayer(episodeSource, finalUrl);
                dialog.hide();
                break;
            }
            case 8: {
                AnimeEntryAdapter.AnimeEntryItemHolderAlt altHolder = (AnimeEntryAdapter.AnimeEntryItemHolderAlt) this.source;
                // In this case items is a SeasonData, and position indexes the first episode's
                // streams, not a StreamLink list.
                SeasonData seasonData = (SeasonData) this.items;
                AnimeDetailsModel animeDetailsModel = (AnimeDetailsModel) this.entry;

                Episode episode = seasonData.getEpisodes().get(0);
                List<StreamItem> streams = episode.getStreams();
                // Example: position 2 selects the third StreamItem of the season's first episode,
                // and its link is passed on below.
                StreamItem streamItem = streams.get(this.position);
                String streamLink = streamItem.getLink();

                // The adapter receives the season, details, position and link together.
                AnimeEntryAdapter.playStream(altHolder.adapter, seasonData, animeDetailsModel, this.position, streamLink);
                dialog.hide();
                break;
            }
            default: {
                SourceSelectCallback sourceSelect = (SourceSelectCallback) this.source;
                ArrayList<StreamLink> streamLinks = (ArrayList) this.items;
                SeasonData seasonData = (SeasonData) this.entry;

                ServerPlayHandlerItem itemHolder = sourceSelect.holder;
                Context ctx = itemHolder.adapter.controller.context;
                String finalUrl = streamLinks.get(this.position).url;
                // Uses the season's first episode, so an empty episode list throws
                // IndexOutOfBoundsException.
                Episode episode = seasonData.getEpisodes().get(0);
                SettingsManager settingsManager = itemHolder.adapter.controller.settingsManager;
                ViewUtils.openStreamInPlayer(ctx, finalUrl, episode);
                this.dialog.hide();
            }
        }
    }

    /**
     * Logs a fixed message, skips a null intent, and otherwise starts it from the context.
     * ActivityNotFoundException is not caught here, which is what cases 0 and 1 depend on.
     */
    public static void startContextActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;

        context.startActivity(intent);
    }

    /**
     * Fixes the type at 7. Note the order here: the episode source comes before the list.
     */
    public ActionClickListener4(QualityPicker qualityPicker, EpisodeSource episodeSource, ArrayList arrayList, int n, Dialog dialog) {
        this.type = 7;
        this.source = qualityPicker;
        this.entry = episodeSource;
        this.items = arrayList;
        this.position = n;
        this.dialog = dialog;
    }

    /**
     * Fixes the type at 8, where a SeasonData stands in the items slot.
     */
    public ActionClickListener4(AnimeEntryAdapter.AnimeEntryItemHolderAlt animeEntryItemHolderAlt, SeasonData seasonData, AnimeDetailsModel animeDetailsModel, int n, Dialog dialog) {
        this.type = 8;
        this.source = animeEntryItemHolderAlt;
        this.items = seasonData;
        this.entry = animeDetailsModel;
        this.position = n;
        this.dialog = dialog;
    }
}
