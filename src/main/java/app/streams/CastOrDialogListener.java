/*
 * Handles a click on one stream link in a dialog for a movie and sends it one of three ways: to an
 * active cast session, to a bottom sheet where the user picks a player, or straight into
 * EasyPlexMainPlayer. Every value of the media description is captured as a final field at
 * construction. onClick copies these fields to locals and then either forwards them to
 * EasyPlexLinkListener or passes them to MediaInfo2.create itself. Both routes call
 * MediaInfo2.create with the same argument order, so a picked link launches the player with the
 * same description either way. The dialog's clicked position selects the StreamLink, and the
 * host's callback supplies the controller's context, settings, subtitle URL and shared media slot.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.media.MediaInfo2;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ActionClickListener5;
import app.ui.handlers.ActionClickListener4;
import app.ui.handlers.DialogCancelListener;
import model.MediaItem2;
import versioning.StreamLink;

/**
 * Fields are set once and never changed, so one instance can handle repeated clicks on different
 * positions of the same dialog.
 */
public final class CastOrDialogListener implements DialogInterface.OnClickListener {
    public final MediaItem2 movie;
    /**
     * A raw list whose items are cast to StreamLink when read, so the clicked position must be a
     * valid index into it and every item read must be a StreamLink.
     */
    public final ArrayList links;
    public final CastSession castSession;
    public final QualitySelectionCallback host;
    public final String url;
    public final String label;
    public final String language;
    public final int linkIndex;
    public final String subtitle;
    public final Integer year;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final String quality;
    public final String tagline;
    public final String releaseDate;
    public final int mediaId;
    public final String imageUrl;
    public final Integer rating;
    public final Integer votes;
    public final int position;
    public final float speed;
    public final String referrer;
    public final String extra;

    /**
     * Arguments are stored by position, so several parameter names do not match the field they
     * fill: token goes to releaseDate, secure to mediaId, title to imageUrl, subs to rating,
     * episodes to speed, Altname to referrer, seasons to extra and extras to position.
     */
    public CastOrDialogListener(QualitySelectionCallback host, CastSession cast, MediaItem2 movie, ArrayList links, String url, String label,
                                String language, int linkIndex, String subtitle, Integer year, String posterPath,
                                String backdropPath, String overview, String quality, String tagline, String token,
                                int secure, String title, Integer subs, Integer votes, float episodes, String Altname,
                                String seasons, int extras) {
        this.host = host;
        this.castSession = cast;
        this.movie = movie;
        this.links = links;
        this.url = url;
        this.label = label;
        this.language = language;
        this.linkIndex = linkIndex;
        this.subtitle = subtitle;
        this.year = year;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.quality = quality;
        this.tagline = tagline;
        this.releaseDate = token;
        this.mediaId = secure;
        this.imageUrl = title;
        this.rating = subs;
        this.votes = votes;
        this.speed = episodes;
        this.referrer = Altname;
        this.extra = seasons;
        this.position = extras;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MediaItem2 movie = this.movie;
        ArrayList links = this.links;
        String url = this.url;
        String label = this.label;
        String language = this.language;
        int linkIndex = this.linkIndex;
        String subtitle = this.subtitle;
        Integer year = this.year;
        String posterPath = this.posterPath;
        String backdropPath = this.backdropPath;
        String overview = this.overview;
        String quality = this.quality;
        String tagline = this.tagline;
        String releaseDate = this.releaseDate;
        int mediaId = this.mediaId;
        String imageUrl = this.imageUrl;
        Integer rating = this.rating;
        Integer votes = this.votes;
        float speed = this.speed;
        String referrer = this.referrer;
        String extra = this.extra;
        int position = this.position;
        QualitySelectionCallback host = this.host;
        // The host's callback leads to the controller, whose context, settings, subtitleUrl and
        // media field are used by every branch below.
        CastDialogController.CastDialogHandler cast_dialog = host.callback;
        CastSession CSession1 = this.castSession;
        // Casting, the in-app player choice and the direct-play path below all take the link at
        // the clicked position which.
        if (CSession1 != null && CSession1.c()) {
            // c() is called only when a session exists, so a null session falls through to the
            // player choice. Casting sends the first episode of the first season with the selected
            // link's URL, so the movie needs at least one season with at least one episode, or get
            // throws IndexOutOfBoundsException.
            cast_dialog.showCastEpisodeQueuePopup(movie.getSeasons().get(0).getEpisodes().get(0),  CSession1, ((StreamLink) links.get(which)).url, movie);
        } else if (cast_dialog.controller.settingsManager.getSettings().getSelectPlayer() == 1) {
            // Choice player dialog
            Dialog bottomSheetDialog  = new Dialog(cast_dialog.controller.context);
            // The window layout params come back from these helper calls on the newly built
            // dialog, and are then set to bottom gravity and full width and height.
            WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0,
                    androidx.activity.e.d(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
            tx.a(bottomSheetDialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Id players in dialog
            LinearLayout vlcPlayer = bottomSheetDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer =  bottomSheetDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlex =  bottomSheetDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);
            // Video player listeners
            vlcPlayer.setOnClickListener(new ActionClickListener4(host, links, which, movie, bottomSheetDialog, 4));
            mxPlayer.setOnClickListener(new ActionClickListener5(host, links, which,movie, bottomSheetDialog, 4));
            webCast.setOnClickListener(new ActionClickListener2(host, links, which,movie, bottomSheetDialog, 2));


            // The in-app option gets every captured field plus the clicked position, which
            // EasyPlexLinkListener stores as its link index, so it can build the media description
            // only when that option is tapped.
            easyPlex.setOnClickListener(new EasyPlexLinkListener(host,  movie,  url,  label,
                    language,  links, which, subtitle,  year,  posterPath, backdropPath,
                    overview, quality, tagline, releaseDate,
                    mediaId,  imageUrl,  rating,
                    votes, speed,  referrer,  extra,
                    position,  bottomSheetDialog));

            // The attributes are applied after show(), once the dialog has its window. The show
            // and setAttributes pair runs a second time after the close button gets its listener.
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(params);
            bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(bottomSheetDialog ,2));
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setAttributes(params);
        } else {

            // Direct play stores the description in the controller's shared media field, replacing
            // any earlier one, before it goes on the intent. The link is the StreamLink at the
            // clicked position, and the subtitle URL comes from the controller.
            cast_dialog.controller.media = MediaInfo2.create(
                    movie.getId(),
                    null,
                    url,
                    label,
                    language,
                    ((StreamLink) links.get(which)).url,
                    subtitle,
                    null,
                    year,
                    posterPath,
                    backdropPath,
                    overview,
                    quality,
                    tagline,
                    null,
                    releaseDate,
                    movie.getPremium(),
                    mediaId,
                    movie.getImdbExternalId(),
                    imageUrl,
                    rating,
                    votes,
                    cast_dialog.controller.subtitleUrl,
                    movie.getName(),
                    speed,
                    referrer,
                    extra,
                    position
            );
            // The player receives the description under easyplex_media_key and the movie under
            // movie.
            Intent play = new Intent(cast_dialog.controller.context, EasyPlexMainPlayer.class);
            play.putExtra("easyplex_media_key", cast_dialog.controller.media);
            play.putExtra("movie", movie);
            startActivitySafely(cast_dialog.controller.context, play);
        }
    }


    /**
     * Utility method to start an activity safely.
     * Wraps startActivity with a null check and logs it via SafeDK.
     * */
    public static void startActivitySafely(Context context, Intent intent) {
        // The log call runs before the null check, so it is written even when no activity starts.
        // The context must be non-null, or startActivity throws.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;

        context.startActivity(intent);
    }
}
