/*
 * Holds the views of a download dialog in final public fields, along with a bindable
 * DownloadDetailViewModel variable. The views are a name, description, URL, password and email
 * input, three progress bars, two checkboxes, buttons and several text labels. A subclass supplies
 * every view through one long constructor, and this class stores each one without checking it. It
 * reserves three observable slots for watching data, but nothing in this class registers or reacts
 * to them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.download2.DownloadDetailViewModel;

public abstract class DownloadDialogBinding extends ViewDataBinding {

    /**
     * Each view field is final, so it cannot be replaced after construction; to swap a view, the
     * layout and the subclass's constructor call must change together.
     */
    @NonNull public final MaterialButton      saveButton;
    @NonNull public final MaterialButton      cancelButton;
    @NonNull public final FixHintTextInputEditText nameInput;
    @NonNull public final ImageButton         closeButton;
    @NonNull public final LinearLayout        container;
    @NonNull public final TextView            headerText;
    @NonNull public final TextInputEditText   descriptionInput;
    @NonNull public final TextView            counterText;
    @NonNull public final TextView            errorLabel;
    @NonNull public final ContentLoadingProgressBar firstProgress;
    @NonNull public final TextInputEditText   urlInput;
    @NonNull public final TextView            hintLabel;
    @NonNull public final ContentLoadingProgressBar secondProgress;
    @NonNull public final TextInputEditText   passwordInput;
    @NonNull public final TextView            infoText;
    @NonNull public final CheckBox            rememberCheck;
    @NonNull public final TextInputEditText   emailInput;
    @NonNull public final TextView            statusText;
    @NonNull public final ContentLoadingProgressBar thirdProgress;
    @NonNull public final CheckBox            agreeCheck;
    @NonNull public final ImageButton         clearButton;
    @NonNull public final TextView            footerText;

    @Bindable
    public DownloadDetailViewModel viewModel;

    /**
     * The parameters are positional, so the subclass must pass the views in exactly this order.
     * Several of them share a type (TextView, TextInputEditText, ContentLoadingProgressBar,
     * CheckBox, ImageButton, MaterialButton), so the compiler cannot catch two of them being
     * swapped.
     */
    public DownloadDialogBinding(
            Object bindingComponent, View rootView,
            MaterialButton saveButton,
            MaterialButton cancelButton,
            FixHintTextInputEditText nameInput,
            ImageButton closeButton,
            LinearLayout container,
            TextView headerText,
            TextInputEditText descriptionInput,
            TextView counterText,
            TextView errorLabel,
            ContentLoadingProgressBar firstProgress,
            TextInputEditText urlInput,
            TextView hintLabel,
            ContentLoadingProgressBar secondProgress,
            TextInputEditText passwordInput,
            TextView infoText,
            CheckBox rememberCheck,
            TextInputEditText emailInput,
            TextView statusText,
            ContentLoadingProgressBar thirdProgress,
            CheckBox agreeCheck,
            ImageButton clearButton,
            TextView footerText) {
        // Three local field slots are reserved for observable objects that a subclass may
        // register.
        super(bindingComponent, rootView, 3);
        // Each assignment copies the argument as is; @NonNull is only an annotation and does not
        // reject null.
        this.saveButton      = saveButton;
        this.cancelButton    = cancelButton;
        this.nameInput       = nameInput;
        this.closeButton     = closeButton;
        this.container       = container;
        this.headerText      = headerText;
        this.descriptionInput= descriptionInput;
        this.counterText     = counterText;
        this.errorLabel      = errorLabel;
        this.firstProgress   = firstProgress;
        this.urlInput        = urlInput;
        this.hintLabel       = hintLabel;
        this.secondProgress  = secondProgress;
        this.passwordInput   = passwordInput;
        this.infoText        = infoText;
        this.rememberCheck   = rememberCheck;
        this.emailInput      = emailInput;
        this.statusText      = statusText;
        this.thirdProgress   = thirdProgress;
        this.agreeCheck      = agreeCheck;
        this.clearButton     = clearButton;
        this.footerText      = footerText;
    }
}
