/*
 * Handles a click on one entry of a stream-choice dialog by starting playback of the chosen link.
 * The value of action selects which of twelve branches runs (0 through 10 plus default) and how
 * owner, list and data are cast. Every branch except action 2 takes the StreamLink at position in
 * list, reads its tag as the stream address, passes it with an Episode to a ViewUtils starter and
 * hides dialog. Actions 0 and 1 instead hand the link to one external player app through a VIEW
 * intent, and fall back to its store page. Actions 8 and 9 repeat the start for each episode of a
 * season.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.animes.AnimeEpisodeHolder;
import com.jalvobex.ui.animes.AnimeEpisodeHolderAlt;
import com.jalvobex.ui.seriedetails.SerieDetailsController;
import com.jalvobex.ui.seriedetails.SerieLinkOpener;
import com.safedk.android.utils.Logger;

import app.ui.handlers.SeriesScreenHost.SeriesScreenRef;
import app.seasons.CastQualityPicker;
import app.seasons.EpisodeAdapter.EpisodeViewHolder.EpisodeBinding;
import app.stream.dialogs.ResolverCallback;
import app.stream.dialogs.SourceSelectCallback;
import app.stream.dialogs.QualitySelectCallback;
import app.streams.QualitySelectionCallback;
import app.streams.QualitySelectionCallback2;
import app.ui.ViewUtils;
import episodes.Episode;
import episodes.StreamItem;
import model.AnimeDetailsModel;
import model.MediaItem2;
import resolver.StreamResolver.AnimeAdapterEvents;
import seasons.Season;
import seasons.SeasonData;
import versioning.StreamLink;

import java.util.ArrayList;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Selects the onClick branch; any value outside 0 to 10 falls through to the default
     * SourceSelectCallback branch.
     */
    public final int action;
    /**
     * Held as Object because its real type depends on action; each branch casts it, so a
     * mismatched pairing fails with ClassCastException only when the view is clicked.
     */
    public final Object owner;
    /**
     * Per-branch payload: AnimeDetailsModel, String, MediaItem2, Episode or SeasonData, depending
     * on action.
     */
    public final Object data;
    /**
     * Usually the list of resolved StreamLink entries indexed by position; action 2 stores an
     * Episode here instead.
     */
    public final Object list;
    /**
     * Index of the chosen entry in list; action 2 passes it to playInEasyPlex instead of indexing
     * with it.
     */
    public final int position;
    /**
     * Hidden after a branch starts playback; the store fallback in actions 0 and 1 leaves it
     * showing.
     */
    public final Dialog dialog;

    /**
     * Takes data before list, while the second constructor takes list before data, so reusing one
     * argument order with the other constructor puts values into the wrong fields.
     */
    public ActionClickListener5(AnimeAdapterEvents owner, SeasonData data,
                                ArrayList list, int position, Dialog dialog, int action) {
        this.action = action;

        this.owner = owner;
        this.data = data;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Untyped form usable for any action; its argument order is owner, list, position, data,
     * dialog, action.
     */
    public ActionClickListener5(Object owner,
                                Object list, int position,
                                Object data, Dialog dialog, int action) {
        this.action = action;

        this.owner = owner;
        this.data = data;
        this.position = position;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Assigned only in the store fallback of actions 0 and 1.
        Intent secureUri;
        switch (this.action) {

            case 0: {
                final AnimeEpisodeHolder holder = (AnimeEpisodeHolder) this.owner;
                ArrayList resolved = (ArrayList) this.list;
                AnimeDetailsModel model = (AnimeDetailsModel) this.data;

                // open the selected link in MX Player, or its store page if it is not installed
                Intent intent = new Intent("android.intent.action.VIEW");
                // The tag of the chosen StreamLink is parsed as the URI, and the generic video
                // MIME type lets the player treat it as a video.
                intent.setDataAndType(Uri.parse(((StreamLink) resolved.get(this.position)).tag), "video/*");
                // Restricting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is not installed, which drives the catch
                // below.
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", model.getTitle());
                // a_2.c receives the intent, the "poster" key and the poster, and the Bundle it
                // returns is the one attached as headers below.
                Bundle headers = android.support.v4.media.a_2.c(intent, "poster", model.getPoster());
                final AnimeDetailsActivity activity = holder.detailsHolder.activity;
                // b_2.r is given the settings manager, the headers bundle and the "User-Agent"
                // name before the bundle is attached to the intent.
                android.support.v4.media.b_2.r(activity.settingsManager, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                // The same bundle goes under a second extra key, so a player that reads either key
                // gets the headers.
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                            activity, intent);
                    // Reached only if startActivity returns normally, so the dialog closes only
                    // after the player launch succeeds.
                    this.dialog.hide();
                } catch (ActivityNotFoundException anfe) {
                    secureUri = new Intent("android.intent.action.VIEW");
                    secureUri.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                            activity, secureUri);
                }
                return;
            }

            // Same steps as action 0; only the owner is cast to AnimeEpisodeHolderAlt.
            case 1: {
                final AnimeEpisodeHolderAlt holder = (AnimeEpisodeHolderAlt) this.owner;
                ArrayList resolved = (ArrayList) this.list;
                AnimeDetailsModel model = (AnimeDetailsModel) this.data;

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((StreamLink) resolved.get(this.position)).tag), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", model.getTitle());
                Bundle headers = android.support.v4.media.a_2.c(intent, "poster", model.getPoster());
                final AnimeDetailsActivity activity = holder.detailsHolder.activity;
                android.support.v4.media.b_2.r(activity.settingsManager, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                            activity, intent);
                    this.dialog.hide();
                } catch (ActivityNotFoundException anfe) {
                    secureUri = new Intent("android.intent.action.VIEW");
                    secureUri.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                            activity, secureUri);
                }
                return;
            }

            // Here list holds an Episode and data holds a String, unlike in every other branch;
            // the episode's first stream is passed, so getStreams() must not be empty.
            case 2: {
                final SeriesScreenRef holder = (SeriesScreenRef) this.owner;
                Episode episode = (Episode) this.list;
                String text = (String) this.data;
                int code = 0;
                holder.playInEasyPlex(this.position, episode,
                        (StreamItem) episode.getStreams().get(0), text);
                this.dialog.hide();
                return;
            }

            // Plays the chosen link against the first episode of the first season of the
            // MediaItem2, and passes the owner's settings manager along with its context.
            case 3: {
                final QualitySelectionCallback2 callback2 = (QualitySelectionCallback2) this.owner;
                final ArrayList resolved = (ArrayList) this.list;
                final MediaItem2 item = (MediaItem2) this.data;
                ViewUtils.startStreamWithSettings(callback2.parent.controller.context,
                        ((StreamLink) resolved.get(this.position)).tag,
                        (Episode) ((Season) item.getSeasons().get(0)).getEpisodes().get(0),
                        callback2.parent.controller.settingsManager);
                this.dialog.hide();
                return;
            }


            // Like action 3, but reached through QualitySelectionCallback and started with
            // startStream, which takes no settings manager.
            case 4: {
                final QualitySelectionCallback selection = (QualitySelectionCallback) this.owner;
                final ArrayList resolved = (ArrayList) this.list;
                final MediaItem2 item = (MediaItem2) this.data;
                ViewUtils.startStream(selection.callback.controller.context,
                        ((StreamLink) resolved.get(this.position)).tag,
                        (Episode) ((Season) item.getSeasons().get(0)).getEpisodes().get(0));
                this.dialog.hide();
                return;
            }
            case 5: {
                final app.streams.ResolvedStreamsCallback selectCallback = (app.streams.ResolvedStreamsCallback) this.owner;
                final ArrayList resolved = (ArrayList) this.list;
                final MediaItem2 item = (MediaItem2) this.data;
                // Same as action 3, reached through ResolvedStreamsCallback.
                ViewUtils.startStreamWithSettings(selectCallback.owner
                                .controller.context,
                        ((StreamLink) resolved.get(this.position)).tag,
                        (Episode) ((Season) item.getSeasons().get(0)).getEpisodes().get(0),
                        selectCallback.owner
                                .controller.settingsManager);
                this.dialog.hide();
                return;
            }
            // data is already the Episode, so no season lookup is needed; the link is started with
            // openStream instead of startStream.
            case 6: {
                final EpisodeBinding binding = (EpisodeBinding) this.owner;
                final ArrayList resolved = (ArrayList) this.list;
                final Episode episode = (Episode) this.data;
                ViewUtils.openStream(
                        binding.holder.adapter.context,
                        ((StreamLink) resolved.get(this.position)).tag,
                        episode);
                this.dialog.hide();
                return;
            }

            // Same inputs as action 6, but started through startStream from the picker's adapter
            // context.
            case 7: {
                final CastQualityPicker picker = (CastQualityPicker) this.owner;
                final ArrayList resolved = (ArrayList) this.list;
                final Episode episode = (Episode) this.data;
                ViewUtils.startStream(picker.holder.adapter.context,
                        ((StreamLink) resolved.get(this.position)).tag,
                        episode);
                this.dialog.hide();
                return;
            }
            case 8: {
                final SerieDetailsController controller = (SerieDetailsController) this.owner;
                final SeasonData data = (SeasonData) this.data;
                final ArrayList resolved = (ArrayList) this.list;

                // startStreamWithSettings runs once per episode of the season, each time with the
                // same chosen link; with no episodes nothing starts and the dialog stays open.
                for (final Episode episode : data.getEpisodes()) {
                    ViewUtils.startStreamWithSettings(controller.parentHolder.activity,
                            ((StreamLink) resolved.get(this.position)).tag,
                            episode,
                            controller.parentHolder.activity.settingsManager);
                    this.dialog.hide();
                }
                return;
            }

            // Identical to action 8, with SerieLinkOpener as the owner.
            case 9: {
                final SerieLinkOpener opener = (SerieLinkOpener) this.owner;
                final SeasonData data = (SeasonData) this.data;
                final ArrayList resolved = (ArrayList) this.list;

                for (final Episode episode : data.getEpisodes()) {
                    ViewUtils.startStreamWithSettings(opener.parentHolder.activity,
                            ((StreamLink) resolved.get(this.position)).tag,
                            episode,
                            opener.parentHolder.activity.settingsManager);
                    this.dialog.hide();
                }
                return;
            }

            case 10: {
                final ResolverCallback resolver = (ResolverCallback) this.owner;
                final ArrayList resolved = (ArrayList) this.list;
                final SeasonData data = (SeasonData) this.data;
                // Opens the chosen link with the season's first episode through openStream, so the
                // season must hold at least one episode.
                ViewUtils.openStream(resolver.holder.adapter.controller.context,
                        ((StreamLink) resolved.get(this.position)).tag,
                        (Episode) data.getEpisodes().get(0));
                this.dialog.hide();
                return;
            }

            // Catches every action not listed above, so a mistyped action value lands here and
            // casts owner to SourceSelectCallback.
            default: {
                final SourceSelectCallback selectCallback = (SourceSelectCallback) this.owner;
                final ArrayList resolved = (ArrayList) this.list;
                final SeasonData data = (SeasonData) this.data;

                ViewUtils.startStream(selectCallback.holder.adapter.controller.context,
                        ((StreamLink) resolved.get(this.position)).tag,
                        (Episode) data.getEpisodes().get(0));
                this.dialog.hide();
                return;
            }
        }
    }

    /**
     * Every startActivity call in this class goes through here. It logs the call through Logger,
     * skips a null intent, and otherwise starts the intent on the given context, letting
     * ActivityNotFoundException reach the caller's catch.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
