/*
 * Wraps a Context, handing every Context call to the base it was built with, and carries a fixed
 * REQUEST_CODE of 1.
 */
package share;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context that shares links through the system chooser (trackselection.d_2 kind 6 builds the
 * share intent on it).
 */
public class ShareHelper extends ContextWrapper {
    public static final int REQUEST_CODE = 1;

    public ShareHelper(Context base) {
        super(base);
    }
}
