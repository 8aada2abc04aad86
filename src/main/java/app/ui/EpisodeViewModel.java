package app.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public final class EpisodeViewModel extends BaseObservable {
    public final ObservableField<Boolean> isLoading;

    public final ObservableField<Boolean> isError;

    public EpisodeViewModel() {
        // Two further observables are created here but never kept.
        new ObservableField<>(false);
        // Both flags start false, so a new model reports neither loading nor error until one is
        // set.
        isLoading = new ObservableField<>(false);
        new ObservableField<>(false);
        isError = new ObservableField<>(false);
    }
}
