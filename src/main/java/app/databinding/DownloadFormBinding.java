/*
 * Holds the views of a download form (text fields, checkboxes, buttons, a quality spinner,
 * progress views and an expandable advanced section) together with a bindable DownloadFormModel. A
 * concrete subclass supplies the inflated views through the constructor and implements
 * setFormModel. Every view is stored in a public final field, so callers reach the form's widgets
 * directly through the binding rather than by looking them up again.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.listeners.DownloadFormModel;

import com.jalvobex.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.jalvobex.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class DownloadFormBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox advancedBox;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FixHintTextInputEditText fileNameField;
    /**
     * Bindable form model that setFormModel assigns. The concrete binding decides how its values
     * reach the views.
     */
    @Bindable
    public DownloadFormModel formModel;
    @NonNull
    public final ImageButton clearButton;
    /**
     * A ContentLoadingProgressBar: its show and hide calls respect a minimum delay and a minimum
     * display time instead of toggling visibility at once.
     */
    @NonNull
    public final ContentLoadingProgressBar fetchProgress;
    @NonNull
    public final FixHintTextInputEditText checksumField;
    @NonNull
    public final RelativeLayout optionsLayout;
    @NonNull
    public final TextView downloadSizeText;
    @NonNull
    public final CheckBox checksumBox;
    @NonNull
    public final TextInputEditText refererField;
    @NonNull
    public final TextInputEditText savePathField;
    @NonNull
    public final TextInputEditText descriptionField;
    @NonNull
    public final ExpansionHeader expansionHeader;
    @NonNull
    public final ImageButton infoButton;
    @NonNull
    public final TextInputEditText userAgentField;
    @NonNull
    public final AppCompatSeekBar progressBar;
    @NonNull
    public final TextInputEditText percentText;
    @NonNull
    public final TextInputLayout urlLayout;
    @NonNull
    public final TextInputLayout titleLayout;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView freeSpaceText;
    @NonNull
    public final LinearLayout afterFetchLayout;
    @NonNull
    public final TextInputLayout sizeLayout;
    @NonNull
    public final CheckBox partialSupportBox;
    @NonNull
    public final ImageButton pasteButton;
    @NonNull
    public final ImageButton progressLayout;

    /**
     * Implemented by the concrete binding, which is expected to store the model and schedule a
     * rebind.
     */
    public abstract void setFormModel(@Nullable DownloadFormModel downloadFormModel);

    /**
     * Each of the 27 view parameters fills exactly one final field, matched by position. Parameter
     * names differ from the fields they fill: for example contentLayout2 becomes afterFetchLayout,
     * progressBar2 becomes fetchProgress, seekBar2 becomes progressBar and errorText2 becomes
     * freeSpaceText. A caller must therefore pass views in this parameter order, not by the field
     * names.
     */
    public DownloadFormBinding(Object _bindingComponent, View _root, ImageButton backButton2, ExpandableLayout expandableLayout2, LinearLayout contentLayout2, FixHintTextInputEditText titleEdit2, ImageButton clearButton2, TextInputEditText urlEdit2, ExpansionHeader expansionHeader2, ContentLoadingProgressBar progressBar2, ImageButton pasteButton2, TextView errorText2, TextInputLayout titleLayout2, TextInputLayout urlLayout2, TextInputLayout sizeLayout2, TextInputEditText sizeEdit2, TextInputEditText nameEdit2, RelativeLayout optionsLayout2, AppCompatSeekBar seekBar2, TextInputEditText pathEdit2, FixHintTextInputEditText fileNameEdit2, ImageButton folderButton2, CheckBox autoStartCheck2, CheckBox wifiOnlyCheck2, TextInputEditText limitEdit2, TextView hintText2, CheckBox subtitleCheck2, ImageButton infoButton2, Spinner qualitySpinner2) {
        // Reserves three local observable field slots for the concrete subclass to observe.
        super(_bindingComponent, _root, 3);
        this.backButton = backButton2;
        this.expandableLayout = expandableLayout2;
        this.afterFetchLayout = contentLayout2;
        this.checksumField = titleEdit2;
        this.clearButton = clearButton2;
        this.percentText = urlEdit2;
        this.expansionHeader = expansionHeader2;
        this.fetchProgress = progressBar2;
        this.pasteButton = pasteButton2;
        this.freeSpaceText = errorText2;
        this.titleLayout = titleLayout2;
        this.urlLayout = urlLayout2;
        this.sizeLayout = sizeLayout2;
        this.descriptionField = sizeEdit2;
        this.refererField = nameEdit2;
        this.optionsLayout = optionsLayout2;
        this.progressBar = seekBar2;
        this.savePathField = pathEdit2;
        this.fileNameField = fileNameEdit2;
        this.progressLayout = folderButton2;
        this.advancedBox = autoStartCheck2;
        this.partialSupportBox = wifiOnlyCheck2;
        this.userAgentField = limitEdit2;
        this.downloadSizeText = hintText2;
        this.checksumBox = subtitleCheck2;
        this.infoButton = infoButton2;
        this.spinner = qualitySpinner2;
    }
}
