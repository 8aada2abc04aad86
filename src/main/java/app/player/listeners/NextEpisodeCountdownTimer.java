/*
 * Counts down to the next episode, refreshing the next-episode panel each second and starting that
 * episode when time runs out. NextEpisodeStarter creates it with the season data and the index of
 * the episode to play. Each tick reads that episode from the season list and writes its countdown,
 * rating, overview, artwork and title into the player's view binding, then hides the controller
 * and loading views and shows the next-play panel and banner. onFinish hands the same season and
 * index to the player's static playEpisode.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import seasons.SeasonData;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public final class NextEpisodeCountdownTimer extends CountDownTimer {

    /**
     * Both callbacks reach the player activity through holder.player.
     */
    public final NextEpisodeStarter holder;
    public final SeasonData season;
    /**
     * Index into season.getEpisodes() of the episode to preview and play; it must be in range, or
     * every get in onTick throws IndexOutOfBoundsException.
     */
    public final int position;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onTick(long millisUntilFinished) {
        EasyPlexMainPlayer player = this.holder.player;
        SeasonData season = this.season;
        int position = this.position;

            // Integer division floors the remaining time, so 4500 ms left shows as 4 s.
            player.binding.nextEpisodeText.setText("Próximo em: " + (millisUntilFinished / 1000) + " s");
            player.binding.directorText.setText("Temporadas: " + player.getPlayerController().getTmdbId());

            if (season.getEpisodes().get(position).getOverview() == null) {
                season.getEpisodes().get(position).loadOverview();
            }

            if (season.getEpisodes().get(position).getRating() != null) {
                // The rating string is parsed and halved for the bar, so "8.0" sets 4.0 while the
                // text keeps "8.0"; a non-numeric string makes parseFloat throw.
                player.binding.ratingBar.setRating(Float.parseFloat(season.getEpisodes().get(position).getRating()) / 2.0f);
                player.binding.ratingText.setText(String.valueOf(season.getEpisodes().get(position).getRating()));
            } else {
                player.binding.ratingBar.setRating(Float.parseFloat(String.valueOf(0)) / 2.0f);
                player.binding.ratingText.setText(String.valueOf(0));
            }

            player.binding.durationText.setText(season.getEpisodes().get(position).getOverview());

            // Artwork falls back to the settings' default image when the episode's path is null or
            // empty; the same image also goes into closeButton, without placeholder or fade.
            if (season.getEpisodes().get(position).getImagePath() != null && !season.getEpisodes().get(position).getImagePath().isEmpty()) {
                Glide.with(player.getApplicationContext()).asBitmap().load(season.getEpisodes().get(position).getImagePath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(player.binding.nextPlayPoster);
                Glide.with(player.getApplicationContext()).asBitmap().load(season.getEpisodes().get(position).getImagePath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(player.binding.closeButton);
            } else {

                Glide.with(player.getApplicationContext()).asBitmap().load(player.settingsManager.getSettings().getDefaultImage()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(player.binding.nextPlayPoster);
                Glide.with(player.getApplicationContext()).asBitmap().load(player.settingsManager.getSettings().getDefaultImage()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(player.binding.closeButton);
            }

            player.binding.nextPlayTitle.setText("EP" + season.getEpisodes().get(position).getEpisodeNumber() + " : " + season.getEpisodes().get(position).getName());

            player.hideControllerView();
            player.binding.loadingLayout.setVisibility(View.GONE);
            player.binding.nextPlayLayout.setVisibility(View.VISIBLE);
            player.binding.bannerContainer.setVisibility(View.VISIBLE);
    }

    public NextEpisodeCountdownTimer(NextEpisodeStarter holder, long millisInFuture, SeasonData season, int position) {
        // Ticks every 1000 ms, matching the whole seconds shown in onTick.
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

        EasyPlexMainPlayer.playEpisode(player, season, position);
    }
}
