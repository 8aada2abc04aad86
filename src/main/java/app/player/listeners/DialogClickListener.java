/*
 * Handles a tap on an item in a choice dialog, and the int type decides what the tap means. Type 0
 * downloads the chosen subtitle archive, queues player setup for when the file arrives, and points
 * the player at the local subtitle file for that format. Any other type plays the chosen video of
 * a media item. It first copies that video's ad ids into AdConfig, then either passes the link to
 * a StreamResolver, plays it at once through the player, or opens EmbedActivity. In both paths the
 * dialog position indexes the same list that filled the dialog.
 */
package app.player.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import callbacks.SubtitleDownloadCallback;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.safedk.android.utils.Logger;

import java.util.Iterator;
import java.util.List;

import resolver.StreamResolver;
import app.player.MoviesListAdapter;
import app.player.StreamQualityCallback;
import genres.Genre;
import app.media.MediaInfo2;
import model.MediaItem2;
import subtitles.SubtitleItem;
import ui.listeners.PlayerSetupTask;
import app.ui.AdConfig;
import app.ui.SubtitleDownloadTask;

/**
 * Listener para ações em diálogos cliques.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * For type 0 this is a SubtitleSelectionCallback, and for any other type a MoviesListAdapter;
     * each cast in onClick relies on this pairing.
     */
    public final Object owner;
    /**
     * For type 0 this is the list of SubtitleItem shown in the dialog, and for any other type the
     * MediaItem2 whose videos were listed.
     */
    public final Object item;
    public final int type;

    public DialogClickListener(int type, Object owner, Object item) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int position) {
        int type = this.type;
        Object item = this.item;
        Object owner = this.owner;
        switch (type) {
            case 0: {
                SubtitleSelectionCallback subtitleSelectionCallback = (SubtitleSelectionCallback) owner;
                List list = (List) item;
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                EasyPlexMainPlayer player = subtitleSelectionCallback.player;
                // The external files directory is asked for a subdirectory named after the data
                // directory's absolute path, which is why the local subtitle paths set below end
                // in "/files/data/". The archive is saved there as subs.zip.
                String zipPath = player.getExternalFilesDir(absolutePath) + "/subs.zip";
                // Runs after the archive download finishes, with the same position and list so it
                // can pick the chosen entry; the player is set up once the file is unzipped.
                SubtitleDownloadCallback onDownloaded = new SubtitleDownloadCallback(5, subtitleSelectionCallback, list.get(position));
                new SubtitleDownloadTask(zipPath, file -> {
                    onDownloaded.a(file);
                    new PlayerSetupTask(subtitleSelectionCallback, list, position, ((SubtitleItem) list.get(position)).getFormat()).run();
                }).execute(((SubtitleItem) list.get(position)).getDownloadUrl());
                // The toast appears as soon as the download task has been started, not when the
                // download finishes.
                Toast.makeText(player, "The " + ((SubtitleItem) list.get(position)).getName() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG)
                        .show();
                // O caminho local da legenda depende do formato escolhido
                if ("srt".equals(((SubtitleItem) list.get(position)).getFormat())) {
                    // Formats other than srt, vtt and ssa leave subtitlePath as it was.
                    player.subtitlePath = androidx.concurrent.futures.b_2.c(player,
                            new StringBuilder("file:///storage/emulated/0/Android/data/"), "/files/data/1.srt");
                } else if ("vtt".equals(((SubtitleItem) list.get(position)).getFormat())) {
                    player.subtitlePath = androidx.concurrent.futures.b_2.c(player,
                            new StringBuilder("file:///storage/emulated/0/Android/data/"), "/files/data/1.vtt");
                } else if ("ssa".equals(((SubtitleItem) list.get(position)).getFormat())) {
                    player.subtitlePath = androidx.concurrent.futures.b_2.c(player,
                            new StringBuilder("file:///storage/emulated/0/Android/data/"), "/files/data/1.ssa");
                }
                dialogInterface.dismiss();
                return;
            }
            default:
                MoviesListAdapter moviesListAdapter = (MoviesListAdapter) owner;
                MediaItem2 mediaItem2 = (MediaItem2) item;
                // An ad id on the chosen video replaces the global AdConfig value only when it is
                // non-null and non-empty; otherwise the earlier value stays in effect for later
                // ads.
                if (mediaItem2.getVideos().get(position).getInterstitialId() != null && !mediaItem2.getVideos().get(position).getInterstitialId().isEmpty()) {
                    AdConfig.interstitialId = mediaItem2.getVideos().get(position).getInterstitialId();
                }
                if (mediaItem2.getVideos().get(position).getRewardedId() != null && !mediaItem2.getVideos().get(position).getRewardedId().isEmpty()) {
                    AdConfig.rewardedId = mediaItem2.getVideos().get(position).getRewardedId();
                }
                // Each genre overwrites subtitleLink, so afterwards it holds the last genre's
                // name; an empty genre list leaves it unchanged. This value is passed into
                // MediaInfo2 below.
                Iterator<Genre> it = mediaItem2.getGenres().iterator();
                while (it.hasNext()) {
                    moviesListAdapter.subtitleLink = it.next().getName();
                }
                // Source type 1 skips both playback paths and opens EmbedActivity with the link
                // and the whole media item. Resolver type 1 sends the link through StreamResolver,
                // and any other resolver type plays the link as is.
                if (mediaItem2.getVideos().get(position).getSourceType() != 1) {
                    if (mediaItem2.getVideos().get(position).getResolverType() == 1) {
                        StreamResolver streamResolver = new StreamResolver(moviesListAdapter.context);
                        // extractorKey and adId are static on StreamResolver, so they are set
                        // before resolve() and stay set for any later resolver.
                        if (moviesListAdapter.settings.getSettings().getPreferredServer() != null && !androidx.concurrent.futures.b_2.n(moviesListAdapter.settings)) {
                            StreamResolver.extractorKey = moviesListAdapter.settings.getSettings().getPreferredServer();
                        }
                        StreamResolver.adId = AdConfig.adId;
                        // The callback is attached before resolve() starts, and it carries the
                        // tapped position along with the adapter and the item.
                        streamResolver.callback = new StreamQualityCallback(moviesListAdapter, mediaItem2, position);
                        streamResolver.resolve(mediaItem2.getVideos().get(position).getLink());
                        return;
                    }
                    // Builds playback info straight from the item and the chosen video: the
                    // premium flag and vote average come from the item, and the genre name left in
                    // subtitleLink fills its slot. The context is cast to EasyPlexMainPlayer, so
                    // this path needs the adapter to belong to that activity.
                    MediaInfo2 create = MediaInfo2.create(mediaItem2.getId(), null, mediaItem2.getVideos().get(position).getLabel(), "0", mediaItem2.getTitle(), mediaItem2.getVideos().get(position).getLink(), mediaItem2.getBackdropPath(), null, null, null, null, null, null, null, null, null, mediaItem2.getPremium(), mediaItem2.getVideos().get(position).getRuntime(), mediaItem2.getImdbExternalId(), mediaItem2.getPosterPath(), mediaItem2.getHasRecap(), mediaItem2.getSkiprecapStartIn(), moviesListAdapter.subtitleLink, null, mediaItem2.getVoteAverage(), mediaItem2.getVideos().get(position).getSeasonLabel(), mediaItem2.getVideos().get(position).getEpisodeTitle(), mediaItem2.getVideos().get(position).getPlayerType());
                    ((EasyPlexMainPlayer) moviesListAdapter.context).playMedia(create);
                    return;
                }
                Intent intent = new Intent(moviesListAdapter.context, EmbedActivity.class);
                intent.putExtra("link", mediaItem2.getVideos().get(position).getLink());
                intent.putExtra("movie", mediaItem2);
                Context context = moviesListAdapter.context;
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
                return;
        }
    }

    /**
     * Logs a fixed trace line on every call, then starts the activity; a null intent is dropped
     * without starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
