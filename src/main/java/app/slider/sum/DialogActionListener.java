/*
 * One click listener serves two dialogs, and the constructor that built it decides which. Kind 0
 * opens the movie player with a link and an episode; any other kind launches the series player.
 * The untyped fields hold different objects for each kind and are cast back in onClick, so each
 * constructor must store the types that its switch branch expects.
 */
package app.slider.sum;

import android.app.Dialog;
import android.view.View;

import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity.PlaybackSourceObserver;

import videos.EpisodeItem;
import model.AnimeDetailsModel;
import model.MediaItem2;
import seasons.SeasonData;

public final class DialogActionListener implements View.OnClickListener {
    public final MediaItem2 movie;
    public final Object extra;
    public final Object payload;
    public final Object activity;
    public final Dialog dialog;
    /**
     * 0 from the movie constructor and 1 from the series constructor; any non-zero value takes the
     * series branch.
     */
    public final int kind;

    public DialogActionListener(PlaybackSourceObserver serieAdapterOb, final AnimeDetailsModel animeDetail, final SeasonData episodeSeason, final MediaItem2 serieFlow, final Dialog dialogSerieExit) {
        this.kind = 1;
        this.activity = serieAdapterOb;
        this.payload = animeDetail;
        this.extra = episodeSeason;
        this.movie = serieFlow;
        this.dialog = dialogSerieExit;
    }

    public DialogActionListener(Dialog dialog, MediaItem2 movie, EpisodeItem episode, MovieDetailsActivity a, String link) {
        this.kind = 0;
        this.activity = a;
        this.movie = movie;
        this.payload = link;
        this.extra = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ((MovieDetailsActivity) activity).openPlayerActivity(movie, (String) payload, (EpisodeItem) extra);
                // The movie branch cancels its dialog, while the series branch below only hides
                // it, which leaves that dialog not dismissed.
                dialog.cancel();
                break;
            }
            default: {
                PlaybackSourceObserver boundTo = (PlaybackSourceObserver) activity;
                AnimeDetailsModel anim = (AnimeDetailsModel) payload;
                SeasonData seas = (SeasonData) extra;
                // Passes the observer's activity field, not the observer itself, along with the
                // series data and the movie.
                SerieDetailsActivity.launchPlayer(boundTo.activity, anim, seas, movie);
                dialog.hide();
                break;
            }
        }
    }
}
