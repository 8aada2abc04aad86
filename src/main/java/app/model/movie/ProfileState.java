/*
 * Holds the observable flags and title that the profile screen and its listeners read and change.
 * Every Boolean field starts at Boolean.FALSE and title starts empty, so equality checks against
 * TRUE or FALSE see a defined value from the first use.
 */
package app.model.movie;

import androidx.databinding.ObservableField;

import java.util.Observable;

public final class ProfileState extends Observable {
    public final ObservableField<Boolean> isLoaded,
            isActive,
            isAdult,
            isHidden,
            isSaved,
            showError;

    public final ObservableField<String> title;
    public final ObservableField<Boolean> isChecked;
    public final ObservableField<Boolean> isSubscribed,
            isEnabled,
            isSelected,
            showProgress;

    public final ObservableField<Boolean> isFavorite;
    public final ObservableField<Boolean> isEditing;
    public final ObservableField<Boolean> isExpanded;

    public ProfileState() {
        Boolean initial;
        // some fields are created without being kept
        new ObservableField<>(initial = Boolean.FALSE);
        new ObservableField<>(initial);
        isLoaded = new ObservableField<>(initial);
        isActive = new ObservableField<>(initial);
        isAdult = new ObservableField<>(initial);
        isHidden = new ObservableField<>(initial);
        isSaved = new ObservableField<>(initial);
        showError = new ObservableField<>(initial);
        title = new ObservableField<>("");
        new ObservableField<>(initial);
        isChecked = new ObservableField<>(initial);
        isSubscribed = new ObservableField<>(initial);
        isEnabled = new ObservableField<>(initial);
        isSelected = new ObservableField<>(initial);
        showProgress = new ObservableField<>(initial);
        new ObservableField<>(initial);
        isFavorite = new ObservableField<>(initial);
        // Starts FALSE, so ProfileMenuClickListener's first toggle passes true.
        isEditing = new ObservableField<>(initial);
        new ObservableField<>("Add To MyList");
        isExpanded = new ObservableField<>(initial);
    }
}
