/*
 * Holds four observable Boolean flags for data binding: loading, error, trailer availability and
 * whether download is enabled. Each flag starts false, and bound views update when a flag changes
 * through ObservableField.set.
 */
package app.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public final class EpisodeViewModel extends BaseObservable {
    public final ObservableField<Boolean> isLoading;

    public final ObservableField<Boolean> isError;

    public final ObservableField<Boolean> isTrailerAvailable;

    public final ObservableField<Boolean> downloadEnabled;

    public EpisodeViewModel() {
        isTrailerAvailable = new ObservableField<>(false);
        isLoading = new ObservableField<>(false);
        downloadEnabled = new ObservableField<>(false);
        isError = new ObservableField<>(false);
    }
}
