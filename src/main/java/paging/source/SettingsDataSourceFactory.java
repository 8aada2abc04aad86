/*
 * Paging factory that builds a new SettingsPagingSource from the settings manager, the query and a
 * filter fixed in the constructor. The paging library calls create again after each invalidation,
 * and each call here returns a new source, as that requires.
 */
package paging.source;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.paging.SettingsPagingSource;
import com.jalvobex.ui.manager.SettingsManager;
import model.MediaItem2;

public final class SettingsDataSourceFactory extends DataSource.Factory {
    public final String filter;
    public final SettingsManager settingsManager;
    public final String query;

    public SettingsDataSourceFactory(SettingsManager settingsManager, String query) {
        this.settingsManager = settingsManager;
        this.query = query;
        filter = "";
    }

    @Override
    @NonNull
    public final DataSource<Integer, MediaItem2> create() {
        return new SettingsPagingSource(settingsManager, query, filter);
    }

}
