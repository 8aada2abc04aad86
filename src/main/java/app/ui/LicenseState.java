/*
 * Holds observable state fields that start as loading, with an empty title, not activated, no type
 * and typeMatches false; views bound to these fields update when their values change.
 */
package app.ui;

import android.database.Observable;

import androidx.databinding.ObservableField;

public final class LicenseState extends Observable {
    public final ObservableField<Boolean> isLoading = new ObservableField<>(Boolean.TRUE);
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<Boolean> isActivated = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableField<Boolean> typeMatches = new ObservableField<>(Boolean.FALSE);

    public LicenseState() {
        new ObservableField<>(Boolean.TRUE);
        new ObservableField<>(Boolean.TRUE);
    }
}
