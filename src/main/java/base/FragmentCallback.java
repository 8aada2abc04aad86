/*
 * Lets a dialog or fragment report how it ended to the host activity: itself, an optional intent,
 * and OK or CANCEL.
 */
package base;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Implemented by an activity that hosts dialogs and fragments which finish with a result
 * (BookmarkDialog.finishWithResult).
 */
public interface FragmentCallback {
    /** How a fragment finished. */
    enum ResultCode {
        OK, CANCEL
    }

    /**
     * The intent may be null, as it is from BookmarkDialog's close button.
     */
    void onFragmentFinished(@NonNull Fragment fragment, Intent intent, @NonNull ResultCode code);
}
