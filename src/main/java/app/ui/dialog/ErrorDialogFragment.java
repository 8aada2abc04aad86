/*
 * Builds an error dialog from fragment arguments. The title and message go to the base factory's
 * buildDialog together with report and cancel labels. The detail text is shown in a data-bound
 * expandable layout whose header handles clicks.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jalvobex.R;

import app.databinding.ExpandableItemBinding;

import dialogs.ErrorDialogFactory;

import ui.listeners.ViewClickHandler;

public class ErrorDialogFragment
        extends ErrorDialogFactory {

    public static final int DEFAULT_TYPE = 0;

    @Override
    @NonNull
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // getArguments must return a bundle. A null bundle makes the reads below throw a
        // NullPointerException, while a missing key just yields null.
        Bundle bundle = getArguments();
        String title = bundle.getString("title");
        String message = bundle.getString("message");
        String optionTitle = getString(R.string.report);
        String negativeTitle = getString(R.string.cancel);
        String detailMessage = bundle.getString("detail_error");

        ExpandableItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.dialog_error, null, false, null);
        // The detail_error text, not the title argument, is bound as the layout's title.
        itemBinding.setTitle(detailMessage);
        // The header's click handler receives the binding and the code 2.
        itemBinding.header.setOnClickListener(new ViewClickHandler(itemBinding, 2));
        // The bound layout's root becomes the dialog's custom view, placed between the message and
        // the report and cancel options.
        return buildDialog(title, message, itemBinding.getRoot(), optionTitle, negativeTitle, null,false);

    }

}
