/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only object of this class.
 */
package state;

/**
 * Shared state holder whose instance androidx.core.content.d_2 kind 19 reads before its filter.
 */
public final class StateHolder {
    public static final StateHolder INSTANCE = new StateHolder();

    private StateHolder() {
    }
}
