/*
 * Stand-in for the data-binding runtime (androidx.databinding, not served here): an observable
 * int holder.
 */
package androidx.databinding;

/**
 * Holds one int and tells its callbacks when a different value is set.
 */
public class ObservableInt extends BaseObservable {

    /** The value, read directly by the generated bindings ({@code c} is the same value under its shrunk name). */
    public int mValue;
    public int c;
    /** The same value under the name the player's listeners read. */
    public int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = c = this.value = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = c = this.value = value;
            notifyChange();
        }
    }

    /** {@link #set} under its shrunk name. */
    public void f(int value) {
        set(value);
    }
}
