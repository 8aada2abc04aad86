/*
 * Drives the next-episode countdown started by NextEpisodeListener. Once per second it fills the
 * next-play panel from the episode at position in the season list, and when the time is up it
 * plays that episode through the player's static playEpisode. Each tick rewrites the remaining
 * seconds, rating, overview, artwork and title in the player's view binding, then hides the
 * controller and the loading layout and shows the next-play panel and banner.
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

public final class NextEpisodeTimer extends CountDownTimer {

    public final NextEpisodeListener holder;
    public final SeasonData season;
    public final int position;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onTick(long j) {
        EasyPlexMainPlayer player = this.holder.player;
        SeasonData season = this.season;
        int position = this.position;

        // j is the remaining milliseconds; integer division drops the remainder, so 2999 ms reads
        // 2 s.
        player.binding.nextEpisodeText.setText("Próximo em: " + j / 1000 + " s");
        player.binding.directorText.setText("Temporadas: " + player.getPlayerController().getTmdbId());

        // An overview that is still null asks the episode to load it before it is written to
        // durationText below.
        if (season.getEpisodes().get(position).getOverview() == null) {
            season.getEpisodes().get(position).loadOverview();
        }

        if (season.getEpisodes().get(position).getRating() != null) {
            // A rating of "7.4" becomes 3.7 on the bar while the text keeps "7.4"; a null rating
            // shows 0 on both.
            player.binding.ratingBar.setRating(Float.parseFloat(season.getEpisodes().get(position).getRating()) / 2.0F);
            player.binding.ratingText.setText(String.valueOf(season.getEpisodes().get(position).getRating()));
        } else {
            player.binding.ratingBar.setRating(Float.parseFloat(String.valueOf(0)) / 2.0F);
            player.binding.ratingText.setText(String.valueOf(0));
        }

        player.binding.durationText.setText(season.getEpisodes().get(position).getOverview());

        // Both image views use the episode's path only if it is non-null and non-empty; otherwise
        // the default image from settings is loaded.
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

    public NextEpisodeTimer(NextEpisodeListener holder, long millisInFuture, SeasonData season, int position) {
        // millisInFuture comes from the listener; onTick runs every 1000 ms until it is spent.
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

        // Plays the episode at the stored index with the season captured at construction.
        EasyPlexMainPlayer.playEpisode(player, season, position);
    }
}
