/*
 * Reacts to a pick in a list dialog of stream sources; which is the picked row, and the mode set
 * at construction chooses the branch. Mode 0 works on an episode's own videos: it copies header
 * and user agent into AdConfig, then opens embeds in EmbedActivity, sends resolvable links to a
 * StreamResolver whose result comes back through CastQualityPicker, or else casts, plays, or
 * offers a player chooser. Modes 1 and 2 work on an already resolved list of StreamLink entries
 * and choose between casting, the player chooser and direct play. owner and items are cast
 * according to the mode, so a mismatch throws ClassCastException.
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
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.util.DialogAnimator;
import versioning.StreamLink;
import episodes.Episode;
import episodes.StreamItem;
import resolver.StreamResolver;
import app.streams.ActionClickListener;
import app.streams.MultiActionClickListener;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ActionClickListener3;
import app.ui.handlers.ActionClickListener4;
import app.ui.handlers.DialogCancelListener;
import app.ui.handlers.PlaybackOptionClickListener;
import app.ui.handlers.PlayerChoiceClickListener;
import app.ui.AdConfig;

public final class StreamSourceChoiceListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * An EpisodeViewHolder in mode 0, an EpisodeBinding in mode 1 and a CastQualityPicker in any
     * other mode.
     */
    public final Object owner;
    public final Episode media;
    /**
     * A CastSession (which may be null) in mode 0, and an ArrayList of StreamLink entries in the
     * other modes.
     */
    public final Object items;
    /**
     * The episode's list position in modes 0 and 1. In the default mode it is also used as an
     * index into the episode's videos.
     */
    public final int position;

    public final void onClick(DialogInterface dialog, int which) {
        switch(this.mode) {
            case 0:
                EpisodeAdapter.EpisodeViewHolder presenter = (EpisodeAdapter.EpisodeViewHolder)this.owner;
                CastSession currentSession = (CastSession)this.items;
                int position = this.position;
                Episode media = this.media;
                // header and userAgent are static fields on AdConfig, so a value set here stays
                // for later playback until another pick replaces it. A null or empty value leaves
                // whatever was there before.
                if(media.getVideos().get(which).getHeader() != null && !media.getVideos().get(which).getHeader().isEmpty()) {
                    AdConfig.header = media.getVideos().get(which).getHeader();
                }

                if(media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty()) {
                    AdConfig.userAgent = media.getVideos().get(which).getUserAgent();
                }

                // The checks run in a fixed order: embed, then resolvable, then cast session, then
                // the chooser setting. A video flagged as both embed and resolvable therefore
                // opens as an embed.
                if(media.getVideos().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(presenter.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", media.getVideos().get(which).getLink());
                    // Goes through the wrapper below, which skips a null intent and otherwise
                    // starts the activity from the adapter's context.
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(presenter.adapter.context, (Intent) intent);
                } else if(media.getVideos().get(which).getResolvable() == 1) {
                    // The link is resolved first; the picker then casts or plays the result
                    CastSession castSession = CastContext.e().d().c();
                    // Each resolvable pick builds a new resolver and stores it on the adapter,
                    // replacing the previous one.
                    presenter.adapter.adResolver = new StreamResolver(presenter.adapter.context);
                    if(presenter.adapter.settingsManager.getSettings().getResolverConfig() != null && !androidx.concurrent.futures.b_2.n(presenter.adapter.settingsManager)) {
                        // Set only when a resolver config exists and b_2.n returns false for the
                        // settings manager; otherwise the static extractorKey keeps its earlier
                        // value.
                        StreamResolver.extractorKey = android.support.v4.media.session.f.c(presenter.adapter.settingsManager, presenter.adapter.adResolver);
                    }

                    // resolverConfig is a static field, so it applies to StreamResolver as a
                    // whole, not just to this instance.
                    StreamResolver.resolverConfig = AdConfig.resolverConfig;
                    // The callback is attached before resolve() starts. It carries the holder, the
                    // episode, the picked index and the cast session read above, and it is cast
                    // back as owner in the default mode of this class.
                    presenter.adapter.adResolver.callback = new CastQualityPicker(presenter, media, which, castSession);
                    presenter.adapter.adResolver.resolve(media.getVideos().get(which).getLink());
                } else if(currentSession == null || !currentSession.c()) {
                    // A player-chooser value of 1 shows a full-width bottom dialog with four
                    // player options. Any other value starts the in-app player directly with the
                    // picked video.
                    if(presenter.adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog streamDialog = new Dialog(presenter.adapter.context);
                        WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(streamDialog, 1, R.layout.dialog_bottom_stream, false));
                        tx.a(streamDialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = (LinearLayout)streamDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout)streamDialog.findViewById(R.id.mxPlayer);
                        LinearLayout internalPlayer = (LinearLayout)streamDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout)streamDialog.findViewById(R.id.webCast);
                        // Each option gets its own listener, bound to the same dialog, episode and
                        // picked index.
                        vlc.setOnClickListener(new PlayerChoiceClickListener(presenter, media, which, streamDialog, 1));
                        mxPlayer.setOnClickListener(new PlaybackOptionClickListener(presenter, media, which, streamDialog, 2));
                        webCast.setOnClickListener(new DialogActionListener(presenter, media, which, streamDialog, 0));
                        // Only the internal-player option also gets position, since
                        // StreamPickClickListener takes both the episode's list position and the
                        // video index.
                        internalPlayer.setOnClickListener(new StreamPickClickListener(presenter, media, position, which, streamDialog));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams)params);
                        streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(streamDialog, 11));
                        streamDialog.show();
                        streamDialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams)params);
                    } else {
                        String link = media.getVideos().get(which).getLink();
                        // Direct play passes the picked StreamItem and its own link, so item and
                        // link describe the same entry.
                        presenter.startPlayer(position, media, media.getVideos().get(which), link);
                    }
                } else {
                    presenter.showCastQueuePopup(media, currentSession, media.getVideos().get(which).getLink());
                }
                break;
            case 1:
                // In mode 1, owner is an EpisodeBinding; its holder supplies the adapter and the
                // player calls.
                EpisodeAdapter.EpisodeViewHolder.EpisodeBinding episodeBinding = (EpisodeAdapter.EpisodeViewHolder.EpisodeBinding)this.owner;
                Episode episode = this.media;
                ArrayList links = (ArrayList)this.items;
                int linkPosition = this.position;
                // The cast session is read fresh on every pick rather than taken from the fields.
                CastSession activeSession = CastContext.e().d().c();
                EpisodeAdapter.EpisodeViewHolder holder = episodeBinding.holder;
                // Unlike mode 0, there is no embed or resolvable check here: an active cast
                // session comes first, then the chooser setting, then direct play.
                if(activeSession != null && activeSession.c()) {
                    // which indexes the StreamLink list, not the episode's videos.
                    holder.showCastQueuePopup(episode, activeSession, ((StreamLink)links.get(which)).url);
                } else if(holder.adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog streamDialog = new Dialog(holder.adapter.context);
                    WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(streamDialog, 1, R.layout.dialog_bottom_stream, false));
                    tx.a(streamDialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = (LinearLayout)streamDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout)streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout internalPlayer = (LinearLayout)streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout)streamDialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new app.ui.handlers.DialogActionListener(episodeBinding, links, episode, streamDialog, 6));
                    mxPlayer.setOnClickListener(new ActionClickListener2(episodeBinding, links, which, episode, streamDialog, 4));
                    webCast.setOnClickListener(new MultiActionClickListener(episodeBinding, links, which, episode, streamDialog, 1));
                    // The internal-player listener receives linkPosition, the full link list and
                    // which, so it can look up the chosen resolved link itself.
                    internalPlayer.setOnClickListener(new ActionClickListener(episodeBinding, episode, linkPosition, links, which, streamDialog));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams)params);
                    // The close button is handed to DialogAnimator.showDialogWithClick together
                    // with the dialog and its layout params.
                    DialogAnimator.showDialogWithClick(streamDialog, 13, streamDialog.findViewById(R.id.bt_close), params);
                } else {
                    String link = ((StreamLink)links.get(which)).url;
                    // Direct play pairs the episode's first StreamItem with the link chosen from
                    // the list, so the item and the link can refer to different entries.
                    holder.startPlayer(linkPosition, episode, (StreamItem)episode.getVideos().get(0), link);
                }
                break;
            default:
                // Any mode other than 0 and 1 expects owner to be a CastQualityPicker, whose
                // holder supplies the adapter, the context and the player calls.
                CastQualityPicker qualityPicker = (CastQualityPicker)this.owner;
                Episode pickedEpisode = this.media;
                ArrayList pickedLinks = (ArrayList)this.items;
                int pickedPosition = this.position;

                // As in mode 1, an active cast session takes priority, and the chosen StreamLink
                // url is queued for casting.
                CastSession currentCastSession = CastContext.e().d().c();
                if(currentCastSession != null && currentCastSession.c()) {
                    qualityPicker.holder.showCastQueuePopup(pickedEpisode, currentCastSession, ((StreamLink)pickedLinks.get(which)).url);
                } else if(qualityPicker.holder.adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog streamDialog = new Dialog(qualityPicker.holder.adapter.context);
                    WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(streamDialog, 1, R.layout.dialog_bottom_stream, false));
                    tx.a(streamDialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = (LinearLayout)streamDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout)streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout internalPlayer = (LinearLayout)streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout)streamDialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new ActionClickListener4(qualityPicker, pickedLinks, which, pickedEpisode, streamDialog, 6));
                    mxPlayer.setOnClickListener(new app.ui.handlers.DialogActionListener(qualityPicker, pickedLinks, pickedEpisode, streamDialog, 7));
                    webCast.setOnClickListener(new ActionClickListener2(qualityPicker, pickedLinks, which, pickedEpisode, streamDialog, 5));
                    // The internal-player option gets EasyplexClickListener with the picker,
                    // pickedPosition, the link list and which, mirroring the wiring in mode 1.
                    internalPlayer.setOnClickListener(new EasyplexClickListener(qualityPicker, pickedEpisode, pickedPosition, pickedLinks, which, streamDialog));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams)params);
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(streamDialog, 12));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams)params);
                } else {
                    String link = ((StreamLink)pickedLinks.get(which)).url;
                    // pickedPosition indexes the episode's videos to get the StreamItem, while
                    // which picks the link from the resolved list. A pickedPosition past the end
                    // of the video list throws IndexOutOfBoundsException.
                    qualityPicker.holder.startPlayer(pickedPosition, pickedEpisode, (StreamItem)pickedEpisode.getVideos().get(pickedPosition), link);
                }
        }

    }

    /**
     * mode is the last argument, but it decides how owner and items are cast in onClick.
     */
    public StreamSourceChoiceListener(Object owner, Episode media, Object items, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.media = media;
        this.items = items;
        this.position = position;
    }
    /**
     * Starts an activity from the given context after logging the call; a null intent is skipped
     * silently and nothing is started.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
