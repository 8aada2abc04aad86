/*
 * Builds a SearchDataSource with the same query and settings each time Paging calls create. Unlike
 * the feed factories, it publishes no reference to the source it creates.
 */
package app.paging.sources;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.jalvobex.ui.manager.SettingsManager;

import episodes.Episode;

public final class SearchDataSourceFactory extends DataSource.Factory<Integer, Episode> {

    public final String query;
    public final SettingsManager settingsManager;

    public SearchDataSourceFactory(String query, SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
        this.query = query;
    }

    @NonNull
    @Override
    public final DataSource<Integer, Episode> create() {
        return new SearchDataSource(this.query, this.settingsManager);
    }
}
