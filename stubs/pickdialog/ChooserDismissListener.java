/* Stand-in for the image picker library's provider dialog (the library is not served). */
package pickdialog;

import android.content.DialogInterface;

/** The dialog closed; the choice, if any, was already handed on. */
public class ChooserDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
