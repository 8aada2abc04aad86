/*
 * Creates view models by class. An exact key in creators wins, otherwise the first key that is a
 * subclass of the requested class, otherwise an IllegalArgumentException. The result is cast
 * without a check.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view model factory the screens are given: builds each view model through the graph's
 * provider kept under its class.
 */
public final class ViewModelMap implements ViewModelProvider.Factory {
    public final Map<Class<?>, Provider<?>> creators;

    @SuppressWarnings("unchecked")
    public ViewModelMap(Map creators) {
        // The raw map is stored unchecked, so a provider must yield an instance of its key's
        // class, or the cast fails later at the caller.
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<?> creator = creators.get(modelClass);
        if (creator == null) {
            // Map iteration order decides which subclass wins when several match, and a HashMap
            // gives no fixed order.
            for (Map.Entry<Class<?>, Provider<?>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // Every call asks the provider again; whether that gives a fresh instance depends on the
        // provider.
        return (T) creator.get();
    }
}
