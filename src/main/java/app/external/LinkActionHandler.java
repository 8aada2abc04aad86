/*
 * Opens a finished download for playback when the observed DownloadEntity arrives. onChanged
 * resolves the local file URI of the list item's session through a storage resolver that it stores
 * on the outer DetailsFragment. It then branches on the session type "0", "1" or "anime"; any
 * other type does nothing. In each branch, an active cast session gets an add-to-queue popup menu
 * anchored on the card. Without casting, a bottom dialog of player choices is shown when the
 * player-chooser setting is 1; otherwise the built-in player is launched directly. The three play
 * methods build a MediaInfo2 payload and start the player through the logging startActivity
 * wrapper at the end of the class.
 */
package app.external;

import app.util.DialogAnimator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import com.applovin.impl.tx;
import com.applovin.impl.zs;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import model.DownloadEntity;
import app.media.MediaInfo2;
import app.network.DataSourceFactory;
import app.network.StorageResolver;
import app.network.StorageResolverFactory;
import app.ui.handlers.DialogActionListener3;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.PlayerClickListener2;
import app.ui.handlers.QualityItemClickListener;
import app.ui.handlers.ServerOptionClickListener;
import cast.CastQueueSettings;
import model.ItemFilterInput;

public final class LinkActionHandler implements Observer {

    /**
     * holder gives access to the outer fragment, for its settings and storage resolver, and to the
     * card that anchors the cast popup; item supplies the session's uri, fileName and type.
     */
    public final DetailsFragment.ItemViewHolder holder;
    public final Context context;
    public final DownloadListItem item;

    /**
     * Launches the player for an anime episode with the media type fixed to "anime" and the
     * entity's episode fields; unlike playStream, no episode extras are sent.
     */
    public final void playAnime(DownloadEntity entity, String videoUrl) {
        String title = entity.getTitle();
        String posterUrl = entity.posterUrl;
        // entity.episodeNumber must hold a decimal integer; null or any other text makes
        // Integer.parseInt throw NumberFormatException before the player is started.
        Integer episodeNumber = Integer.parseInt(entity.episodeNumber);
        String backdropUrl = entity.backdropUrl;
        String seasonNumber = entity.seasonNumber;
        String tvshowName = entity.serieName;
        String episodeName = entity.episodeName;
        String plot = entity.plot;
        String category = entity.getCategory();
        int episodeStatus = entity.episodeStatus;
        int Width = entity.getWidth();
        int Height = entity.getHeight();
        Context context = this.context;
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        // For anime and stream launches the payload's id is the episode id, whereas
        // playWithFadeTransition uses getMediaId.
        intent.putExtra("easyplex_media_key",
                MediaInfo2.create(entity.episodeId, null,
                        null, "anime", title, videoUrl, category,
                        null, episodeNumber, episodeName, tvshowName,
                        posterUrl, backdropUrl, plot, entity.seasonId,
                        seasonNumber, entity.getMediaStatus(), episodeStatus, entity.getExternalId(), entity.getImageUrl(), Width, Height, entity.mediaExtras,
                        null, entity.getMediaDetails(), null, null, 0));

        // The entity is attached under both "movie" and "history", and "from_download" is set to
        // "yes", so the player receives the download record alongside the payload.
        intent.putExtra("movie", entity);
        intent.putExtra("history", entity);
        intent.putExtra("from_download", "yes");
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
    }


    /**
     * Used for type "0" sessions. The payload carries the media id and the entity's own type, with
     * every episode and season field null, and no "movie" or "history" extras are added.
     */
    public final void playWithFadeTransition(DownloadEntity entity, String videoUrl)
 {
        Context context = this.context;
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key",
                MediaInfo2.create(entity.getMediaId(), null,
                        null, entity.type, entity.getTitle(), videoUrl, entity.getCategory(),
                        null, null, null, null,
                        null, null, null, null,
                        null, entity.getMediaStatus(), entity.episodeStatus, entity.getExternalId(), null, entity.getWidth(), entity.getHeight(), entity.mediaExtras,
                        null, entity.getMediaDetails(), null, null, 0));

        intent.putExtra("from_download", "yes");
        // context must be an Activity, because after the start the fade animations are applied
        // through a cast that throws ClassCastException for any other context.
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
        ((Activity)context).overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }


    /**
     * Same as playAnime, except that the media type is "1" and episodeExtras are passed as well;
     * the same parseInt precondition applies to episodeNumber.
     */
    public final void playStream(DownloadEntity entity, String videoUrl) {
        String title = entity.getTitle();
        String posterUrl = entity.posterUrl;
        Integer episodeNumber = Integer.parseInt(entity.episodeNumber);
        String backdropUrl = entity.backdropUrl;
        String seasonNumber = entity.seasonNumber;
        String tvshowName = entity.serieName;
        String episodeName = entity.episodeName;
        String plot = entity.plot;
        String category = entity.getCategory();
        int episodeStatus = entity.episodeStatus;
        int Width = entity.getWidth();
        int Height = entity.getHeight();
        Context context = this.context;
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key",
                MediaInfo2.create(entity.episodeId, null,
                        null, "1", title, videoUrl, category,
                        null, episodeNumber, episodeName, tvshowName,
                        posterUrl, backdropUrl, plot, entity.seasonId,
                        seasonNumber, entity.getMediaStatus(), episodeStatus, entity.getExternalId(), entity.getImageUrl(), Width, Height, entity.mediaExtras,
                         entity.episodeExtras, entity.getMediaDetails(), null, null, 0));

        intent.putExtra("movie", entity);
        intent.putExtra("history", entity);
        intent.putExtra("from_download", "yes");
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
    }


    @Override
    public final void onChanged(Object value) {
        DownloadEntity downloadEntity = (DownloadEntity) value;
        DetailsFragment.ItemViewHolder viewHolder = this.holder;
        Context context = this.context;
        DetailsFragment outter = viewHolder.outer;

        // A new resolver is created on every change and stored on the outer fragment, replacing
        // whatever resolver that fragment held before.
        outter.storageResolver = StorageResolverFactory.getResolver(context);

        StorageResolver storageResolver = outter.storageResolver;
        ItemFilterInput filterInput = this.item;

        // The stored resolver must be a DataSourceFactory for this cast to succeed. The URI is
        // built from the session's uri and fileName and then turned into the string used by the
        // branches below.
        String videoUrl = String.valueOf(((DataSourceFactory) storageResolver).getFileUri(filterInput.session.uri, filterInput.session.fileName));
        SettingsManager settingsManager = outter.settings;
        CardView cardView = viewHolder.cardView;
        // A null or unrecognised session type matches none of the three string comparisons, so
        // nothing is shown or played.
        if ("0".equals(filterInput.session.type)) {
            CastSession castSession = androidx.activity.e.f(context);

            // The cast path is taken only when a session exists and its c() check returns true; if
            // getRemoteMediaClient then returns null, nothing is shown at all.
            if (castSession != null && castSession.c()) {
                MediaMetadata mediaMetadata = new MediaMetadata(1);
                mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", downloadEntity.getTitle());
                mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", downloadEntity.getTitle());
                // The title serves as both title and subtitle, and the image comes from the
                // entity's image URL.
                mediaMetadata.addImage(new WebImage(0, 0,  Uri.parse(downloadEntity.getImageUrl())));
                ArrayList castTracks = new ArrayList<>();

                MediaInfo.Builder builder = new MediaInfo.Builder(videoUrl);
                builder.setStreamType(1);
                builder.c = mediaMetadata;
                builder.e = castTracks;
                MediaInfo mediaInfo = builder.build();
                RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    CastQueueSettings castQueueSettings = CastQueueSettings.getInstance(context);

                    PopupMenu popUp = new PopupMenu(context, cardView);
                    // The detached menu is chosen when the queue settings are detached or the
                    // queue is empty; for example, detached false with 3 queued items gives
                    // popup_add_to_queue. The first listener argument differs per branch: 3 here,
                    // 0 for type "1" and 1 for anime.
                    int menuId = (castQueueSettings.detached || castQueueSettings.getCount() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue;
                    popUp.getMenuInflater().inflate(menuId, popUp.getMenu());
                    popUp.setOnMenuItemClickListener(new zs(3, context, mediaInfo, remoteMediaClient));
                    popUp.show();
                }
            } else if (settingsManager.getSettings().getShowPlayerChooser() == 1) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // Because the dialog is not cancelable, back presses and outside taps do not close
                // it, so the close button wired below is the explicit way out.
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
                tx.a(dialog, params);
                // Bottom gravity and MATCH_PARENT width and height are written into params, which
                // are applied through setAttributes after show.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                Context webCastContext = context;
                Context finalContext = context;
                String finalVideoUrl = videoUrl;

                // Each of the four rows gets a listener holding this handler, the resolved URL,
                // the entity and the dialog; the trailing numbers here are 0, 1 and 0, against 1,
                // 2 and 1 for type "1".
                webCast.setOnClickListener(new DialogActionListener3(this, finalVideoUrl, downloadEntity, webCastContext, dialog));
                vlcPlayer.setOnClickListener(new VlcPlayerClickListener(this, finalVideoUrl, downloadEntity, finalContext, dialog, 0));
                mxPlayer.setOnClickListener(new ExternalPlayerLauncher(this, finalVideoUrl, downloadEntity, finalContext, dialog, 1));
                easyPlexPlayer.setOnClickListener(new DialogActionClickListener(this, downloadEntity, finalVideoUrl, dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // In this branch the close button is wired directly with a DialogDismissListener,
                // while the other two branches use DialogAnimator.showDialogWithClick.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Direct playback for type "0" starts the player with a fade transition.
                this.playWithFadeTransition(downloadEntity, videoUrl);
            }

        } else if ("1".equals(filterInput.session.type)) {
            // Type "1" follows the same three-way choice as type "0", with its own listener
            // classes and numbers and with playStream as the direct path.
            CastSession castSession = androidx.activity.e.f(context);

            if (castSession != null && castSession.c()) {
                MediaMetadata mediaMetadata = new MediaMetadata(1);
                mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", downloadEntity.getTitle());
                mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE",  downloadEntity.getTitle());
                mediaMetadata.addImage(new WebImage(0, 0, Uri.parse( downloadEntity.getImageUrl())));

                ArrayList castTracks = new ArrayList<>();

                MediaInfo.Builder builder = new MediaInfo.Builder(videoUrl);
                builder.setStreamType(1);
                builder.c = mediaMetadata;
                builder.e = castTracks;
                MediaInfo mediaInfo = builder.build();

                RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    CastQueueSettings settings = CastQueueSettings.getInstance(context);
                    PopupMenu menu = new PopupMenu(context, cardView);
                    int menuId = (settings.detached ||
                            settings.getCount() == 0) ?
                            R.menu.detached_popup_add_to_queue
                            : R.menu.popup_add_to_queue;
                    menu.getMenuInflater().inflate(menuId, menu.getMenu());
                    menu.setOnMenuItemClickListener(new zs(0, context, mediaInfo, remoteMediaClient));
                    menu.show();
                }
            } else if (settingsManager.getSettings().getShowPlayerChooser() == 1) {

                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
                tx.a(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                Context webCastContext = context;
                Context finalContext = context;
                String finalVideoUrl = videoUrl;

                // Here the web-cast row gets a CastWebVideoClickListener instead of the
                // DialogActionListener3 used for type "0".
                webCast.setOnClickListener(new CastWebVideoClickListener(this, finalVideoUrl, downloadEntity, webCastContext, dialog));
                vlcPlayer.setOnClickListener(new VlcPlayerClickListener(this, finalVideoUrl, downloadEntity, finalContext, dialog, 1));
                mxPlayer.setOnClickListener(new ExternalPlayerLauncher(this, finalVideoUrl, downloadEntity, finalContext, dialog, 2));
                easyPlexPlayer.setOnClickListener(new DialogActionClickListener(this, downloadEntity, finalVideoUrl, dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // Shows the dialog with the close button wired, passing 2 for this branch and 3
                // for anime.
                DialogAnimator.showDialogWithClick(dialog, 2, dialog.findViewById(R.id.bt_close), params);
            } else {
                this.playStream(downloadEntity, videoUrl);
            }

        } else if ("anime".equals(filterInput.session.type)) {

            // The anime branch repeats the same choice with two differences. The cast media info
            // is built from downloadEntity.streamUrl instead of the resolved file URL. In the
            // chooser, only the web-cast and built-in player rows receive the URL.
            CastSession castSession = androidx.activity.e.f(context);

            if (castSession != null && castSession.c()) {

                MediaMetadata mediaMetadata = new MediaMetadata(1);
                mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE",  downloadEntity.getTitle());
                mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE",  downloadEntity.getTitle());
                mediaMetadata.addImage(new WebImage(0, 0, Uri.parse(downloadEntity.getImageUrl())));

                ArrayList castTracks = new ArrayList<>();
                MediaInfo.Builder builder = new MediaInfo.Builder(downloadEntity.streamUrl);
                builder.setStreamType(1);
                builder.c = mediaMetadata;
                builder.e = castTracks;
                MediaInfo mediaInfo = builder.build();

                RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    CastQueueSettings queueSettings = CastQueueSettings.getInstance(context);

                    PopupMenu popUp = new PopupMenu(context, cardView);
                    // The nested condition selects the same menu as the other branches: a detached
                    // state or an empty queue gives the detached menu.
                    int menuId = queueSettings.detached ? R.menu.detached_popup_add_to_queue : (queueSettings.getCount() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue);
                    popUp.getMenuInflater().inflate(menuId, popUp.getMenu());
                    popUp.setOnMenuItemClickListener(new zs(1, context, mediaInfo, remoteMediaClient));
                    popUp.show();
                }
            } else if (settingsManager.getSettings().getShowPlayerChooser() == 1) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
                tx.a(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                Context finalContext = context;
                Context webCastContext = context;
                String finalVideoUrl = videoUrl;

                webCast.setOnClickListener(new ExternalPlayerLauncher(this, finalVideoUrl, downloadEntity, webCastContext, dialog, 0));
                vlcPlayer.setOnClickListener(new PlayerClickListener2(this, downloadEntity, finalContext, dialog, 1));
                mxPlayer.setOnClickListener(new QualityItemClickListener(this, downloadEntity, finalContext, dialog, 2));
                easyPlexPlayer.setOnClickListener(new ServerOptionClickListener(this, downloadEntity, finalVideoUrl, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                DialogAnimator.showDialogWithClick(dialog, 3, dialog.findViewById(R.id.bt_close), params);
            } else {
                // Direct playback for anime goes through playAnime.
                this.playAnime(downloadEntity, videoUrl);
            }

        }
    }

    public LinkActionHandler(DetailsFragment.ItemViewHolder holder, Context context, DownloadListItem item) {
        this.holder = holder;
        this.context = context;
        this.item = item;
    }

    /**
     * Writes a fixed debug log line and then starts the activity; a null intent is logged and then
     * skipped without starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent)
 {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }

    }
}
