/*
 * Launches EasyPlexMainPlayer for one chosen stream link when its option in the player sheet is
 * clicked. The constructor captures the full media description handed over by
 * CastOrDialogListener. onClick combines it with the movie and the controller's subtitle URL in
 * MediaInfo2.create, stores the result in the controller's shared media field, starts the player
 * and hides the sheet. The link is the StreamLink at the captured index, so the sheet plays the
 * entry picked in the earlier dialog.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.media.MediaInfo2;
import model.MediaItem2;
import versioning.StreamLink;

public final class EasyPlexLinkListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MediaItem2 movie;
    public final QualitySelectionCallback host;
    public final String url;
    public final String label;
    public final String language;
    public final ArrayList links;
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
     * Arguments are stored by position, and several parameter names are one slot off from the
     * field they fill: poster goes to subtitle, backdrop to year, years to posterPath, overview to
     * backdropPath, quality to overview, tagline to quality and token to tagline. Because
     * CastOrDialogListener passes its fields in order, each field here ends up with the value of
     * the field of the same name there.
     */
    public EasyPlexLinkListener(QualitySelectionCallback host, MediaItem2 movie, String mediaUrl, String id, String code, ArrayList stream, int version, String poster, Integer backdrop, String years, String overview, String quality, String tagline, String token, String releaseDate, int secure, String title, Integer subs, Integer type, float episodes, String Altname, String seasons, int extras, Dialog dialog) {
        this.host = host;
        this.movie = movie;
        this.url = mediaUrl;
        this.label = id;
        this.language = code;
        this.links = stream;
        this.linkIndex = version;
        this.subtitle = poster;
        this.year = backdrop;
        this.posterPath = years;
        this.backdropPath = overview;
        this.overview = quality;
        this.quality = tagline;
        this.tagline = token;
        this.releaseDate = releaseDate;
        this.mediaId = secure;
        this.imageUrl = title;
        this.rating = subs;
        this.votes = type;
        this.speed = episodes;
        this.referrer = Altname;
        this.extra = seasons;
        this.position = extras;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The locals reuse the constructor's parameter names, so each one holds the value it had
        // on entry; for example, overview here is the backdropPath field.
        String mediaUrl = this.url;
        String id = this.label;
        String code = this.language;
        String poster = this.subtitle;
        Integer backdrop = this.year;
        String years = this.posterPath;
        String overview = this.backdropPath;
        String quality = this.overview;
        String tagline = this.quality;
        String token = this.tagline;
        String releaseDate = this.releaseDate;
        int secure = this.mediaId;
        String title = this.imageUrl;
        float episodes = this.speed;
        String Altname = this.referrer;
        String seasons = this.extra;
        int extras = this.position;
        CastDialogController.CastDialogHandler handler = this.host.callback;
        MediaItem2 movie = this.movie;
        // rating and votes are unboxed to int, so both must be non-null, or a NullPointerException
        // is thrown before any media is built.
        int subs = this.rating;
        int type = this.votes;
        // The arguments follow the same order as the direct-play call in CastOrDialogListener, so
        // both routes produce the same description for one link.
        handler.controller.media = MediaInfo2.create(
                movie.getId(),
                null,
                mediaUrl,
                id,
                code,
                ((StreamLink) this.links.get(this.linkIndex)).url,
                poster,
                null,
                backdrop,
                years,
                overview,
                quality,
                tagline,
                token,
                null,
                releaseDate,
                movie.getPremium(),
                secure,
                movie.getImdbExternalId(),
                title,
                subs,
                type,
                handler.controller.subtitleUrl,
                movie.getName(),
                episodes,
                Altname,
                seasons,
                extras
        );

        CastDialogController castDialogController = handler.controller;
        Intent play = new Intent(castDialogController.context, EasyPlexMainPlayer.class);
        play.putExtra("easyplex_media_key", castDialogController.media);
        play.putExtra("movie", movie);
        startActivitySafely(castDialogController.context, play);
        // The sheet is hidden only after startActivity returns, so an exception while launching
        // leaves it on screen.
        this.dialog.hide();
    }


    /**
     * Utility method to start an activity safely.
     * Wraps startActivity with a null check and logs it via SafeDK.
     * */
    public static void startActivitySafely(Context context, Intent intent) {
        // As in the sibling listeners, the log line is written before the null check.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;

        context.startActivity(intent);
    }
}
