/*
 * Stand-in for the data-binding runtime (androidx.databinding, not served here): an observable
 * boolean holder.
 */
package androidx.databinding;

/**
 * Holds one boolean and tells its callbacks when a different value is set.
 */
public class ObservableBoolean extends BaseObservable {

    /** The value, read directly by the generated bindings ({@code c} is the same value under its shrunk name). */
    public boolean mValue;
    public boolean c;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = c = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = c = value;
            notifyChange();
        }
    }

    /** {@link #set} under its shrunk name. */
    public void f(boolean value) {
        set(value);
    }
}
