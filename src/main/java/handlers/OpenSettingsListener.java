/*
 * A dialog button handler that opens the device's main settings screen. It takes the Context
 * either from a fragment's host activity or from the owner itself, depending on kind.
 */
package handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * The "open settings" button of the warning dialogs: opens the device settings. Kind 0 is shown by
 * an activity, kind 1 by a fragment.
 */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {

    public final Object owner;
    public final int kind;

    public OpenSettingsListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kind 1 needs a Fragment owner and any other kind needs a Context. A mismatch throws
        // ClassCastException, and a detached fragment makes requireActivity throw
        // IllegalStateException.
        Context context = kind == 1 ? ((Fragment) owner).requireActivity() : (Context) owner;
        context.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
