/*
 * Builds a details record for one episode of a media item and hands it to a background task.
 * reportEpisodeAd copies media, episode, link and season data into an AnimeDetailsModel, then
 * schedules a task on ResponseMapper.DEFAULT and keeps its subscription in a shared static bag.
 */
package app.ui;

import androidx.annotation.NonNull;

import app.rx.disposables.DisposableBag;
import episodes.Episode;
import schedulers.ResponseMapper;
import model.AnimeDetailsModel;
import model.MediaItem2;
import app.rx.tasks.ObservableBuilder;
import repository.AppContainer;
import repository.AdRepository;
import repository.EpisodeCallbacks;

import com.jalvobex.ui.manager.SettingsManager;

public final class EpisodeTracker {
    /**
     * Shared across all calls; every scheduled task's subscription is added here, and nothing in
     * this class clears it.
     */
    public static final DisposableBag analyticsLogger = new DisposableBag();

    public static void reportEpisodeAd(@NonNull Episode episode, @NonNull MediaItem2 item,
                                       AdRepository adRepository, AppContainer appContainer,
                                       String season, String mediaResponse, String finalJsonData,
                                       String host, String url, EpisodeCallbacks callbackDispatcher,
                                       SettingsManager prefs) {
        // mediaResponse serves as the season number: with mediaResponse "2" and episode 5 named
        // "Pilot" the label is "S02E5 : Pilot", while season "12" gives "S012E5".
        String episodeLabel = "S0" + mediaResponse + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        AnimeDetailsModel payload = new AnimeDetailsModel(
                item.getId(), item.getId(), item.getName(), item.getPosterPath(), item.getBackdropPath(), "");

        // streamId is set only when the first source has a value; otherwise it keeps the model's
        // default.
        if (adRepository.getFirstSource().getValue() != null) {
            payload.streamId = String.valueOf(adRepository.getFirstSource().getValue());
        }

        payload.setStreamLink(adRepository.getSecondSource().getLink());
        // Source mode 1 picks the first source's value as the selected link; any other mode picks
        // the second source's link.
        payload.setSelectedLink(prefs.getSettings().getSourceMode() == 1
                ? adRepository.getFirstSource().getValue()
                : adRepository.getSecondSource().getLink());
        payload.posterPath = item.getPosterPath();
        payload.setTitle(item.getName());
        payload.setEpisodeLabel(episodeLabel);
        payload.setEpisodeImage(episode.getImage());
        payload.episodeNumber = episode.getEpisodeNumber();
        payload.jsonData = finalJsonData;
        payload.setType(url);
        payload.setMediaId(item.getId());
        payload.episodeId = String.valueOf(episode.getId());
        payload.episodeName = episode.getName();
        payload.currentEpisodeId = String.valueOf(episode.getId());
        payload.serieId = item.getId();
        payload.seasonNumber = mediaResponse;
        payload.host = host;
        payload.setOriginalName(item.getOriginalName());
        payload.setReleaseDate(item.getReleaseDate());
        // The season argument becomes seasonId, while the season number comes from mediaResponse.
        payload.seasonId = season;
        payload.callbackId = callbackDispatcher.getCurrent().getLabel();
        // The task is built from appContainer and the filled payload, so every field has to be set
        // before this point.
        analyticsLogger.add(
                new ObservableBuilder(
                        new androidx.privacysandbox.ads.adservices.java.internal.a_2(
                                5,
                                appContainer,
                                payload)
                )
                        .runOn(ResponseMapper.DEFAULT)
                        .start()
        );
    }
}
