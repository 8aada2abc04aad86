/*
 * Gathers the DAOs, API services and settings that the movie and series screens use, and offers
 * thin methods over them. Detail and resume requests go through api and return PendingRequest
 * objects. Local reads and deletes go through the DAOs, and bulk clears run on the io scheduler.
 * The constructor sets the DAOs, api, backupApi, the logger and preferences, and copies several of
 * them into alias fields. settingsManager and the other services are public fields filled in
 * afterwards, so any method that reads settingsManager fails until it is set.
 */
package repository;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalvobex.ui.manager.SettingsManager;

import app.database.dao.AnimeLiveDao;
import app.database.dao.DownloadDao;
import app.database.dao.EpisodeDao;
import app.database.dao.FavoriteDao;
import app.database.dao.HistoryDao;
import app.database.dao.HistoryDao2;
import app.database.dao.HistoryDao3;
import app.database.dao.NetworkDao;

import app.media.WatchProgress;

import logging.LogSink;

import logging.Logger2;

import model.AnimeDetailsModel;
import model.MediaItem2;
import model.NamedItem;

import network.MarketApi;

import network2.ApiService;

import reactive.PendingRequest;

import genres.GenresResponse;

import io.reactivex.rxjava3.core.Completable;

import schedulers.ResponseMapper;

import seasons.SeasonData;

public final class AppContainer {
    public final AnimeLiveDao repository;
    public final HistoryDao3 movieDao;
    public final FavoriteDao episodeDao;
    public final EpisodeDao watchlistDao;
    public final NetworkDao seasonDao;
    public final DownloadDao cacheDao;
    public final HistoryDao2 database;
    public final HistoryDao historyDao;
    public final ApiService api;
    public ApiService backupApi;
    public ApiService primaryApi;
    public ApiService apiDetails;
    public ApiService apiSeries;
    public ApiService apiEpisodes;
    public ApiService apiCredits;
    public String defaultLanguage;
    public Logger2 ioExecutor;
    public SettingsManager settingsManager;
    public MarketApi scheduler;
    /** The purchase code the licence check (scheduler.verify) sends; set from the settings' purchase key. */
    public String verifyToken;
    public SharedPreferences preferences;
    /** The DAOs and services above under the other names the screens read them by. */
    public final HistoryDao2 animeFavorites;
    public final HistoryDao2 favorites;
    public final HistoryDao2 watchListDao;
    public final DownloadDao serieFavorites;
    public final DownloadDao dao;
    public final HistoryDao3 movieFavorites;
    public final HistoryDao3 favoriteDao;
    public final EpisodeDao history;
    public final NetworkDao resumeRepository;
    /** The service of the signed-in calls (favourites): apiCredits, the client with the session's token. */
    public ApiService apiService;
    public SharedPreferences sharedPreferences;

    public AppContainer(
            HistoryDao3 movieDao,
            AnimeLiveDao repository,
            ApiService api,
            ApiService backupApi,
            EpisodeDao watchlistDao,
            FavoriteDao episodeDao,
            NetworkDao seasonDao,
            DownloadDao cacheDao,
            HistoryDao2 database,
            Logger2 ioExecutor,
            HistoryDao historyDao,
            SharedPreferences preferences
    ) {
        new MutableLiveData<>();
        this.movieDao = movieDao;
        this.repository = repository;
        this.watchlistDao = watchlistDao;
        this.episodeDao = episodeDao;
        this.api = api;
        this.backupApi = backupApi;
        this.ioExecutor = ioExecutor;
        this.seasonDao = seasonDao;
        this.cacheDao = cacheDao;
        this.database = database;
        this.historyDao = historyDao;
        this.preferences = preferences;
        // Each alias holds the same instance as the field it copies. database backs three aliases,
        // cacheDao two, movieDao two, and watchlistDao and seasonDao one each, so a write through
        // either name reaches the same DAO.
        this.animeFavorites = database;
        this.favorites = database;
        this.watchListDao = database;
        this.serieFavorites = cacheDao;
        this.dao = cacheDao;
        this.movieFavorites = movieDao;
        this.favoriteDao = movieDao;
        this.history = watchlistDao;
        this.resumeRepository = seasonDao;
        this.sharedPreferences = preferences;
    }

    public final PendingRequest<GenresResponse> fetchSettings() {
        // Reads the settings' language field directly, whereas fetchByLanguage and AnimeRepository
        // call getLanguageCode().
        String language = this.settingsManager.getSettings().language;
        return this.api.getGenreList(language);
    }

    public final void removeMovie(MediaItem2 mediaItem) {
        // Logs the title at error level through the root LogSink. The delete is then called
        // directly, not through the io scheduler that clearHistory uses.
        LogSink.root.e("Removing %s to database", new Object[]{mediaItem.getTitle()});
        movieDao.delete(mediaItem);
    }

    public final void removeSeries(NamedItem namedItem) {
        LogSink.root.e("Removing %s to database", new Object[]{namedItem.getName()});
        cacheDao.delete(namedItem);
    }

    /**
     * Series rows are deleted through cacheDao (removeSeries).
     */
    public final void removeEntry(NamedItem namedItem) {
        removeSeries(namedItem);
    }

    public final void saveRecord(AnimeDetailsModel animeDetailsModel) {
        // The record is stored through watchlistDao, the EpisodeDao parameter.
        watchlistDao.save(animeDetailsModel);
    }

    public final PendingRequest<MediaItem2> searchMovies(String token, String movieId) {
        // Calls the same endpoint as getMovie, passing token and movieId as getMediaDetail's two
        // arguments in that order.
        return this.api.getMediaDetail(token, movieId);
    }

    public final PendingRequest<WatchProgress> searchCredits(String token, String episodeId) {
        // searchCredits and getEpisodeResume both call getMovieResume with their two strings in
        // order.
        return this.api.getMovieResume(token, episodeId);
    }

    /**
     * A movie's details (media/detail/{tmdb}/{code}).
     */
    public final PendingRequest<MediaItem2> getMovie(String movieId, String code) {
        return this.api.getMediaDetail(movieId, code);
    }

    public final PendingRequest<MediaItem2> getMovieDetails(String movieId, String code) {
        // Delegates to getMovie, so both names send the same request.
        return getMovie(movieId, code);
    }

    /**
     * A series' details in the settings' language (fetchByLanguage).
     */
    public final PendingRequest<MediaItem2> getSerie(String serieId) {
        return fetchByLanguage(serieId);
    }

    public final PendingRequest<MediaItem2> getDetails(String serieId) {
        return fetchByLanguage(serieId);
    }

    /**
     * The stored resume position of a movie or episode (observeById).
     */
    public final LiveData<WatchProgress> getResumeById(Integer id) {
        // The Integer is unboxed when passed to observeById(int), so a null id throws
        // NullPointerException.
        return observeById(id);
    }

    public final LiveData<WatchProgress> getStreamLiveData(Integer id) {
        return observeById(id);
    }

    /**
     * The resume position kept on the server (movies/resume/show/{id}/{code}).
     */
    public final PendingRequest<WatchProgress> getEpisodeResume(String id, String code) {
        return this.api.getMovieResume(id, code);
    }

    public final PendingRequest<WatchProgress> requestStream(String id, String code) {
        return getEpisodeResume(id, code);
    }

    public final PendingRequest<MediaItem2> fetchByLanguage(String movieId) {
        String language = this.settingsManager.getSettings().getLanguageCode();
        // The code is read at call time, so each request uses the current setting. settingsManager
        // must already be set.
        return this.api.getSeriesDetail(movieId, language);
    }

    public final LiveData<WatchProgress> observeById(int episodeId) {
        // Returns seasonDao's LiveData unchanged, with no mapping.
        return seasonDao.observeProgress(episodeId);
    }

    /**
     * The suggested titles the player lists (media/suggestedcontent/{code}).
     */
    public final PendingRequest<SeasonData> getSuggestions() {
        // Sends the settings' apiKey as the only request argument.
        return this.api.getSuggestedMovie(this.settingsManager.getSettings().apiKey);
    }

    /**
     * Deletes the stored resume positions, on the io scheduler (signing out).
     */
    public final void clearHistory() {
        // subscribe() starts the delete on ResponseMapper.io and returns at once. No completion or
        // error handler is attached, so the caller is not told when it finishes.
        Completable.fromAction(seasonDao::refresh).subscribeOn(ResponseMapper.io).subscribe();
    }

    /**
     * Deletes the offline favourite movies, on the io scheduler.
     */
    public final void clearFavorites() {
        // Same pattern as clearHistory, running movieDao.deleteAll on the io scheduler.
        Completable.fromAction(movieDao::deleteAll).subscribeOn(ResponseMapper.io).subscribe();
    }

    /**
     * Clears My List: the offline favourites.
     */
    public final void clearAll() {
        clearFavorites();
    }
}
