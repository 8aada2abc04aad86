/*
 * Stand-in for the data-binding runtime (androidx.databinding, not served here): an observable
 * float holder.
 */
package androidx.databinding;

/**
 * Holds one float and tells its callbacks when a different value is set.
 */
public class ObservableFloat extends BaseObservable {

    /** The value, read directly by the generated bindings ({@code c} is the same value under its shrunk name). */
    public float mValue;
    public float c;
    /** The same value under the name the player's listeners read. */
    public float value;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        mValue = c = this.value = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = c = this.value = value;
            notifyChange();
        }
    }

    /** {@link #set} under its shrunk name. */
    public void f(float value) {
        set(value);
    }
}
