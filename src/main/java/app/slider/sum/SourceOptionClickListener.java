/*
 * Handles a choice in a list dialog for two screens, and kind decides which. Kind 0 plays the
 * chosen video of a movie; any other kind stores the chosen subtitle size. For a movie, the
 * video's header and user agent are first copied into the shared static AdConfig fields. The video
 * is then opened in EmbedActivity, sent to the link resolver with a QualityLoadCallback, or routed
 * to the cast queue, the stream dialog or the player. options must hold a MediaItem2 for kind 0
 * and an ArrayList of strings otherwise.
 */
package app.slider.sum;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvobex.R;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.jalvobex.ui.settings.SettingsActivity;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.ui.AdConfig;
import model.MediaItem2;

public final class SourceOptionClickListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity activity;
    /**
     * The dialog's index must be valid for the movie's videos list or for the string list.
     */
    public final Object options;
    public final int kind;

    public SourceOptionClickListener(AppCompatActivity activity, Object options, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                final MovieDetailsActivity a = (MovieDetailsActivity) activity;
                final MediaItem2 serieFlow = (MediaItem2) options;
                // Only non-empty values overwrite the shared fields, so an empty header or user
                // agent leaves the value set by an earlier choice in place.
                if (serieFlow.getVideos().get(which).getHeader() != null && !serieFlow.getVideos().get(which).getHeader().isEmpty())
                    AdConfig.header = serieFlow.getVideos().get(which).getHeader();

                if (serieFlow.getVideos().get(which).getUserAgent() != null && !serieFlow.getVideos().get(which).getUserAgent().isEmpty())
                    AdConfig.userAgent = serieFlow.getVideos().get(which).getUserAgent();

                // Embed is checked first, so a video with both embed and needsExtraction set to 1
                // opens in EmbedActivity.
                if (serieFlow.getVideos().get(which).getEmbed() == 1) {
                    final String url = serieFlow.getVideos().get(which).getLink();
                    Intent intent = new Intent(a, EmbedActivity.class);
                    intent.putExtra("link", url);
                    startActivityLogged(a, intent);
                } else if (serieFlow.getVideos().get(which).getNeedsExtraction() == 1) {
                    // The callback is assigned before resolution starts; which becomes the
                    // position that QualityLoadCallback uses to look the video up again.
                    a.downloader.callback = new QualityLoadCallback( a,  serieFlow, which,  serieFlow.getVideos().get(which));
                    a.downloader.resolve(serieFlow.getVideos().get(which).getLink());
                } else {
                    // A direct link follows the same order as a resolved one: first the cast
                    // queue, then the stream dialog when the setting is 1, then the player.
                    if (a.castSession != null && a.castSession.c()) {
                        a.showCastQueuePopup(serieFlow, serieFlow.getVideos().get(which).getLink());
                    } else if (a.settingsManager.getSettings().getShowStreamDialog() == 1) {
                        a.showStreamDialog(serieFlow, serieFlow.getVideos().get(which).getLink(), serieFlow.getVideos().get(which));
                    } else {
                        a.openPlayerActivity(serieFlow, serieFlow.getVideos().get(which).getLink(), serieFlow.getVideos().get(which));
                    }
                }
                break;
            }
            default: {
                SettingsActivity a = (SettingsActivity) activity;
                ArrayList<String> items = (ArrayList<String>) options;
                // Stores the picked size under "subs_size"; the label below reads it back, with
                // "16f" as the default if nothing is stored.
                a.editor.putString("subs_size", items.get(which)).apply();
                a.preferences.getString("subs_size", "16f");

                a.binding.subtitleSizeText.setText(String.format(a.getString(R.string.current_subtitle), a.preferences.getString("subs_size", "16f")));
                dialog.dismiss();
                break;
            }
        }
    }

    // Logs the call and ignores a null intent.
    public static void startActivityLogged(Context context, Intent intent) {
        // Logs a fixed marker before the null check, so the line is logged even when no activity
        // is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
