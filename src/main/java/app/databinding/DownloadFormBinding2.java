/*
 * Keeps a download form's views and a DownloadFormModel in two-way sync. Edits in text fields and
 * check boxes go through the InverseBindingListener fields into model.info and raise a property
 * id. Those ids, and changes to the observed layoutsVisible and progressMax values, come back
 * through onFieldChange as bits in dirtyFlags. executeBindings then snapshots and clears those
 * bits and rewrites only the views whose mask overlaps them. setFormModel, or setVariable with id
 * 29, swaps the model, and invalidateAll forces a full pass, which is also the only pass that
 * attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.jalvobex.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapter.FormatBindingAdapter;
import app.listeners.DownloadFormModel;
import app.listeners.DownloadInfo;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds the binding logic; the view fields such as fileNameField come from DownloadFormBinding
 * through the super constructor, and formModel is read both by every listener at call time and by
 * executeBindings.
 */
public final class DownloadFormBinding2 extends DownloadFormBinding {
    /**
     * Maps view ids that have no binding expressions to slots 16 through 35 of the array that
     * mapBindings fills; it is built once in the static block.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex;
    /**
     * Copies fileNameField text into model.info.fileName and raises property id 2, which
     * onFieldChange turns into bit 32768, so the next executeBindings pushes fileName back through
     * mask 98313. With a null formModel or a null info the edit is dropped.
     */
    public final InverseBindingListener fileNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // i only records whether the reference just checked is non-null; it is set for model
            // first, then reused for info.
            int i;
            String text = TextViewBindingAdapter.getTextString(fileNameField);
            DownloadFormModel model = formModel;
            if (model != null) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                DownloadInfo info = model.info;
                if (info == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i != 0) {
                    info.fileName = text;
                    info.notifyPropertyChanged(2);
                }
            }
        }
    };
    /**
     * Same pattern for savePathField: writes info.savePath and raises id 4, which maps to bit 8192
     * and view mask 73737.
     */
    public final InverseBindingListener savePathListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int i;
            String text = TextViewBindingAdapter.getTextString(savePathField);
            DownloadFormModel model = formModel;
            if (model != null) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                DownloadInfo info = model.info;
                if (info == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i != 0) {
                    info.savePath = text;
                    info.notifyPropertyChanged(4);
                }
            }
        }
    };
    /**
     * Writes descriptionField text into info.description and raises id 28, which maps to bit 16
     * and mask 65561.
     */
    public final InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int i;
            String text = TextViewBindingAdapter.getTextString(descriptionField);
            DownloadFormModel model = formModel;
            if (model != null) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                DownloadInfo info = model.info;
                if (info == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i != 0) {
                    info.description = text;
                    info.notifyPropertyChanged(28);
                }
            }
        }
    };
    /**
     * Writes refererField text into info.referer and raises id 11, which maps to bit 32 and mask
     * 65577.
     */
    public final InverseBindingListener refererListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int i;
            String text = TextViewBindingAdapter.getTextString(refererField);
            DownloadFormModel model = formModel;
            if (model != null) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                DownloadInfo info = model.info;
                if (info == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i != 0) {
                    info.referer = text;
                    info.notifyPropertyChanged(11);
                }
            }
        }
    };
    /**
     * Writes userAgentField text into info.userAgent and raises id 19, which maps to bit 4096 and
     * mask 69641.
     */
    public final InverseBindingListener userAgentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int i;
            String text = TextViewBindingAdapter.getTextString(userAgentField);
            DownloadFormModel model = formModel;
            if (model != null) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                DownloadInfo info = model.info;
                if (info == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i != 0) {
                    info.userAgent = text;
                    info.notifyPropertyChanged(19);
                }
            }
        }
    };
    /**
     * Copies the checked state of partialSupportBox into info.partialSupport and raises id 20,
     * which maps to bit 1024 and mask 66569.
     */
    public final InverseBindingListener partialSupportListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int i;
            boolean isChecked = partialSupportBox.isChecked();
            DownloadFormModel model = formModel;
            if (model != null) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                DownloadInfo info = model.info;
                if (info == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i != 0) {
                    info.partialSupport = isChecked;
                    info.notifyPropertyChanged(20);
                }
            }
        }
    };
    /**
     * Copies advancedBox state into info.advanced and raises id 21, which maps to bit 512 and mask
     * 66057.
     */
    public final InverseBindingListener advancedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int i;
            boolean isChecked = advancedBox.isChecked();
            DownloadFormModel model = formModel;
            if (model != null) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                DownloadInfo info = model.info;
                if (info == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i != 0) {
                    info.advanced = isChecked;
                    info.notifyPropertyChanged(21);
                }
            }
        }
    };
    /**
     * Copies checksumBox state into info.checksumEnabled and raises id 27, which maps to bit 2048
     * and mask 67593.
     */
    public final InverseBindingListener checksumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int i;
            boolean isChecked = checksumBox.isChecked();
            DownloadFormModel model = formModel;
            if (model != null) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                DownloadInfo info = model.info;
                if (info == null) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i != 0) {
                    info.checksumEnabled = isChecked;
                    info.notifyPropertyChanged(27);
                }
            }
        }
    };
    /**
     * Pending-change bits, read and written only under synchronized(this). Bit 1 is an info change
     * reported with property id 0, 2 is layoutsVisible, 4 is progressMax, 8 is a new formModel, 16
     * through 32768 are single info properties, and 65536 is a full invalidation.
     */
    public long dirtyFlags;

    // Binding indexes of the views that have no bound expressions.
    static {
        // Slots 0 through 15 hold the views whose tags the constructor clears; these ids take
        // slots 16 to 35, giving the 36 entries passed to mapBindings.
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdIndex = sparseArray;
        sparseArray.put(R.ViewIds.layout_link, 16);
        sparseArray.put(R.ViewIds.fetch_progress, 17);
        sparseArray.put(R.ViewIds.url_clipboard_button, 18);
        sparseArray.put(R.ViewIds.layout_name, 19);
        sparseArray.put(R.ViewIds.layout_save_path, 20);
        sparseArray.put(R.ViewIds.folder_chooser_button, 21);
        sparseArray.put(R.ViewIds.after_fetch_layout, 22);
        sparseArray.put(R.ViewIds.partial_support_warning, 23);
        sparseArray.put(R.ViewIds.partial_support_warning_img, 24);
        sparseArray.put(R.ViewIds.referer_title, 25);
        sparseArray.put(R.ViewIds.layout_referer, 26);
        sparseArray.put(R.ViewIds.expansion_header, 27);
        sparseArray.put(R.ViewIds.advanced_layout, 28);
        sparseArray.put(R.ViewIds.layout_description, 29);
        sparseArray.put(R.ViewIds.pieces_number, 30);
        sparseArray.put(R.ViewIds.user_agent_title, 31);
        sparseArray.put(R.ViewIds.user_agent, 32);
        sparseArray.put(R.ViewIds.add_user_agent, 33);
        sparseArray.put(R.ViewIds.checksum_title, 34);
        sparseArray.put(R.ViewIds.layout_checksum, 35);
    }

    public DownloadFormBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns 36 slots; the private constructor casts
        // them by index, so the slot numbers here and in viewIdIndex must agree.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 36, null, viewIdIndex));
    }

    // Takes the views mapped once by mapBindings.
    private DownloadFormBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Passes each slot to the superclass in its parameter order; a wrong index throws
        // ClassCastException at construction or wires the wrong view to a field.
        super(dataBindingComponent, view, (ImageButton) bindings[33], (ExpandableLayout) bindings[28], (LinearLayout) bindings[22], (FixHintTextInputEditText) bindings[14], (ImageButton) bindings[15], (TextInputEditText) bindings[11], (ExpansionHeader) bindings[27], (ContentLoadingProgressBar) bindings[17], (ImageButton) bindings[21], (TextView) bindings[4], (TextInputLayout) bindings[35], (TextInputLayout) bindings[16], (TextInputLayout) bindings[19], (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (RelativeLayout) bindings[23], (AppCompatSeekBar) bindings[12], (TextInputEditText) bindings[13], (FixHintTextInputEditText) bindings[9], (ImageButton) bindings[10], (CheckBox) bindings[7], (CheckBox) bindings[6], (TextInputEditText) bindings[3], (TextView) bindings[5], (CheckBox) bindings[8], (ImageButton) bindings[18], (Spinner) bindings[32]);
        // -1 sets every bit, but invalidateAll at the end overwrites it with 65536 before any
        // binding runs.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views, including the root
        // NestedScrollView in slot 0.
        this.fileNameField.setTag(null);
        this.progressLayout.setTag(null);
        this.savePathField.setTag(null);
        this.freeSpaceText.setTag(null);
        this.descriptionField.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.refererField.setTag(null);
        this.progressBar.setTag(null);
        this.percentText.setTag(null);
        this.userAgentField.setTag(null);
        this.afterFetchLayout.setTag(null);
        this.partialSupportBox.setTag(null);
        this.advancedBox.setTag(null);
        this.checksumField.setTag(null);
        this.downloadSizeText.setTag(null);
        this.checksumBox.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setFormModel(@Nullable DownloadFormModel downloadFormModel) {
        // The field is written before the lock and bit 8 is set under it, so a later
        // executeBindings sees the new model together with the bit.
        this.formModel = downloadFormModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Raises id 29, the id setVariable accepts, then requestRebind schedules executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means bits raised while views are being updated stay
        // in dirtyFlags for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DownloadFormModel model = this.formModel;
        String description;
        String fileName;
        String referer;
        String savePath;
        int progress;
        int layoutVisibility;
        long downloadSize;
        String progressText;
        String checksum;
        long storageFreeSpace;
        String userAgent;
        int progressMax;
        boolean partialSupport;
        boolean advanced;
        boolean checksumEnabled;
        // 131071 is 2^17 − 1, every bit from 1 up to 65536. When none is set, all locals take
        // defaults, and since every later mask is a subset of it, no view is touched.
        if ((dirtyFlags & 131071) != 0) {
            // 131065 leaves out bits 2 and 4, so a change to layoutsVisible or progressMax alone
            // skips re-reading info.
            if ((dirtyFlags & 131065) != 0) {
                DownloadInfo info = model != null ? model.info : null;
                // Registers info in slot 0 so its property changes reach onFieldChange with i
                // equal to 0; null is registered when model or info is missing.
                updateRegistration(0, info);
                // Each field is read only when its own bit, or bit 1, 8 or 65536, is set. For
                // example, 65561 is 65536 + 16 + 8 + 1, and 16 is the bit for property id 28.
                description = (dirtyFlags & 65561) != 0 && info != null ? info.description : null;
                fileName = (dirtyFlags & 98313) != 0 && info != null ? info.fileName : null;
                checksum = (dirtyFlags & 65609) != 0 && info != null ? info.checksum : null;
                advanced = (dirtyFlags & 66057) != 0 && info != null ? info.advanced : false;
                checksumEnabled = (dirtyFlags & 67593) != 0 && info != null ? info.checksumEnabled : false;
                referer = (dirtyFlags & 65577) != 0 && info != null ? info.referer : null;
                // Numeric fields default to 0 and booleans to false when info is null or their
                // bits are clear.
                downloadSize = (dirtyFlags & 65801) != 0 && info != null ? info.downloadSize : 0;
                storageFreeSpace = (dirtyFlags & 65673) != 0 && info != null ? info.storageFreeSpace : 0;
                savePath = (dirtyFlags & 73737) != 0 && info != null ? info.savePath : null;
                partialSupport = (dirtyFlags & 66569) != 0 && info != null ? info.partialSupport : false;
                userAgent = (dirtyFlags & 69641) != 0 && info != null ? info.userAgent : null;
                // 81929 is 65536 + 16384 + 8 + 1, with 16384 coming from property id 18.
                // progressText keeps the raw value while progress is one less, so a value of 40
                // gives the text "40" and a bar position of 39.
                if ((dirtyFlags & 81929) != 0) {
                    int value = info != null ? info.progress : 0;
                    progressText = String.valueOf(value);
                    progress = value - 1;
                } else {
                    progress = 0;
                    progressText = null;
                }
            } else {
                // Only bits 2 or 4 can be set here, and no info-backed view mask contains them, so
                // these defaults are never written to a view.
                userAgent = null;
                progress = 0;
                downloadSize = 0;
                checksum = null;
                advanced = false;
                description = null;
                fileName = null;
                checksumEnabled = false;
                referer = null;
                savePath = null;
                progressText = null;
                storageFreeSpace = 0;
                partialSupport = false;
            }
            if ((dirtyFlags & 65546) != 0) {
                ObservableBoolean observableBoolean = model != null ? model.layoutsVisible : null;
                updateRegistration(1, observableBoolean);
                // Reads mValue directly; the result is false when model or layoutsVisible is null.
                boolean visible = observableBoolean != null ? observableBoolean.mValue : false;
                if ((dirtyFlags & 65546) != 0) {
                    dirtyFlags |= visible ? 262144 : 131072;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so both layouts stay hidden unless
                // layoutsVisible is true, including when no model is set.
                layoutVisibility = !visible ? 8 : 0;
            } else {
                layoutVisibility = 0;
            }
            if ((dirtyFlags & 65548) != 0) {
                ObservableInt observableInt = model != null ? model.progressMax : null;
                updateRegistration(2, observableInt);
                // Registered in slot 2. A missing model or field reads as 0 before the
                // subtraction, and a progressMax of 100 gives a bar max of 99.
                progressMax = (observableInt != null ? observableInt.mValue : 0) - 1;
            } else {
                progressMax = 0;
            }
        } else {
            progressMax = 0;
            layoutVisibility = 0;
            userAgent = null;
            progress = 0;
            progressText = null;
            storageFreeSpace = 0;
            advanced = false;
            description = null;
            fileName = null;
            partialSupport = false;
            referer = null;
            savePath = null;
            checksum = null;
            checksumEnabled = false;
            downloadSize = 0;
        }
        // Each view update below runs only when its mask overlaps the snapshot, matching the read
        // conditions above.
        if ((dirtyFlags & 98313) != 0) {
            TextViewBindingAdapter.setText(this.fileNameField, fileName);
        }
        // Only a full invalidation attaches the inverse listeners and sets the user agent hint, so
        // setFormModel alone leaves the existing listeners attached. They read formModel at call
        // time, so they still reach the new model.
        if ((dirtyFlags & 65536) != 0) {
            TextViewBindingAdapter.c(this.fileNameField, this.fileNameListener);
            TextViewBindingAdapter.c(this.savePathField, this.savePathListener);
            TextViewBindingAdapter.c(this.descriptionField, this.descriptionListener);
            TextViewBindingAdapter.c(this.refererField, this.refererListener);
            // The hint is the referer_description string formatted with the referer string as its
            // argument.
            this.userAgentField.setHint(this.userAgentField.getResources().getString(R.string.referer_description, this.userAgentField.getResources().getString(R.string.referer)));
            TextViewBindingAdapter.c(this.userAgentField, this.userAgentListener);
            CompoundButtonBindingAdapter.setListeners(this.partialSupportBox, null, this.partialSupportListener);
            CompoundButtonBindingAdapter.setListeners(this.advancedBox, null, this.advancedListener);
            CompoundButtonBindingAdapter.setListeners(this.checksumBox, null, this.checksumListener);
        }
        if ((dirtyFlags & 65546) != 0) {
            // progressLayout and afterFetchLayout always get the same visibility.
            this.progressLayout.setVisibility(layoutVisibility);
            this.afterFetchLayout.setVisibility(layoutVisibility);
        }
        if ((dirtyFlags & 73737) != 0) {
            TextViewBindingAdapter.setText(this.savePathField, savePath);
        }
        if ((65673 & dirtyFlags) != 0) {
            // FormatBindingAdapter gets the raw storageFreeSpace value and the storage_free_space
            // string to format it with.
            FormatBindingAdapter.setFormattedSize(this.freeSpaceText, storageFreeSpace, this.freeSpaceText.getResources().getString(R.string.storage_free_space));
        }
        if ((dirtyFlags & 65561) != 0) {
            TextViewBindingAdapter.setText(this.descriptionField, description);
        }
        if ((65577 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.refererField, referer);
        }
        if ((81929 & dirtyFlags) != 0) {
            // Compares first, so an unchanged position does not call setProgress; percentText is
            // still set on every matching pass.
            if (progress != this.progressBar.getProgress()) {
                this.progressBar.setProgress(progress);
            }
            TextViewBindingAdapter.setText(this.percentText, progressText);
        }
        if ((dirtyFlags & 65548) != 0) {
            this.progressBar.setMax(progressMax);
        }
        if ((69641 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.userAgentField, userAgent);
        }
        if ((66569 & dirtyFlags) != 0) {
            // Pushes the model value only when the box differs, so a state the user just set,
            // which partialSupportListener wrote back, is not applied again.
            if (this.partialSupportBox.isChecked() != partialSupport) {
                this.partialSupportBox.setChecked(partialSupport);
            }
        }
        // Same guard for advancedBox against the value advancedListener stored.
        if ((66057 & dirtyFlags) != 0) {
            if (this.advancedBox.isChecked() != advanced) {
                this.advancedBox.setChecked(advanced);
            }
        }
        if ((65609 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.checksumField, checksum);
        }
        if ((65801 & dirtyFlags) != 0) {
            // Formats downloadSize with the download_size string, as done for free space above.
            FormatBindingAdapter.setFormattedSize(this.downloadSizeText, downloadSize, this.downloadSizeText.getResources().getString(R.string.download_size));
        }
        // Same guard for checksumBox; checksumField text is refreshed separately under mask 65609,
        // from property id 6.
        if ((dirtyFlags & 67593) != 0) {
            if (this.checksumBox.isChecked() != checksumEnabled) {
                this.checksumBox.setChecked(checksumEnabled);
            }
        }
    }

    /**
     * Handles slot 2, progressMax. Only property id 0 sets bit 4 and returns true, and any other
     * id is ignored.
     */
    public boolean onProgressChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles slot 1, layoutsVisible. Only property id 0 sets bit 2, which enters masks 65546 and
     * 131071.
     */
    public boolean onVisibilityChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the 65536 set by invalidateAll, means executeBindings still
        // has work.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but since every mask in executeBindings includes 65536, the
            // next pass still refreshes every view and reattaches the listeners.
            this.dirtyFlags = 65536;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i == 1) {
                return onVisibilityChanged(i2);
            }
            if (i != 2) {
                return false;
            }
            return onProgressChanged(i2);
        } else if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i2 == 28) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i2 == 11) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i2 == 6) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (i2 == 24) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (i2 == 25) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (i2 == 21) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (i2 == 20) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (i2 == 27) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (i2 == 19) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        } else if (i2 == 4) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        } else if (i2 == 18) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        } else if (i2 != 2) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 29 is accepted, and any other id returns false. The object is cast to
        // DownloadFormModel, so another type under this id throws ClassCastException, while null
        // passes through and clears the model.
        if (29 != i) {
            return false;
        }
        setFormModel((DownloadFormModel) obj);
        return true;
    }
}
