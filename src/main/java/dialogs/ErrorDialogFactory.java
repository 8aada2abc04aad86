/*
 * The dialog keeps its texts in fragment arguments and rebuilds an AlertDialog from them in
 * onCreateDialog. Because arguments survive recreation, it shows the same content after a
 * configuration change. Button presses go through sendEvent into a PublishSubject held by a
 * ViewModel. A listener receives them by subscribing to DialogViewModel.events on the same owner
 * and filtering by dialogTag.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A message dialog (title, message, optional icon and up to three buttons) whose button presses
 * go, tagged with the dialog's tag, to the DialogViewModel of the fragment or screen showing it.
 */
public class ErrorDialogFactory extends DialogFragment {

    /** The button events of the dialogs a screen shows. */
    public static class DialogViewModel extends ViewModel {
        /**
         * A PublishSubject keeps no history. A press made while nobody is subscribed is lost, and
         * late subscribers see only later events.
         */
        public final PublishSubject<DialogEvent> events = PublishSubject.create();
    }

    public enum EventType {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED
    }

    /** A button pressed in the dialog with the given tag. */
    public static class DialogEvent {
        public final String dialogTag;
        public final EventType type;

        public DialogEvent(String dialogTag, EventType type) {
            this.dialogTag = dialogTag;
            this.type = type;
        }
    }

    /**
     * Only positive and negative texts can be set through this path, so these dialogs never get a
     * neutral button. Pass 0 as iconRes for no icon.
     */
    public static ErrorDialogFactory newInstance(String title, String message, int iconRes, String positiveText, String negativeText, boolean cancelable) {
        ErrorDialogFactory dialog = new ErrorDialogFactory();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("icon", iconRes);
        args.putString("positive_text", positiveText);
        args.putString("negative_text", negativeText);
        args.putBoolean("cancelable", cancelable);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments an empty bundle stands in. That gives a dialog with no title, no
        // message and no buttons, and it can be cancelled.
        if (args == null) {
            args = new Bundle();
        }
        // The cancelable default of true applies only when the key is absent.
        AlertDialog dialog = buildDialog(args.getString("title"), args.getString("message"), null,
                args.getString("positive_text"), args.getString("negative_text"), null, args.getBoolean("cancelable", true));
        // 0 is the "no icon" value written by newInstance callers.
        if (args.getInt("icon") != 0) {
            dialog.setIcon(args.getInt("icon"));
        }
        return dialog;
    }

    /** Builds the dialog; a null button text leaves that button out. */
    public AlertDialog buildDialog(String title, String message, View view, String positiveText, String negativeText, String neutralText, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setView(view);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (d, which) -> sendEvent(EventType.POSITIVE_BUTTON_CLICKED));
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (d, which) -> sendEvent(EventType.NEGATIVE_BUTTON_CLICKED));
        }
        if (neutralText != null) {
            builder.setNeutralButton(neutralText, (d, which) -> sendEvent(EventType.NEUTRAL_BUTTON_CLICKED));
        }
        // This is set on the fragment rather than on the builder, because the DialogFragment
        // controls cancelling of the dialog it shows.
        setCancelable(cancelable);
        return builder.create();
    }

    public void sendEvent(EventType type) {
        // A dialog shown from a child fragment reports to its parent fragment's ViewModel, and
        // otherwise to the activity's. The listener must get DialogViewModel from that same owner,
        // or it receives a different instance.
        ViewModelStoreOwner owner = getParentFragment() != null ? getParentFragment() : requireActivity();
        // getTag returns the tag passed to show, which lets one subject serve several dialogs.
        new ViewModelProvider(owner).get(DialogViewModel.class).events.onNext(new DialogEvent(getTag(), type));
    }
}
