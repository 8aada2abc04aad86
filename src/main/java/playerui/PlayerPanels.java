/*
 * Static helpers for the player's listeners and observers, working only through the activity's
 * fields. The end card's countdown lives in activity.hideTimer, which showNext replaces and
 * cancelNext clears, so turning a card down stops its pending play. pages turns an in-memory list
 * into a paged list for the list panels.
 */
package playerui;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import app.ui.SubtitleDownloadTask;
import app.ui.ViewUtils;
import callbacks.SubtitleDownloadCallback;
import runnables.SubtitleRunnable2;
import subtitles.SubtitleItem;

/**
 * What the player's panel listeners and observers share: playing on after a panel, the card of
 * the next movie or episode with its countdown, a list panel's rows, and loading a searched
 * subtitle.
 */
final class PlayerPanels {
    /**
     * Runs each task on the calling thread, so the paged lists built in pages load and notify
     * synchronously.
     */
    private static final Executor DIRECT = Runnable::run;

    private PlayerPanels() {
    }

    /**
     * The player may be null; the state controller's play flag is set in either case.
     */
    static void resume(EasyPlexMainPlayer activity) {
        if (activity.exoPlayer != null) {
            activity.exoPlayer.setPlayWhenReady(true);
        }
        activity.stateController.playWhenReady.set(true);
    }

    /**
     * The field is cleared as well as cancelled, so showNext sees that no countdown is pending.
     */
    static void cancelNext(EasyPlexMainPlayer activity) {
        activity.binding.nextPlayLayout.setVisibility(View.GONE);
        if (activity.hideTimer != null) {
            activity.hideTimer.cancel();
            activity.hideTimer = null;
        }
    }

    /**
     * Shows the next item on the end card and plays it when the countdown set in the settings
     * runs out, unless it is turned down first.
     */
    static void showNext(EasyPlexMainPlayer activity, String title, String poster, Runnable play) {
        activity.binding.nextPlayProgress.setVisibility(View.GONE);
        activity.binding.nextPlayTitle.setVisibility(View.VISIBLE);
        activity.binding.nextPlayTitle.setText(title);
        activity.binding.nextPlayPoster.setVisibility(View.VISIBLE);
        ViewUtils.loadImage(activity, poster, activity.binding.nextPlayPoster);
        // An older countdown is stopped first, so two timers never both fire and play twice.
        if (activity.hideTimer != null) {
            activity.hideTimer.cancel();
        }
        // The setting counts seconds: a value of 10 gives a 10000 ms timer that ticks every 1000
        // ms; the ticks do nothing, and only onFinish acts.
        activity.hideTimer = new CountDownTimer(1000L * activity.settingsManager.getSettings().getNextEpisodeCountdown(), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Cleared before playing, so a cancelNext during play finds no timer, and the card
                // is already hidden when the new item starts.
                activity.hideTimer = null;
                activity.binding.nextPlayLayout.setVisibility(View.GONE);
                play.run();
            }
        }.start();
    }

    static void showList(EasyPlexMainPlayer activity, RecyclerView list, RecyclerView.Adapter adapter) {
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /**
     * The rows of a list panel as a paged list, for the player's paged adapters.
     */
    static <T> PagedList<T> pages(List<T> items, PagedList.Config config) {
        // A null list becomes an empty one, so the source reports 0 rows and the panel stays
        // blank.
        List<T> rows = items == null ? Collections.emptyList() : items;
        PositionalDataSource<T> source = new PositionalDataSource<T>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<T> callback) {
                // The paging helpers clamp the start and size to the row count: for 45 rows, a
                // start of 0 with a requested size of 30 loads rows 0 to 29 and reports 45 in all.
                int start = computeInitialLoadPosition(params, rows.size());
                int size = computeInitialLoadSize(params, start, rows.size());
                callback.onResult(new ArrayList<>(rows.subList(start, start + size)), start, rows.size());
            }

            @Override
            public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<T> callback) {
                // The end is clamped to the row count: from position 30 with a load size of 30, 45
                // rows give rows 30 to 44.
                int end = Math.min(rows.size(), params.startPosition + params.loadSize);
                callback.onResult(new ArrayList<>(rows.subList(params.startPosition, end)));
            }
        };
        // With inline executors the initial load runs inside build, so the list arrives already
        // filled.
        return new PagedList.Builder<>(source, config).setNotifyExecutor(DIRECT).setFetchExecutor(DIRECT).build();
    }

    /**
     * Loads the first found srt subtitle in the language chosen in the settings: its archive is
     * downloaded beside the app's files, unzipped to 1.srt, then played with the item.
     */
    static void loadSearched(EasyPlexMainPlayer activity, List<SubtitleItem> found) {
        SharedPreferences preferences = activity.preferences;
        // If no language was ever chosen, only subtitles labelled exactly "Portuguese" pass; the
        // comparison is case-sensitive.
        String lang = preferences.getString("subs_default_lang", "Portuguese");
        ArrayList<SubtitleItem> filtered = new ArrayList<>();
        for (SubtitleItem sub : found) {
            // A subtitle is kept only with a zip link and a file name, a format of exactly srt and
            // a status of exactly "1".
            if (sub.getZipLink() != null && "srt".equals(sub.getFormat()) && "1".equals(sub.getStatus())
                    && sub.getFileName() != null && lang.equals(sub.getLanguage())) {
                filtered.add(sub);
            }
        }
        // If nothing is left after filtering, a toast is shown and no download starts.
        if (filtered.isEmpty()) {
            ViewUtils.showToast(activity, activity.getString(com.jalvobex.R.string.cannot_load_subs));
            return;
        }
        String path = activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
        // Only the first match's archive is downloaded, yet the whole filtered list goes to both
        // follow-up steps, which run in this order after the file arrives.
        new SubtitleDownloadTask(path, file -> {
            new SubtitleDownloadCallback(7, activity, filtered).a(file);
            new SubtitleRunnable2(13, activity, filtered).run();
        }).execute(filtered.get(0).getZipLink());
    }
}
