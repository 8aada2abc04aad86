/*
 * Handles a tap on an item of a stream-choice dialog, where the index i passed to onClick picks
 * one stream; mode decides what the generic holder, source, detail and item fields hold. Mode 0
 * plays video i of the season's first episode from the series details screen. Embeds open
 * EmbedActivity and links that need resolving go through StreamResolver. Any other link is cast
 * when castSession is non-null and its c() returns true, offered in a player-chooser dialog, or
 * played directly. Mode 1 makes the same kind of choice for a StreamLink list from
 * SourceSelectCallback. Any other mode opens link i with ViewUtils.openLink.
 */
package app.seasons;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsController;
import com.google.android.gms.cast.framework.Session;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.stream.dialogs.PagingController;
import app.stream.dialogs.SourceSelectCallback;
import app.stream.dialogs.SourceDialogClickListener;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ActionClickListener4;
import app.ui.handlers.PlaybackOptionClickListener;
import app.ui.handlers.DialogCancelListener;
import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;
import seasons.SeasonData;
import model.AnimeDetailsModel;
import model.MediaItem2;
import app.ui.ViewUtils;
import resolver.StreamResolver;

public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {
    /**
     * 0 and 1 are the two playback paths. Every other value is the openLink path.
     */
    public final int mode;
    public final Object holder;
    public final Object source;
    public final Object detail;
    public final Object item;

    /**
     * Argument roles depend on mode. For mode 0 they are PlaybackSourceObserver, SeasonData,
     * AnimeDetailsModel and MediaItem2. For the default mode they are a Context, a String, an
     * ArrayList of StreamLink and a String.
     */
    public StreamChoiceListener2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.holder = obj;
        this.source = obj2;
        this.detail = obj3;
        this.item = obj4;
    }

    /**
     * Mode 1 form. arrayList goes into item and seasonData into source, which is the layout the
     * casts in case 1 expect.
     */
    public StreamChoiceListener2(SourceSelectCallback sourceSelectCallback, ArrayList arrayList, SeasonData seasonData, AnimeDetailsModel animeDetailsModel) {
        this.mode = 1;
        this.holder = sourceSelectCallback;
        this.item = arrayList;
        this.source = seasonData;
        this.detail = animeDetailsModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                SerieDetailsActivity.PlaybackSourceObserver handler = (SerieDetailsActivity.PlaybackSourceObserver) this.holder;
                SeasonData seasonData = (SeasonData) this.source;
                AnimeDetailsModel animeDetailsModel2 = (AnimeDetailsModel) this.detail;
                MediaItem2 mediaItem2 = (MediaItem2) this.item;
                handler.getClass();
                // Only episode 0 of the season is read, and i must be a valid index into its
                // videos or get throws.
                int embed = ((StreamItem) ((Episode) seasonData.getEpisodes().get(0)).getVideos().get(i)).getEmbed();
                SerieDetailsActivity serieDetailsActivity = handler.activity;
                // The embed flag wins over needResolve: a link with embed 1 opens in EmbedActivity
                // under the "link" extra even if it also needs resolving.
                if (embed == 1) {
                    Intent intent = new Intent(serieDetailsActivity, EmbedActivity.class);
                    intent.putExtra("link", ((StreamItem) ((Episode) seasonData.getEpisodes().get(0)).getVideos().get(i)).getLink());
                    startActivityWithLog(serieDetailsActivity, intent);
                } else if (((StreamItem) ((Episode) seasonData.getEpisodes().get(0)).getVideos().get(i)).getNeedResolve() == 1) {
                    // The callback is set before resolve is called, so SerieDetailsController,
                    // holding the handler, season, details and media, is already in place when
                    // resolution starts.
                    StreamResolver streamResolver = new StreamResolver(serieDetailsActivity);
                    streamResolver.callback = new SerieDetailsController(handler, seasonData, animeDetailsModel2, mediaItem2);
                    streamResolver.resolve(((StreamItem) ((Episode) seasonData.getEpisodes().get(0)).getVideos().get(i)).getLink());
                } else {
                    Session session = serieDetailsActivity.castSession;
                    // Casting is checked before the player-chooser setting, so an active cast
                    // session skips the chooser dialog.
                    if (session != null && session.c()) {
                        handler.castStream(seasonData, ((StreamItem) ((Episode) seasonData.getEpisodes().get(0)).getVideos().get(i)).getLink());
                    } else if (serieDetailsActivity.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(serieDetailsActivity);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        // The dialog is not cancelable, so bt_close is the way to leave it without
                        // choosing.
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
                        tx.a(dialog, layoutParams);
                        // Full width, full height and anchored to the bottom. The attributes are
                        // applied to the window after show().
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        // Each row gets its own handler carrying the same season and dialog, and
                        // the first two rows also carry index i.
                        linearLayout.setOnClickListener(new PlaybackOptionClickListener(handler, seasonData, i, dialog, 3));
                        linearLayout2.setOnClickListener(new DialogActionListener(handler, seasonData, i, dialog, 1));
                        linearLayout3.setOnClickListener(new app.slider.sum.DialogActionListener(handler, animeDetailsModel2, seasonData, mediaItem2, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog, 13));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    } else {
                        // Direct launch passes the season, details and media, not the index i.
                        SerieDetailsActivity.launchPlayer(serieDetailsActivity, animeDetailsModel2, seasonData, mediaItem2);
                    }
                }
                return;
            case 1:
                SourceSelectCallback callback = (SourceSelectCallback) holder;
                ArrayList links = (ArrayList) item;
                SeasonData season = (SeasonData) source;
                AnimeDetailsModel animeDetail = (AnimeDetailsModel) detail;
                // Settings and context come from the adapter's controller, reached through
                // callback.holder.adapter.
                PagingController.AnimeEntryAdapter entryAdapter = callback.holder.adapter;
                int streamType = entryAdapter.controller.settingsManager.getSettings().getPlayerChooser();
                if (streamType == 1) {
                    Dialog dialog = new Dialog(entryAdapter.controller.context);
                    WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0,
                            androidx.activity.e.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    tx.a(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    // This variant adds a webCast row, so the handlers for vlc, mxPlayer and
                    // webCast share links, season and dialog, and vlc and webCast also carry index
                    // i.
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    linearLayout.setOnClickListener(new ActionClickListener4(callback, links, i, season, dialog, 9));
                    linearLayout2.setOnClickListener(new app.ui.handlers.DialogActionListener(callback, links, season, dialog, 11));
                    linearLayout4.setOnClickListener(new ActionClickListener2(callback, links, i, season, dialog, 12));
                    // The easyplexPlayer row also receives animeDetail, links and index i.
                    linearLayout3.setOnClickListener(new SourceDialogClickListener(callback, season, animeDetail, links, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog, 15));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Without the chooser, the url of link i is played through playDirect, with 0 as
                // its fourth argument.
                PagingController.AnimeEntryAdapter.playDirect(entryAdapter, season, animeDetail, 0, ((StreamLink) links.get(i)).url);
                return;
            default:
                // holder, source and item are cast to Context, String and String, and detail to
                // the StreamLink list. The url of link i is passed as the third argument.
                ViewUtils.openLink((Context) holder, (String) source, ((StreamLink) ((ArrayList) detail).get(i)).url, (String) item);
                return;
        }
    }

    /**
     * Writes a fixed marker through Logger.d, then starts the activity.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The marker is logged even for a null intent, because this check comes after it. A null
        // intent starts nothing.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
