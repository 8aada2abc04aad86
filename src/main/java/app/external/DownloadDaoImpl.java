/*
 * Holds the state the downloads tabs share. Each tab gets it from the activity's
 * ViewModelProvider, so every tab sees one instance. The three filter predicates start out passing
 * every row. The sort comparator and the loading flag are plain public fields that callers replace
 * or set directly, and nothing observes them for changes.
 */
package app.external;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import app.sorting.BaseSorting;
import app.sorting.ColumnComparator;
import app.sorting.Sorter;
import app.ui.callbacks.DownloadSettings;
import model.ItemFilterInput;

/**
 * View model of the downloads screen: the filters its lists apply to the downloader's records
 * (state, category, date, and the query in currentFilter), their sort order, the loading flag,
 * and the engine that pauses, resumes and deletes the downloads.
 */
public final class DownloadDaoImpl extends AndroidViewModel {
    public final DownloadSettings downloadSettings;
    public final ObservableBoolean loadingState = new ObservableBoolean(false);
    public static final int defaultIndex = 0;
    /** The downloader's records, posted once the database exists (EpisodeObserver kind 2). */
    public final MutableLiveData<List> downloads = new MutableLiveData<>();
    /** Text the file name must contain; null shows every download. */
    public String currentFilter;
    /**
     * The default order is by the dateAdded column, descending, so the largest dateAdded comes
     * first.
     */
    public ColumnComparator sortFunction = new ColumnComparator(new Sorter(Sorter.StreamLauncher.dateAdded.name(), BaseSorting.Direction.DESC));
    /**
     * Each predicate starts as an accept-all lambda. Replacing one narrows the rows without
     * touching the other two.
     */
    public Predicate<ItemFilterInput> stateFilter = item -> true;
    public Predicate<ItemFilterInput> categoryFilter = item -> true;
    public Predicate<ItemFilterInput> dateFilter = item -> true;
    /**
     * The lambda reads currentFilter on every test, so changing the field takes effect without
     * rebuilding the predicate. Both sides are lower-cased with Locale.ROOT, so the match doesn't
     * depend on the device language. A non-null filter rejects any session whose file name is
     * null.
     */
    public final Predicate<ItemFilterInput> queryFilter = item -> this.currentFilter == null
            || (item.session.fileName != null && item.session.fileName.toLowerCase(Locale.ROOT).contains(this.currentFilter.toLowerCase(Locale.ROOT)));

    public DownloadDaoImpl(@NonNull Application application) {
        super(application);
        // The settings come from the Application rather than an Activity, so the view model keeps
        // no reference to a screen.
        this.downloadSettings = DownloadSettings.getInstance(application);
    }
}
