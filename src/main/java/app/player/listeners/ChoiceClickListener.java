/*
 * Handles a tap on an item of a list dialog, with the tapped position picking either a subtitle to
 * download or a stream of a series item to play. Kind 0 expects a SubtitleCallback and its list of
 * subtitle items: it starts the download of the chosen file, records where the subtitle file
 * should be found and schedules SubtitleLoadRunnable to reload the media five seconds later. Any
 * other kind expects a HistoryRepository and a MediaItem2 and uses the first episode of the first
 * season. It copies the chosen stream's referer and user agent into AdConfig, then opens an embed
 * page, resolves the link through StreamResolver or plays it directly in EasyPlexMainPlayer.
 */
package app.player.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;

import app.media.MediaInfo2;
import app.player.HistoryRepository;
import app.player.SourceResolveListener;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.safedk.android.utils.Logger;
import genres.Genre;
import model.MediaItem2;
import resolver.StreamResolver;
import subtitles.SubtitleItem;
import app.ui.AdConfig;
import app.ui.SubtitleDownloadTask;
import callbacks.SubtitleDownloadCallback;

import java.util.List;
import app.ui.ViewUtils;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {

    /**
     * Payload of the dialog: a List of SubtitleItem for kind 0, a MediaItem2 for any other kind;
     * onClick casts it without checking.
     */
    public final Object data;
    /**
     * Owner that receives the result: a SubtitleCallback for kind 0, a HistoryRepository for any
     * other kind.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int codeword) {
        final Object ok = this.data;
        final Object ó = this.target;
        switch (this.kind) {
            case 0:
                SubtitleCallback subcallback = (SubtitleCallback) ó;
                List<SubtitleItem> foo = (List<SubtitleItem>) ok;
                String destination = Environment.getDataDirectory().getAbsolutePath();
                String pathname = subcallback.player.getExternalFilesDir(destination) + "/subs.zip";
                SubtitleDownloadCallback subtitle2 = new SubtitleDownloadCallback(5, subcallback, foo.get(codeword));
                new SubtitleDownloadTask(pathname, subtitle2)
                        .execute(foo.get(codeword).getUrl());
                Toast.makeText(subcallback.player, "The " + foo.get(codeword).getName() + subcallback.player.getString(R.string.ready_5sec)
                        , Toast.LENGTH_LONG).show();
                subcallback.player.hideLoadingAndDismiss();
                String format = foo.get(codeword).getFormat();
                // Only srt, vtt and ssa set subtitlePath. Any other format leaves the earlier
                // value in place, and SubtitleLoadRunnable later reads whatever value is there.
                if ("srt".equals(foo.get(codeword).getFormat())) {
                    subcallback.player.subtitlePath = androidx.concurrent.futures.b_2.c(subcallback.player,
                            new StringBuilder("file:///storage/emulated/0/Android/data/"), "/files/data/1.srt");
                } else if ("vtt".equals(foo.get(codeword).getFormat())) {
                    subcallback.player.subtitlePath = androidx.concurrent.futures.b_2.c(subcallback.player,
                            new StringBuilder("file:///storage/emulated/0/Android/data/"), "/files/data/1.vtt");
                } else if ("ssa".equals(foo.get(codeword).getFormat())) {
                    subcallback.player.subtitlePath = androidx.concurrent.futures.b_2.c(subcallback.player,
                            new StringBuilder("file:///storage/emulated/0/Android/data/"), "/files/data/1.ssa");
                }

                // subtitlePath has to be assigned before this post because the runnable reads it.
                // The runnable runs on the main looper after a fixed delay of 5000 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new SubtitleLoadRunnable(subcallback, foo, codeword, format), 5000L);
                dialogInterface.dismiss();
                break;

            default:
                // Only the first season and its first episode are used. An empty season, episode
                // or stream list throws IndexOutOfBoundsException below.
                HistoryRepository param = (HistoryRepository) ó;
                MediaItem2 deliquent2 = (MediaItem2) ok;
                DiffUtil.ItemCallback diffCallback = HistoryRepository.diffCallback;
                // Referer and user agent are written to static AdConfig fields only when present
                // and non-empty. A stream without them keeps the values left by an earlier choice.
                if (deliquent2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(codeword).getReferer() != null && !deliquent2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(codeword).getReferer().isEmpty()) {
                    AdConfig.referer = deliquent2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(codeword).getReferer();
                }

                if (deliquent2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(codeword).getUserAgent() != null && !deliquent2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(codeword).getUserAgent().isEmpty()) {
                    AdConfig.userAgent = deliquent2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(codeword).getUserAgent();
                }
                String seasonId = String.valueOf(deliquent2.getSeasons().get(0).getId());
                // parseInt throws NumberFormatException when the episode number is not a plain
                // integer. For example, "5" gives 5 but "5a" fails before any playback starts.
                Integer episodeNumber = Integer.parseInt(deliquent2.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                String originalEpisodeTitle = deliquent2.getSeasons().get(0).getEpisodes().get(0).getTitle();
                String episodeId = String.valueOf(deliquent2.getSeasons().get(0).getEpisodes().get(0).getId());
                String episodeLabelSeasonPortion = deliquent2.getSeasons().get(0).getSeasonNumber();
                String seasonNumber = deliquent2.getSeasons().get(0).getSeasonNumber();
                String seriesId = String.valueOf(deliquent2.getSeasons().get(0).getEpisodes().get(0).getId());
                String overview = deliquent2.getSeasons().get(0).getEpisodes().get(0).getOverview();
                float voteAverage = ViewUtils.parseRating(deliquent2.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                String streamLabel = deliquent2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(codeword).getLabel();
                // The label starts from the builder returned by the helper, seeded with "S0", the
                // season number and "E". The episode number, " : " and the title are then appended
                // to it.
                String episodeLabel = android.support.v4.media.b_2.o("S0", episodeLabelSeasonPortion, "E")
                        .append(deliquent2.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ")
                        .append(deliquent2.getSeasons().get(0).getEpisodes().get(0).getTitle()).toString();
                String linkup = deliquent2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(codeword).getLink();
                String imdbId = deliquent2.getPosterPath();
                Integer imdb = deliquent2.getSeasons().get(0).getEpisodes().get(0).getRuntime();
                Integer tmdbId = deliquent2.getSeasons().get(0).getEpisodes().get(0).getYear();
                int episodeNumber2 = deliquent2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(codeword).getWidth();
                int streamIndex = deliquent2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(codeword).getHeight();
                String drmKey = deliquent2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(codeword).getDrmKey();
                String drmLicenseUrl = deliquent2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(codeword).getFileName();


                // After the loop, subtitle holds the last genre's name, and with no genres it
                // keeps its earlier value. It is later passed into MediaInfo2 for direct playback.
                for (Genre genre : deliquent2.getGenres()) {
                    param.subtitle = genre.getName();

                }

                // Type 1 streams open in EmbedActivity with the raw link. Otherwise, resolverType
                // 1 sends the link through StreamResolver, and anything else is played directly.
                if (deliquent2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(codeword).getType() == 1) {
                    Intent embedplayer = new Intent(param.context, EmbedActivity.class);
                    embedplayer.putExtra("link", linkup);
                    startActivitySafely(param.context, embedplayer);

                } else if (deliquent2.getSeasons().get(0).getEpisodes().get(0).getStreams().get(codeword).getResolverType() == 1) {
                    // A new resolver is created for each tap and stored on the repository. The
                    // callback must be attached before resolve so that the result reaches
                    // SourceResolveListener with the episode details gathered above.
                    param.linkResolver = new StreamResolver(param.context);
                    // The extractor key is static on StreamResolver. It is replaced only when a
                    // resolver key exists and the b_2.n check on the settings manager returns
                    // false.
                    if (param.settingsManager.getSettings().getResolverKey() != null && !androidx.concurrent.futures.b_2.n(param.settingsManager)) {
                        StreamResolver.extractorKey = android.support.v4.media.session.f.c(param.settingsManager, param.linkResolver);
                    }
                    StreamResolver.domainAd = AdConfig.domainAd;
                    param.linkResolver.callback = new SourceResolveListener(param, deliquent2, streamLabel, episodeLabel, overview, episodeNumber, episodeLabelSeasonPortion, seriesId, seasonId, originalEpisodeTitle, seasonNumber, episodeId, episodeNumber2, imdbId, imdb, tmdbId, voteAverage, drmKey, drmLicenseUrl, streamIndex);
                    param.linkResolver.resolve(linkup);
                } else {

                    // Direct playback needs param.context to be an EasyPlexMainPlayer, since it is
                    // cast to that type before playMedia is called.
                    MediaInfo2 mediaInfo = MediaInfo2.create(
                            deliquent2.getId(),
                            null,
                            streamLabel, "1",
                            episodeLabel,
                            linkup,
                            overview,
                            null,
                            episodeNumber,
                            episodeLabelSeasonPortion, seriesId, seasonId, originalEpisodeTitle, seasonNumber, null, episodeId, deliquent2.getPremium(), episodeNumber2, deliquent2.getImdbExternalId(), imdbId, imdb, tmdbId, param.subtitle, deliquent2.getName(), voteAverage, drmKey, drmLicenseUrl, streamIndex);

                    ((EasyPlexMainPlayer) param.context).playMedia(mediaInfo);

                }


                break;
        }
    }

    /**
     * Arguments arrive as kind, target, data. Nothing checks that target and data match the kind
     * until onClick casts them.
     */
    public ChoiceClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    // Logs the call, ignores a null intent and otherwise starts the activity.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
