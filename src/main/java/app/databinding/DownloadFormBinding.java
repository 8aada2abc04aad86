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

/**
 * Abstract binding for the download form; a subclass implements setFormModel and the data binding.
 */
public abstract class DownloadFormBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox autoStartCheck;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FixHintTextInputEditText fileNameEdit;
    /**
     * Bindable and not final, so the subclass assigns it in setFormModel and it can be null.
     */
    @Bindable
    public DownloadFormModel formModel;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final FixHintTextInputEditText titleEdit;
    @NonNull
    public final RelativeLayout optionsLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final CheckBox subtitleCheck;
    @NonNull
    public final TextInputEditText nameEdit;
    @NonNull
    public final TextInputEditText pathEdit;
    @NonNull
    public final TextInputEditText sizeEdit;
    @NonNull
    public final ExpansionHeader expansionHeader;
    @NonNull
    public final ImageButton infoButton;
    @NonNull
    public final TextInputEditText limitEdit;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final TextInputEditText urlEdit;
    @NonNull
    public final TextInputLayout urlLayout;
    @NonNull
    public final TextInputLayout titleLayout;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final Spinner qualitySpinner;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextInputLayout sizeLayout;
    @NonNull
    public final CheckBox wifiOnlyCheck;
    @NonNull
    public final ImageButton pasteButton;
    @NonNull
    public final ImageButton folderButton;

    /**
     * A null model is allowed and should leave the views unbound.
     */
    public abstract void setFormModel(@Nullable DownloadFormModel downloadFormModel);

    /**
     * The long positional list must match the subclass call exactly, since neighbouring views
     * share types. The two FixHintTextInputEditText, the four ImageButton and the CheckBox
     * arguments could be swapped without a compile error.
     */
    public DownloadFormBinding(Object _bindingComponent, View _root, ImageButton backButton2, ExpandableLayout expandableLayout2, LinearLayout contentLayout2, FixHintTextInputEditText titleEdit2, ImageButton clearButton2, TextInputEditText urlEdit2, ExpansionHeader expansionHeader2, ContentLoadingProgressBar progressBar2, ImageButton pasteButton2, TextView errorText2, TextInputLayout titleLayout2, TextInputLayout urlLayout2, TextInputLayout sizeLayout2, TextInputEditText sizeEdit2, TextInputEditText nameEdit2, RelativeLayout optionsLayout2, AppCompatSeekBar seekBar2, TextInputEditText pathEdit2, FixHintTextInputEditText fileNameEdit2, ImageButton folderButton2, CheckBox autoStartCheck2, CheckBox wifiOnlyCheck2, TextInputEditText limitEdit2, TextView hintText2, CheckBox subtitleCheck2, ImageButton infoButton2, Spinner qualitySpinner2) {
        // Three observable local fields are reserved, so the subclass tracks up to three sources
        // in onFieldChange.
        super(_bindingComponent, _root, 3);
        // Fields are assigned in parameter order, not declaration order; each must come from its
        // matching parameter.
        this.backButton = backButton2;
        this.expandableLayout = expandableLayout2;
        this.contentLayout = contentLayout2;
        this.titleEdit = titleEdit2;
        this.clearButton = clearButton2;
        this.urlEdit = urlEdit2;
        this.expansionHeader = expansionHeader2;
        this.progressBar = progressBar2;
        this.pasteButton = pasteButton2;
        this.errorText = errorText2;
        this.titleLayout = titleLayout2;
        this.urlLayout = urlLayout2;
        this.sizeLayout = sizeLayout2;
        this.sizeEdit = sizeEdit2;
        this.nameEdit = nameEdit2;
        this.optionsLayout = optionsLayout2;
        this.seekBar = seekBar2;
        this.pathEdit = pathEdit2;
        this.fileNameEdit = fileNameEdit2;
        this.folderButton = folderButton2;
        this.autoStartCheck = autoStartCheck2;
        this.wifiOnlyCheck = wifiOnlyCheck2;
        this.limitEdit = limitEdit2;
        this.hintText = hintText2;
        this.subtitleCheck = subtitleCheck2;
        this.infoButton = infoButton2;
        this.qualitySpinner = qualitySpinner2;
    }
}
