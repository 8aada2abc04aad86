/*
 * Exposes setValue through a final update method. As with setValue, it must be called on the main
 * thread.
 */
package app.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData whose holder replaces the whole value with update; observers get each new value.
 */
public class LiveValue<T> extends MutableLiveData<T> {

    public final void update(T value) {
        setValue(value);
    }
}
