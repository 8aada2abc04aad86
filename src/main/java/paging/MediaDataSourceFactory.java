/*
 * Builds paging data sources for one category. Each create() call returns a new
 * MediaPageDataSource that holds the category string given to this factory's constructor.
 */
package paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem2;

public final class MediaDataSourceFactory extends DataSource.Factory<Integer, MediaItem2> {

    public final String category;

    public MediaDataSourceFactory(String category, SettingsManager settingsManager) {
        this.category = category;
    }

    @NonNull
    @Override
    public final DataSource<Integer, MediaItem2> create() {
        return new MediaPageDataSource(category);
    }
}
