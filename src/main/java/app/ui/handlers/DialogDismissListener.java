/*
 * Dismisses its dialog on click whatever caseId holds: every case, including the default, makes
 * the same dismiss() call.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

// Click listener that dismisses the given dialog; shared by several screens.
public final class DialogDismissListener implements View.OnClickListener {
	/**
	 * Stored but has no effect on behavior; any int, including values outside 0 to 18, leads to
	 * dismissal.
	 */
	public final int caseId;
	public final Dialog dialog;

	@Override
	public final void onClick(View view) {
		switch (caseId) {
			case 0:
				// dismiss() removes the dialog rather than only hiding it.
				dialog.dismiss();
				return;
			case 1:
				dialog.dismiss();
				return;
			case 2:
				dialog.dismiss();
				return;
			case 3:
				dialog.dismiss();
				return;
			case 4:
				dialog.dismiss();
				return;
			case 5:
				dialog.dismiss();
				return;
			case 6:
				dialog.dismiss();
				return;
			case 7:
				dialog.dismiss();
				return;
			case 8:
				dialog.dismiss();
				return;
			case 9:
				dialog.dismiss();
				return;
			case 10:
				dialog.dismiss();
				return;
			case 11:
				dialog.dismiss();
				return;
			case 12:
				dialog.dismiss();
				return;
			case 13:
				dialog.dismiss();
				return;
			case 14:
				dialog.dismiss();
				return;
			case 15:
				dialog.dismiss();
				return;
			case 16:
				dialog.dismiss();
				return;
			case 17:
				dialog.dismiss();
				return;
			case 18:
				dialog.dismiss();
				return;
			default:
				dialog.dismiss();
				return;
		}
	}

	/**
	 * The dialog comes first and caseId second, unlike the other listeners here, which take the
	 * int last.
	 */
	public DialogDismissListener(Dialog dialog, int caseId) {
		this.caseId = caseId;
		this.dialog = dialog;
	}
}
