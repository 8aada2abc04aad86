/*
 * Stand-in for the data-binding runtime (androidx.databinding, not served here): an observable
 * holder of one value.
 */
package androidx.databinding;

/**
 * Holds one value and tells its callbacks when a different value is set.
 */
public class ObservableField<T> extends BaseObservable {

    /** The value, read directly by the generated bindings ({@code c} is the same value under its shrunk name). */
    public T mValue;
    public T c;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = c = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = c = value;
            notifyChange();
        }
    }

    /** {@link #set} under its shrunk name. */
    public void f(T value) {
        set(value);
    }
}
