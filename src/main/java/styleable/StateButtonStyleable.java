/*
 * Keeps the generated StateButtonStyleable attribute array under the name attrs; indices into
 * obtained attributes follow this array's order.
 */
package styleable;

import com.jalvobex.R;

/**
 * The attributes of the player's two-state image buttons: index 0 the "on" drawable, index 1 the
 * "off" drawable.
 */
public final class StateButtonStyleable {

    public static final int[] attrs = R.styleable.StateButtonStyleable;

    private StateButtonStyleable() {
    }
}
