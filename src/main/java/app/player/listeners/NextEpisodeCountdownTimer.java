package app.player.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import b6.h;
import r0.l_2;
import seasons.SeasonData;
import y0.g_2;

/**
 * Same countdown panel as NextEpisodeTimer, but it finishes through startNextEpisode.
 */
public final class NextEpisodeCountdownTimer extends CountDownTimer {

    public final NextEpisodeStarter holder;
    public final SeasonData season;
    public final int position;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onTick(long millisUntilFinished) {
        EasyPlexMainPlayer player = this.holder.player;
        SeasonData season = this.season;
        int position = this.position;

            // Truncated seconds: 2500 ms shows "2 s".
            player.binding.nextEpisodeCountdownText.setText("Próximo em: " + (millisUntilFinished / 1000) + " s");
            player.binding.seasonsText.setText("Temporadas: " + player.getPlayerController().getTmdbId());

            // The overview load is requested on every tick until one is set.
            if (season.getEpisodes().get(position).getOverview() == null) {
                season.getEpisodes().get(position).loadOverview();
            }

            if (season.getEpisodes().get(position).getRating() != null) {
                // Ratings from 0 to 10 map to 0 to 5 stars; a non-numeric string throws.
                player.binding.ratingBar.setRating(Float.parseFloat(season.getEpisodes().get(position).getRating()) / 2.0f);
                player.binding.ratingText.setText(String.valueOf(season.getEpisodes().get(position).getRating()));
            } else {
                player.binding.ratingBar.setRating(Float.parseFloat(String.valueOf(0)) / 2.0f);
                player.binding.ratingText.setText(String.valueOf(0));
            }

            player.binding.overviewText.setText(season.getEpisodes().get(position).getOverview());

            // An empty path uses the default image, just like null.
            if (season.getEpisodes().get(position).getImagePath() != null && !season.getEpisodes().get(position).getImagePath().isEmpty()) {
                h.a(player.getApplicationContext()).i().M(season.getEpisodes().get(position).getImagePath()).d().q(R.drawable.placehoder_episodes).h(l_2.a).Q(g_2.b()).J(player.binding.episodeImage);
                h.a(player.getApplicationContext()).i().M(season.getEpisodes().get(position).getImagePath()).d().h(l_2.a).J(player.binding.episodeBackdrop);
            } else {

                h.a(player.getApplicationContext()).i().M(player.settingsManager.getSettings().getDefaultImage()).d().q(R.drawable.placehoder_episodes).h(l_2.a).Q(g_2.b()).J(player.binding.episodeImage);
                h.a(player.getApplicationContext()).i().M(player.settingsManager.getSettings().getDefaultImage()).d().h(l_2.a).J(player.binding.episodeBackdrop);
            }

            player.binding.episodeTitleText.setText("EP" + season.getEpisodes().get(position).getEpisodeNumber() + " : " + season.getEpisodes().get(position).getName());

            player.binding.mainControls.setVisibility(View.GONE);
            player.binding.mainOverlay.setVisibility(View.GONE);
            player.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
            player.binding.nextEpisodeOverlay.setVisibility(View.VISIBLE);
    }

    public NextEpisodeCountdownTimer(NextEpisodeStarter holder, long millisInFuture, SeasonData season, int position) {
        // Ticks every 1000 ms to match the seconds display.
        super(millisInFuture, 1000L);
        this.holder = holder;
        this.season = season;
        this.position = position;
    }

    @Override
    public final void onFinish() {
        EasyPlexMainPlayer player = this.holder.player;
        SeasonData season = this.season;
        int position = this.position;

        // Runs once when the countdown reaches zero.
        EasyPlexMainPlayer.startNextEpisode(player, season, position);
    }
}
