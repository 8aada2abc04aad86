/*
 * Counts down before the next media item starts, refreshing a next-up panel on the player about
 * once a second and deciding at the end whether that item may play. WatchTimerCallback creates the
 * timer once the item has loaded and gives access to the player through its player field. At the
 * finish, three values together choose the outcome: the item's premium value, the player's
 * watch-to-unlock setting, and a value read from the player's preferences. The outcome is to play
 * the item, or to show a watch-to-unlock dialog, a premium dialog or a no-stream dialog.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.external.SourceClickListener;
import app.ui.handlers.DialogDismissListener2;
import genres.Genre;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import logging.Logger2;
import model.MediaItem2;
import videos.EpisodeItem;
import app.ui.ActivityUtils;
import com.bumptech.glide.Glide;

/**
 * Timer para contagem regressiva no player.
 */
public final class PlayerCountdownTimer extends CountDownTimer {
    public final WatchTimerCallback callback;
    public final MediaItem2 mediaItem;

    public PlayerCountdownTimer(WatchTimerCallback watchTimerCallback, long millisInFuture, MediaItem2 mediaItem2) {
        // The 1000 ms interval makes onTick fire about once a second until millisInFuture runs
        // out.
        super(millisInFuture, 1000L);
        this.callback = watchTimerCallback;
        this.mediaItem = mediaItem2;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        WatchTimerCallback canalOne = this.callback;
        List<EpisodeItem> videos = this.mediaItem.getVideos();
        // A null or empty video list goes straight to the no-stream dialog; every other branch
        // needs at least one video.
        if (videos != null && !this.mediaItem.getVideos().isEmpty()) {
            // Branches are tried in order and the first match wins. Example: premium 0, unlock
            // mode 1 and preference value 1 fails the first three tests and plays through the
            // fourth. Premium 2 with unlock mode 0 matches none and ends at the premium dialog.
            if (this.mediaItem.getPremium() == 1 && androidx.concurrent.futures.a_2.c(canalOne.player.preferences) == 1) {
                canalOne.player.hideControllerView();
                EasyPlexMainPlayer.startMoviePlayback(canalOne.player, this.mediaItem);
            } else if (canalOne.player.settingsManager.getSettings().getWatchToUnlockMode() == 1 && this.mediaItem.getPremium() != 1 && androidx.concurrent.futures.a_2.c(canalOne.player.preferences) == 0) {
                EasyPlexMainPlayer player = canalOne.player;
                Dialog dialog = new Dialog(player);
                // Feature 1 is the platform's no-title window feature, and a window feature must
                // be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.watch_to_unlock);
                // Not cancelable, so a back press or a tap outside does not close it; the close
                // button gets its own dismiss listener for that.
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
                tx.a(dialog, params);
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The go-pro, watch-ads and close buttons each get a listener, and the watch-ads
                // listener also receives the item and the dialog.
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new PlayerClickListener(player, 3));
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new SourceClickListener(2, player, this.mediaItem, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 10));
                dialog.show();
                // The params, with width and height set to wrap content, are applied to the window
                // only after show().
                dialog.getWindow().setAttributes(params);
            } else if (canalOne.player.settingsManager.getSettings().getWatchToUnlockMode() == 0 && this.mediaItem.getPremium() == 0) {
                EasyPlexMainPlayer.startMoviePlayback(canalOne.player, this.mediaItem);
            } else if (androidx.concurrent.futures.a_2.c(canalOne.player.preferences) == 1 && this.mediaItem.getPremium() == 0) {
                EasyPlexMainPlayer.startMoviePlayback(canalOne.player, this.mediaItem);
            } else if (!canalOne.player.isFinishing()) {
                ActivityUtils.showPremiumDialog(canalOne.player);
            }
        } else if (!canalOne.player.isFinishing()) {
            ActivityUtils.showNoStreamEpisodeDialog(canalOne.player);
        }
    }

    @Override // android.os.CountDownTimer
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        WatchTimerCallback canalOne = this.callback;
        // Seconds come from integer division, so 4999 ms left shows as "4 s".
        canalOne.player.binding.nextEpisodeText.setText("Próximo em: " + (millisUntilFinished / 1000) + " s");
        EasyPlexMainPlayer easyPlexMainPlayer = canalOne.player;
        // The rating bar gets half the vote average, so 8.0 sets a rating of 4.0, while the text
        // beside it shows the raw 8.0; durationText below receives the overview.
        easyPlexMainPlayer.binding.ratingBar.setRating(this.mediaItem.getVoteAverage() / 2.0f);
        easyPlexMainPlayer.binding.ratingText.setText(String.valueOf(this.mediaItem.getVoteAverage()));
        easyPlexMainPlayer.binding.durationText.setText(this.mediaItem.getOverview());
        // The same backdrop is loaded into both nextPlayPoster and closeButton with center crop, a
        // placeholder and a cross-fade. Like every other field here, it is reloaded on every tick
        // rather than once.
        Glide.with(easyPlexMainPlayer.getApplicationContext()).asBitmap().load(this.mediaItem.getBackdropPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(BitmapTransitionOptions.withCrossFade()).into(easyPlexMainPlayer.binding.nextPlayPoster);
        Glide.with(easyPlexMainPlayer.getApplicationContext()).asBitmap().load(this.mediaItem.getBackdropPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(easyPlexMainPlayer.binding.closeButton);
        // Only the year is shown: the string is parsed as yyyy-MM-dd and reformatted as yyyy. A
        // parse failure is logged and leaves directorText as it was, while a null date clears it.
        if (this.mediaItem.getReleaseDate() != null) {
            SimpleDateFormat fullDate = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat myFormat5 = new SimpleDateFormat("yyyy");
            try {
                easyPlexMainPlayer.binding.directorText.setText(myFormat5.format(fullDate.parse(this.mediaItem.getReleaseDate())));
            } catch (ParseException e) {
                Object[] objArr = {Arrays.toString(e.getStackTrace())};
                Logger2.instance.log("%s", objArr);
            }
        } else {
            easyPlexMainPlayer.binding.directorText.setText("");
        }
        easyPlexMainPlayer.binding.titleText.setText(this.mediaItem.getTitle());
        // Each genre overwrites genreText, so only the last genre name stays visible; an empty
        // list leaves the previous text.
        Iterator<Genre> it = this.mediaItem.getGenres().iterator();
        while (it.hasNext()) {
            easyPlexMainPlayer.binding.genreText.setText(it.next().getName());
        }
        // The loading view is swapped for the next-media panel on every tick.
        easyPlexMainPlayer.binding.loadingLayout.setVisibility(View.GONE);
        easyPlexMainPlayer.binding.bannerContainer.setVisibility(View.VISIBLE);
        easyPlexMainPlayer.binding.genresLayout.setVisibility(View.VISIBLE);
    }
}
