/*
 * Paging factory that builds a new MoviePageDataSource on every create() call, passing the stored
 * category and settings.
 */
package app.paging5;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem2;

public final class MoviePageDataSourceFactory extends DataSource.Factory<Integer, MediaItem2> {

    public final String category;
    public final SettingsManager settingsManager;
    /**
     * Both flags are constant false, so every source it creates takes the getNetworkMediaShow
     * branch.
     */
    public final boolean isTvShows = false;
    public final boolean isSearch = false;

    public MoviePageDataSourceFactory(String genre, SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
        this.category = genre;
    }

    @NonNull
    @Override
    public final DataSource<Integer, MediaItem2> create() {
        return new MoviePageDataSource(category, settingsManager, isTvShows, isSearch);

    }
}
