/*
 * Fetches anime details from the API in the language chosen in settings. The constructor sets only
 * api, dao and database. settingsManager must be assigned before fetchWithSettings is called,
 * because that method dereferences it.
 */
package repository;

import com.jalvobex.ui.manager.SettingsManager;

import app.database.dao.HistoryDao2;
import app.database.dao.HistoryDao3;

import model.MediaItem2;

import network2.ApiService;

import reactive.PendingRequest;

public final class AnimeRepository {

    public final ApiService api;
    public final HistoryDao3 dao;
    public final HistoryDao2 database;
    public ApiService secondaryApi;
    public SettingsManager settingsManager;

    public AnimeRepository(ApiService api, HistoryDao3 dao, HistoryDao2 database) {
        this.api = api;
        this.dao = dao;
        this.database = database;
    }

    public final PendingRequest<MediaItem2> fetchWithSettings(String movieId) {
        // The language code is read on every call, so a settings change applies from the next
        // request.
        String language = this.settingsManager.getSettings().getLanguageCode();

        return this.api.getAnimeDetail(movieId, language);
    }
}
