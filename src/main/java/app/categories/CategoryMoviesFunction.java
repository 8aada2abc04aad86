/*
 * Maps a picked genre id to a new LiveData of paged movies, built from the adapter's settings
 * manager and paging config; the kind is stored but not read.
 */
package app.categories;

import androidx.paging.LivePagedListBuilder;

import app.filter.CategoryAdapter;
import app.functions.Function;
import paging.source.SettingsDataSourceFactory;

/**
 * Turns the genre id picked in the category list into the paged list of that genre's movies
 * (kind 0, CategoryAdapter).
 */
public final class CategoryMoviesFunction implements Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public CategoryMoviesFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object genreId) {
        CategoryAdapter adapter = (CategoryAdapter) this.owner;
        // Each call builds a new factory and LiveData, so a new genre starts a new paged list from
        // its first page; the id must be a String, or the cast throws.
        return new LivePagedListBuilder<>(new SettingsDataSourceFactory(adapter.clickListener.settingsManager, (String) genreId), adapter.pagingConfig).build();
    }
}
