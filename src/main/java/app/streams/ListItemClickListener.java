/*
 * Reacts to a choice in a list dialog, where which is the index of the picked item, and routes it
 * by the mode fixed at construction. Mode 0 picks one video of a MediaItem2 for the cast handler
 * and opens it through the embed activity, host resolving, the cast queue, a player chooser sheet
 * or a direct player launch. Mode 1 plays the picked stream link through the movie adapter. Mode 2
 * builds a new MediaInfo2 from the running player's state plus the picked link and switches the
 * player to it. Any other mode plays an episode link, through the chooser sheet or directly. host,
 * data and extra are untyped and cast per mode.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.concurrent.futures.a_2;
import app.media.MediaInfo2;
import app.player.PlayMovieCallback;
import app.player.SubtitleAdapter2;
import app.player.QualityFetchCallback;
import app.player2.PlayerStateController;
import app.seasons.QualityPicker;
import app.ui.handlers.ActionClickListener4;
import app.ui.handlers.DialogActionListener2;
import app.ui.handlers.DismissDialogClickListener;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.ItemActionClickListener;
import app.ui.AdConfig;
import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;
import videos.EpisodeItem;
import versioning.StreamLink;
import model.MediaItem2;
import episodes.EpisodeSource;

import java.util.ArrayList;

public final class ListItemClickListener implements DialogInterface.OnClickListener {

    public final Object host;
    public final Object data;
    public final Object extra;
    /**
     * Selects the branch in onClick; it also decides which runtime types host, data and extra must
     * have.
     */
    public final int mode;

    public ListItemClickListener(int mode, Object host, Object data, Object extra) {
        this.mode = mode;
        this.host = host;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each case casts the untyped fields, so a mode that does not match what was passed in
        // throws ClassCastException at click time.
        switch (this.mode) {
            case 0:
                CastDialogController.CastDialogHandler handler = (CastDialogController.CastDialogHandler) host;
                MediaItem2 movie = (MediaItem2) data;
                CastSession session = (CastSession) extra;

                // Referer and user agent go into shared static AdConfig fields only when they are
                // non-empty. A video without them keeps whatever value an earlier selection
                // stored.
                if (movie.getVideos().get(which).getReferer() != null && !movie.getVideos().get(which).getReferer().isEmpty()) {
                    AdConfig.referer = movie.getVideos().get(which).getReferer();
                }

                if (movie.getVideos().get(which).getUserAgent() != null && !movie.getVideos().get(which).getUserAgent().isEmpty()) {
                    AdConfig.userAgent = movie.getVideos().get(which).getUserAgent();
                }

                final CastDialogController controller = handler.controller;
                // Checks run in this order and the first match wins: embed, then supported hosts,
                // then a cast session, then the player chooser setting, else direct launch. For
                // example, a video with embed 1 and supportedHosts 1 opens EmbedActivity and is
                // never resolved.
                if (movie.getVideos().get(which).getEmbed() == 1) {
                    Intent embedIntent = new Intent(controller.context, EmbedActivity.class);
                    embedIntent.putExtra("link", movie.getVideos().get(which).getLink());
                    safedkStartActivity(controller.context, embedIntent);
                    dialog.dismiss();

                } else if (movie.getVideos().get(which).getSupportedHosts() == 1) {
                    // Hands the picked video to the handler for resolving; the list dialog is
                    // still dismissed afterwards.
                    handler.resolveAnimeStream(movie, which, movie.getVideos().get(which));

                } else if (session != null && session.c()) {
                    handler.showCastQueuePopup(movie, session, movie.getVideos().get(which).getLink());

                } else if (controller.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog2 = new Dialog(controller.context);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.dialog_bottom_stream);
                    // With setCancelable(false) the back key does not close the sheet; only the
                    // close button wired below does.
                    dialog2.setCancelable(false);

                    Window dialogWindow = dialog2.getWindow();
                    WindowManager.LayoutParams layoutParams = a_2.e(0, dialogWindow);

                    tx.a(dialog2, layoutParams);
                    // Pins the sheet to the bottom and makes it fill the window. These params only
                    // reach the window through the setAttributes calls after show().
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                    LinearLayout mxplayer = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog2.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new DialogActionListener(handler, movie, which, dialog2, 0));
                    mxplayer.setOnClickListener(new DialogOptionListener(handler, movie, which, dialog2, 0));
                    webCast.setOnClickListener(new StreamActionClickListener(handler, movie, which, dialog2, 0));
                    easyplex.setOnClickListener(new EasyPlexClickListener(handler, movie, which, dialog2, 0));
                    // The params are applied to the window after show().
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);
                    View btnDismiss2 = dialog2.findViewById(R.id.bt_close);
                    // The close button dismisses only this chooser sheet, not the list dialog.
                    btnDismiss2.setOnClickListener(new DialogDismissListener(dialog2, 7));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);

                } else {
                    // Any other case starts the player directly with the picked video's link.
                    handler.launchPlayerDirect(
                        movie,
                        which,
                            movie.getVideos().get(which).getLink());
                }

                // Every mode-0 path ends here, so the list dialog is closed whatever branch ran.
                dialog.dismiss();
            break;

            case 1:
                PlayMovieCallback callback = (PlayMovieCallback) host;
                MediaItem2 movie2 = (MediaItem2) data;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) extra;

                // which indexes the links list directly, so the list order must match the order of
                // the dialog's items.
                String url = links.get(which).url;

                callback.adapter.playLink(movie2, url);
            break;

            case 2:
                QualityFetchCallback optionHandler = (QualityFetchCallback) host;
                ArrayList links2 = (ArrayList) data;
                EpisodeItem episodeItem = (EpisodeItem) extra;
                // Reaches the player's controller through this$0. Its context must be an
                // EasyPlexMainPlayer, because every field below is read by casting it.
                SubtitleAdapter2 controller2 = optionHandler.owner.this$0;

                // Except for the picked link's URL and the episode's stream type, every value is
                // copied from the current player controller, so the new request keeps the current
                // media and swaps only the source. The result is stored in
                // controller2.streamRequest before playback starts.
                MediaInfo2 mediaInfo = controller2.streamRequest = MediaInfo2.create(
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getMediaId(),
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getMediaType(),
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getTitle(),
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getMediaType(),
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getMediaName(),
                        ((StreamLink) links2.get(which)).url,
                        String.valueOf(((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getMediaUri()),
                        null,
                        null,
                        null,
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getServerName(),
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getEpisodeName(),
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getEpisodeTitle(),
                        null,
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).skipOption.c,
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getServerName(),
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getPremium(),
                        episodeItem.getStreamType(),
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getImdbId(),
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getBackdropUrl(),
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).bufferPercent.c,
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).skipIntroSeconds.c,
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getMediaGenre(),
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getMediaName(),
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).aspectRatioValue.c,
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getIntroStart(),
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).getIntroEnd(),
                        ((PlayerStateController) ((EasyPlexMainPlayer) controller2.context).getPlayerController()).bufferState.c);

                ((EasyPlexMainPlayer) controller2.context).playMedia(mediaInfo);
                ((EasyPlexMainPlayer) controller2.player).onSourceChanged();
            break;

            default:
                // Default branch for any mode other than 0, 1 or 2. host must be a QualityPicker,
                // data a list of StreamLink and extra an EpisodeSource.
                QualityPicker picker = (QualityPicker) host;
                ArrayList links3 = (ArrayList) data;
                EpisodeSource episode = (EpisodeSource) extra;
                EpisodeDetailsActivity activity = picker.activity;

                // Same chooser sheet as in mode 0, but its options get the picker, the links list,
                // the picked index and the episode instead of a single movie.
                if (activity.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog2 = new Dialog(activity);

                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.dialog_bottom_stream);
                    dialog2.setCancelable(false);

                    final Window dialogWindow = dialog2.getWindow();
                    WindowManager.LayoutParams layoutParams = a_2.e(0, dialogWindow);

                    tx.a(dialog2, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                    LinearLayout mxplayer = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog2.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new MultiActionClickListener(picker, links3, which, episode, dialog2, 2));
                    mxplayer.setOnClickListener(new ItemActionClickListener(picker, links3, which, episode, dialog2, 4));
                    webCast.setOnClickListener(new DialogActionListener2(picker, links3, which, episode, dialog2, 4));
                    easyplex.setOnClickListener(new ActionClickListener4(picker, episode, links3, which, dialog2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);
                    View btnDismiss = dialog2.findViewById(R.id.bt_close);
                    // The close button dismisses only the chooser sheet.
                    btnDismiss.setOnClickListener(new DismissDialogClickListener(dialog2, 9));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);

                } else {
                    // Without the chooser, the episode plays at once with the URL of the picked
                    // link.
                    activity.launchEasyPlexPlayer(episode, ((StreamLink) links3.get(which)).url);
                }
            break;
        }
    }

    // Logs the call for SafeDK, then starts the activity if an intent was given.
    public static  void safedkStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns quietly instead of reaching startActivity.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
