/*
 * Reacts to the choice of a video in a list dialog, where the clicked index selects an entry in
 * the video list. Kind 1, built with an anime entry holder and a cast session, stores any
 * per-video header and user agent in AdConfig. It then opens an embed page, runs the stream
 * resolver, shows the bottom player-choice sheet, plays directly, or casts. Kind 0, built with an
 * anime details host and a season, works on the season's first episode and either resolves, shows
 * a smaller player sheet, or launches the player activity. Each sheet button gets a listener whose
 * trailing kind number selects its behaviour.
 */
package app.ui.handlers;

import app.stream.dialogs.EpisodeListHolder;
import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import app.stream.dialogs.PagingController.AnimeEntryAdapter.AnimeEntryItemHolder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.animes.AnimeDetailsHost;
import com.jalvobex.ui.animes.AnimeEpisodeHolder;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;
import observers.ItemViewHolder;
import seasons.SeasonData;
import model.AnimeDetailsModel;
import model.MediaItem2;
import resolver.StreamResolver;
import app.ui.AdConfig;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Set only by the constructors: 0 for the season constructor, 1 for the entry-holder
     * constructor.
     */
    public final int kind;
    public final ItemViewHolder holder;
    public final MediaItem2 details;
    /**
     * Holds either a CastSession for kind 1, which may be null, or a SeasonData for kind 0;
     * onClick casts it back.
     */
    public final Object session;
    public final AnimeDetailsModel owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        Object sessionObj = this.session;
        ItemViewHolder holderObj = this.holder;

        switch (this.kind) {
            case 1:
                AnimeEntryItemHolder entryHolder = (AnimeEntryItemHolder) holderObj;
                CastSession castSession = (CastSession) sessionObj;
                AnimeDetailsModel parentRef = this.owner;

                MediaItem2 mediaItem = this.details;

                // Header and user agent go into static AdConfig fields that
                // StreamPlayClickListener2 also writes; a null or empty value leaves whatever an
                // earlier selection stored there.
                if (mediaItem.getVideos().get(index).getHeader() != null && !mediaItem.getVideos().get(index).getHeader().isEmpty()) {
                    AdConfig.header = mediaItem.getVideos().get(index).getHeader();
                }

                if (mediaItem.getVideos().get(index).getUserAgent() != null && !mediaItem.getVideos().get(index).getUserAgent().isEmpty()) {
                    AdConfig.userAgent = mediaItem.getVideos().get(index).getUserAgent();
                }

                int streamType = mediaItem.getVideos().get(index).getEmbed();
                AnimeEntryAdapter adapter = entryHolder.adapter;

                // An embed value of 1 takes precedence over everything else: the link opens in
                // EmbedActivity and neither the resolver nor casting is considered.
                if (streamType == 1) {
                    Intent embedIntent = new Intent(adapter.controller.context, EmbedActivity.class);
                    embedIntent.putExtra("link", mediaItem.getVideos().get(index).getLink());
                    safedkStartActivity(adapter.controller.context, embedIntent);
                } else {
                    if (mediaItem.getVideos().get(index).getResolverFlag() == 1) {
                        // A new resolver replaces any earlier one held by the controller on each
                        // resolved selection.
                        adapter.controller.resolver = new StreamResolver(adapter.controller.context);

                        // The static extractor key is only overwritten when the settings hold a
                        // non-null key and the check on the settings manager returns false;
                        // otherwise the earlier static value stays.
                        if (adapter.controller.settingsManager.getSettings().getExtractorKey() != null &&
                                !androidx.concurrent.futures.b_2.n(adapter.controller.settingsManager)) {
                            StreamResolver.extractorKey = android.support.v4.media.session.f.c(adapter.controller.settingsManager, adapter.controller.resolver);
                        }

                        adapter.controller.resolver.resolverToken = AdConfig.resolverToken;

                        // Token and callback are assigned before resolve is called, so the
                        // resolver has them when it runs; the callback keeps the holder, cast
                        // session, media item and index for the result.
                        adapter.controller.resolver.callback = new EpisodeListHolder(
                                entryHolder, castSession, mediaItem, index, parentRef
                        );
                        adapter.controller.resolver.resolve(mediaItem.getVideos().get(index).getLink());

                    } else if (castSession == null || !castSession.c()) {

                        // Reached when there is no cast session or its c() check is false; a
                        // player dialog setting of 1 shows the sheet, and any other value plays
                        // the link directly.
                        if (adapter.controller.settingsManager.getSettings().getPlayerDialog() == 1) {
                            Dialog targetDialog = new Dialog(adapter.controller.context);
                            WindowManager.LayoutParams winParams = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(targetDialog, 1, R.layout.dialog_bottom_stream, false));
                            tx.a(targetDialog, winParams);

                            // The sheet fills the window anchored at the bottom.
                            winParams.gravity = Gravity.BOTTOM;
                            winParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            winParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                            LinearLayout vlcBtn = targetDialog.findViewById(R.id.vlc);
                            LinearLayout mxBtn = targetDialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyBtn = targetDialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout castBtn = targetDialog.findViewById(R.id.webCast);

                            // Each button's listener gets the same holder, media item and index,
                            // and the trailing number selects a branch inside that listener; for
                            // example, the MX button's kind 2 reaches the ViewUtils.openInMxPlayer
                            // branch of PlayerChoiceClickListener.
                            vlcBtn.setOnClickListener(new ExternalCastClickListener(entryHolder, mediaItem, index, targetDialog, 2));
                            mxBtn.setOnClickListener(new PlayerChoiceClickListener(entryHolder, mediaItem, index, targetDialog, 2));
                            castBtn.setOnClickListener(new PlaybackOptionClickListener(entryHolder, mediaItem, index, targetDialog, 4));
                            easyBtn.setOnClickListener(new ActionClickListener2(entryHolder, mediaItem, index, parentRef, targetDialog, 8));

                            targetDialog.show();
                            targetDialog.getWindow().setAttributes(winParams);

                            View closeBtn = targetDialog.findViewById(R.id.bt_close);
                            closeBtn.setOnClickListener(new DialogDismissListener2(targetDialog, 16));

                            targetDialog.show();
                            targetDialog.getWindow().setAttributes(winParams);

                        } else {
                            // Direct link fallback
                            AnimeEntryAdapter.playStream(
                                    adapter,
                                    mediaItem,
                                    index,
                                    parentRef,
                                    mediaItem.getVideos().get(index).getLink()
                            );
                        }

                    } else {
                        // Casting is used only when a cast session exists and its c() check is
                        // true.
                        AnimeEntryAdapter.castStream(
                                adapter,
                                castSession,
                                mediaItem.getVideos().get(index).getLink(),
                                mediaItem
                        );
                    }
                }

                // Only kind 1 dismisses the list dialog; kind 0 returns without calling dismiss.
                dialogInterface.dismiss();
                break;

            case 0:
            default:
                AnimeDetailsHost uiHost = (AnimeDetailsHost) holderObj;
                SeasonData seasonData = (SeasonData) sessionObj;
                AnimeDetailsModel parentModel = this.owner;
                MediaItem2 media = this.details;

                // Every lookup in this branch uses the first episode of the season, so a season
                // with no episodes throws, and index must fall within that episode's video list.
                int st = seasonData.getEpisodes().get(0).getVideos().get(index).getResolverFlag();
                AnimeDetailsActivity actContext = uiHost.activity;

                if (st == 1) {
                    // Unlike kind 1, this resolver gets no token or extractor key and is held only
                    // in a local variable.
                    StreamResolver resolver = new StreamResolver(actContext);
                    resolver.callback = new AnimeEpisodeHolder(parentModel, media, seasonData, uiHost);
                    resolver.resolve(seasonData.getEpisodes().get(0).getVideos().get(index).getLink());

                } else if (actContext.settingsManager.getSettings().getPlayerDialog() == 1) {
                    Dialog dialog = new Dialog(actContext);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Because the sheet is not cancelable, back presses and outside taps leave it
                    // open, and the close button listener set below is the exit provided here.
                    dialog.setCancelable(false);

                    WindowManager.LayoutParams lp = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
                    tx.a(dialog, lp);

                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easy = dialog.findViewById(R.id.easyplexPlayer);

                    // The first button uses kind 0 of PlayerChoiceClickListener, which builds its
                    // VIEW intent from the same first episode and index.
                    vlc.setOnClickListener(new PlayerChoiceClickListener(uiHost, seasonData, index, dialog, 0));
                    mx.setOnClickListener(new PlaybackOptionClickListener(uiHost, seasonData, index, dialog, 0));
                    easy.setOnClickListener(new StreamOptionClickListener(uiHost, parentModel, seasonData, media, dialog, 0));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                    View close = dialog.findViewById(R.id.bt_close);
                    close.setOnClickListener(new DialogDismissListener2(dialog, 1));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // Launch fallback
                    AnimeDetailsActivity.launchPlayer(
                            actContext,
                            parentModel,
                            seasonData,
                            media
                    );
                }
                break;
        }
    }

    /**
     * Season constructor: kind 0, with the host stored as holder and the season stored in the
     * session field.
     */
    public StreamDialogClickListener(AnimeDetailsModel ref, MediaItem2 media, SeasonData data, AnimeDetailsHost ctx) {
        this.kind = 0;
        this.holder = ctx;
        this.session = data;
        this.owner = ref;
        this.details = media;
    }

    /**
     * Cast constructor: kind 1; the cast session may be null, which onClick treats as not casting.
     */
    public StreamDialogClickListener(AnimeEntryItemHolder holder, MediaItem2 media, CastSession session, AnimeDetailsModel ref) {
        this.kind = 1;
        this.holder = holder;
        this.details = media;
        this.session = session;
        this.owner = ref;
    }

    /**
     * Same start helper as the other listeners: a null intent is logged and skipped.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
