/*
 * ViewModel factory that builds a SearchViewModel2 from a Context, a PickerConfig and a starting
 * path held in its fields. It refuses any other ViewModel type.
 */
package app.filepicker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class FileManagerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Context context;
    public final PickerConfig config;
    public final String initialPath;

    public FileManagerViewModelFactory(@NonNull Context context, PickerConfig config, String initialPath) {
        this.context = context;
        this.config = config;
        this.initialPath = initialPath;
    }

    @Override
    @NonNull
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the class asked for is SearchViewModel2 or one of its
        // supertypes, ViewModel included. Any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(SearchViewModel2.class)) {
            return (T) (new SearchViewModel2(this.context, this.config, this.initialPath));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
