/*
 * Keeps a download-detail dialog's views in step with a DownloadDetailViewModel: its downloading
 * flag, its DownloadParams form and its StorageInfo details. Observable changes and setVariable
 * only set bits in dirtyFlags. executeBindings later takes and clears those bits under the lock,
 * reads only the view-model values whose masks are hit, and pushes them into the views inherited
 * from DownloadDialogBinding. Six inverse listeners carry edits from the text inputs and check
 * boxes back into DownloadParams, and they notify the same field ids that onFormChanged turns into
 * dirty bits. Clicks on two buttons reach onPositionClicked, which marks a StorageInfo state as
 * CALCULATION and runs a task on the io scheduler, with delivery on the main thread.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.text.DateFormat;
import java.util.Date;

import app.player.listener.ClickCallbackBinding;
import app.download2.ChecksumTask;
import app.download2.DownloadDetailViewModel;
import download.DownloadParams;
import app.download2.SizeCalculationTask;
import app.download2.StorageInfo;
import adapter.FormatBindingAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implements the ClickCallbackBinding listener, so both click callbacks end in onPositionClicked,
 * told apart by the id each was built with.
 */
public final class DownloadDetailBinding extends DownloadDialogBinding implements ClickCallbackBinding.CallbackListener {

    /**
     * Maps seven view ids that carry no binding tag to slots 25 through 31 of the 32-slot array
     * that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Each inverse listener reads one view's current state and writes it into viewModel.params. It
     * then notifies the field id that onFormChanged maps to a dirty bit. With no view model or no
     * params, the edit is dropped without error.
     */
    public final InverseBindingListener nameListener;
    public final InverseBindingListener descriptionListener;
    public final InverseBindingListener savePathListener;
    public final InverseBindingListener checksumListener;
    public final InverseBindingListener linkCheckListener;
    public final InverseBindingListener autoStartListener;
    /**
     * Pending-update bits, always read and written under synchronized(this): 1 is the controls
     * flag, 2 the params object, 4 the storage object and 8 the view model. Bits 16 to 512 are
     * single params fields, 1024 to 131072 single StorageInfo fields, and 262144 (0x40000) is a
     * full rebind. Every value mask in executeBindings includes 0x40000.
     */
    public long dirtyFlags;
    /**
     * Built with id 2 and set on cancelButton, so its clicks take the sha256State branch of
     * onPositionClicked.
     */
    @Nullable
    public final ClickCallbackBinding chooseFolderCallback;
    /**
     * Built with id 1 and set on saveButton, so its clicks take the md5State branch of
     * onPositionClicked.
     */
    @Nullable
    public final ClickCallbackBinding downloadCallback;
    /**
     * Taken from slot 16 rather than passed to the superclass; it is hidden together with
     * linkContainer in the 0x4040c group.
     */
    @NonNull
    public final LinearLayout checksumContainer;
    @NonNull
    public final LinearLayout linkContainer;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.ViewIds.layout_link, 25);
        VIEW_INDEXES.put(R.ViewIds.layout_name, 26);
        VIEW_INDEXES.put(R.ViewIds.layout_description, 27);
        VIEW_INDEXES.put(R.ViewIds.layout_save_path, 28);
        VIEW_INDEXES.put(R.ViewIds.folder_chooser_button, 29);
        VIEW_INDEXES.put(R.ViewIds.checksum_title, 30);
        VIEW_INDEXES.put(R.ViewIds.layout_checksum, 31);
    }


    public DownloadDetailBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 32 is the number of view slots; mapBindings fills them from the layout's binding tags
        // and, for untagged views, from VIEW_INDEXES.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 32, null, VIEW_INDEXES));
    }

    // The views are mapped once and then handed to the superclass
    private DownloadDetailBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(
            dataBindingComponent,
            view,
            (MaterialButton) bindings[17],
            (MaterialButton) bindings[21],
            (FixHintTextInputEditText) bindings[14],
            (ImageButton) bindings[15],
            (LinearLayout) bindings[2],
            (TextView) bindings[13],
            (TextInputEditText) bindings[6],
            (TextView) bindings[11],
            (TextView) bindings[8],
            (ContentLoadingProgressBar) bindings[1],
            (TextInputEditText) bindings[3],
            (TextView) bindings[19],
            (ContentLoadingProgressBar) bindings[18],
            (TextInputEditText) bindings[5],
            (TextView) bindings[12],
            (CheckBox) bindings[10],
            (TextInputEditText) bindings[7],
            (TextView) bindings[23],
            (ContentLoadingProgressBar) bindings[22],
            (CheckBox) bindings[9],
            (ImageButton) bindings[4],
            (TextView) bindings[24]
        );
        this.nameListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Lets the listener reach the view model and views of the enclosing binding.
                DownloadDetailBinding binding = DownloadDetailBinding.this;
                String nameText = TextViewBindingAdapter.getTextString(binding.nameInput);
                DownloadDetailViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    DownloadParams params = viewModel.params;
                    if (params != null) {
                        // For example, typing in nameInput stores the text and notifies field 2.
                        // onFieldChange passes that with local field 1 to onFormChanged, which
                        // sets bit 512 (0x200), and only the name mask 0x4020a matches it on the
                        // next pass.
                        params.name = nameText;
                        params.notifyPropertyChanged(2);
                    }
                }
            }
        };
        this.descriptionListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                DownloadDialogBinding binding = DownloadDetailBinding.this;
                String descriptionText = TextViewBindingAdapter.getTextString(binding.descriptionInput);
                DownloadDetailViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    DownloadParams params = viewModel.params;
                    if (params != null) {
                        // Field 4 becomes bit 64 in onFormChanged, which the description mask
                        // 0x4004a picks up.
                        params.description = descriptionText;
                        params.notifyPropertyChanged(4);
                    }
                }
            }
        };
        this.savePathListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                DownloadDialogBinding binding = DownloadDetailBinding.this;
                // The save path is read from urlInput, and field 28 becomes bit 16, matched by
                // mask 0x4001a.
                String savePathText = TextViewBindingAdapter.getTextString(binding.urlInput);
                DownloadDetailViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    DownloadParams params = viewModel.params;
                    if (params != null) {
                        params.savePath = savePathText;
                        params.notifyPropertyChanged(28);
                    }
                }
            }
        };
        this.checksumListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                DownloadDialogBinding binding = DownloadDetailBinding.this;
                // The checksum is read from passwordInput, and field 11 becomes bit 32, matched by
                // mask 0x4002a.
                String checksumText = TextViewBindingAdapter.getTextString(binding.passwordInput);
                DownloadDetailViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    DownloadParams params = viewModel.params;
                    if (params != null) {
                        params.checksum = checksumText;
                        params.notifyPropertyChanged(11);
                    }
                }
            }
        };
        this.linkCheckListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                DownloadDialogBinding binding = DownloadDetailBinding.this;
                // rememberCheck feeds linkChecked; field 21 becomes bit 256, matched by mask
                // 0x4010a.
                boolean isChecked = binding.rememberCheck.isChecked();
                DownloadDetailViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    DownloadParams params = viewModel.params;
                    if (params != null) {
                        params.linkChecked = isChecked;
                        params.notifyPropertyChanged(21);
                    }
                }
            }
        };
        this.autoStartListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                DownloadDialogBinding binding = DownloadDetailBinding.this;
                // agreeCheck feeds autoStart; field 27 becomes bit 128, matched by mask 0x4008a.
                boolean isChecked = binding.agreeCheck.isChecked();
                DownloadDetailViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    DownloadParams params = viewModel.params;
                    if (params != null) {
                        params.autoStart = isChecked;
                        params.notifyPropertyChanged(27);
                    }
                }
            }
        };
        // Briefly all ones; the invalidateAll call at the end of the constructor replaces this
        // with exactly 0x40000.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find each view, so the views keep no
        // leftover tag.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.nameInput.setTag(null);
        this.closeButton.setTag(null);
        this.container.setTag(null);
        this.headerText.setTag(null);
        this.descriptionInput.setTag(null);
        this.counterText.setTag(null);
        this.errorLabel.setTag(null);
        this.firstProgress.setTag(null);
        this.urlInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.checksumContainer = (LinearLayout) bindings[16];
        this.checksumContainer.setTag(null);
        this.linkContainer = (LinearLayout) bindings[20];
        this.linkContainer.setTag(null);
        this.hintLabel.setTag(null);
        this.secondProgress.setTag(null);
        this.passwordInput.setTag(null);
        this.infoText.setTag(null);
        this.rememberCheck.setTag(null);
        this.emailInput.setTag(null);
        this.statusText.setTag(null);
        this.thirdProgress.setTag(null);
        this.agreeCheck.setTag(null);
        this.clearButton.setTag(null);
        this.footerText.setTag(null);
        // Registers this binding on the root view so the binding can be found from that view.
        setRootTag(view);
        // The callbacks are created after all views are assigned; their ids decide the branch
        // taken in onPositionClicked.
        this.chooseFolderCallback = new ClickCallbackBinding(this, 2);
        this.downloadCallback = new ClickCallbackBinding(this, 1);
        // Schedules the first full pass, which also installs every listener.
        invalidateAll();
    }

    /**
     * Id 1 starts the md5State path and id 2 the sha256State path; any other id, or a null view
     * model, does nothing. Each path first sets its state to CALCULATION and notifies it, so the
     * progress view shows at once, before the task result arrives.
     */
    @Override
    public final void onPositionClicked(int i) {
        if (i != 1) {
            if (i == 2) {
                DownloadDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    StorageInfo storageInfo = viewModel.details;
                    // Field 23 maps to dirty bit 65536, which is in the secondary state mask
                    // 0x5000c. The next pass therefore shows thirdProgress and hides cancelButton
                    // and statusText.
                    storageInfo.sha256State = StorageInfo.CalculationState.CALCULATION;
                    storageInfo.notifyPropertyChanged(23);
                    SizeCalculationTask calculationTask = new SizeCalculationTask(viewModel);
                    // The task's call runs only on subscription; subscribeOn moves that work to
                    // the io scheduler.
                    SingleFromCallable observable = new SingleFromCallable<>(calculationTask);
                    Scheduler scheduler = Schedulers.io();
                    // This throw branch runs only if Schedulers.io() returns null.
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    } else {
                        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(observable, scheduler);
                        // observeOn moves both success and error delivery to the Android main
                        // thread, where view-model updates can reach the views.
                        Single source = subscribeOn.observeOn(AndroidSchedulers.mainThread());
                        androidx.fragment.app.r_2 onNext = new androidx.fragment.app.r_2(viewModel, 8);
                        androidx.core.view.inputmethod.CallbackDispatcher onError = new androidx.core.view.inputmethod.CallbackDispatcher(viewModel, 6);
                        // ConsumerSingleObserver hands a success value to its first consumer and
                        // an error to its second; both consumers here are built from the view
                        // model with their own ids.
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onNext, onError);
                        source.subscribe(observer);
                        // The observer is itself a Disposable, so storing it in
                        // viewModel.disposables keeps a handle to the running subscription.
                        viewModel.disposables.add(observer);
                    }
                }
            }
        } else {
            DownloadDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                StorageInfo storageInfo = viewModel.details;
                // Field 13 maps to dirty bit 16384 in mask 0x4400c, so the next pass shows
                // secondProgress and hides saveButton and hintLabel.
                storageInfo.md5State = StorageInfo.CalculationState.CALCULATION;
                storageInfo.notifyPropertyChanged(13);
                // ChecksumTask is built with the view model and id 0, then wrapped in a Single in
                // the same way as the other branch.
                ChecksumTask checksumTask = new ChecksumTask(viewModel, 0);
                SingleFromCallable observable = new SingleFromCallable<>(checksumTask);
                Scheduler scheduler = Schedulers.io();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                } else {
                    SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(observable, scheduler);
                    Single source = subscribeOn.observeOn(AndroidSchedulers.mainThread());
                    com.applovin.impl.sdk.nativeAd.c_2 onNext = new com.applovin.impl.sdk.nativeAd.c_2(viewModel, 3);
                    androidx.core.view.c_2 onError = new androidx.core.view.c_2(viewModel, 8);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onNext, onError);
                    source.subscribe(observer);
                    viewModel.disposables.add(observer);
                }
            }
        }
    }

    /**
     * Maps a StorageInfo property id to its dirty bit. Id 0, a change of the whole object, sets
     * bit 4; then 8→1024, 6→2048, 24→4096, 9→8192, 13→16384, 12→32768, 23→65536 and 22→131072.
     * Unknown ids return false, so nothing is rebound for them.
     */
    public final boolean onStorageInfoChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (localFieldId == 8) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        } else if (localFieldId == 6) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        } else if (localFieldId == 24) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        } else if (localFieldId == 9) {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
            }
            return true;
        } else if (localFieldId == 13) {
            synchronized (this) {
                this.dirtyFlags |= 16384L;
            }
            return true;
        } else if (localFieldId == 12) {
            synchronized (this) {
                this.dirtyFlags |= 32768L;
            }
            return true;
        } else if (localFieldId == 23) {
            synchronized (this) {
                this.dirtyFlags |= 65536L;
            }
            return true;
        } else if (localFieldId == 22) {
            synchronized (this) {
                this.dirtyFlags |= 131072L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Works in two stages. First it reads view-model values only for groups whose mask hits the
     * snapshot, registering each observable it touches. Then it writes to views under the same
     * masks. A group whose mask misses gets a placeholder of 0, false or null, which is never
     * written because its write is gated by that same mask.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DownloadDetailViewModel viewModel = this.viewModel;
        int containerVisibility;
        String secondaryResult;
        String downloadedText;
        int controlsVisibility;
        long freeSpace;
        String name;
        boolean primaryResultMissing;
        int primaryButtonVisibility;
        String savePath;
        int primaryResultVisibility;
        int secondaryProgressVisibility;
        int primaryProgressVisibility;
        int secondaryButtonVisibility;
        int secondaryResultVisibility;
        boolean secondaryResultMissing;
        String checksum;
        String primaryResult;
        String description;
        String zeroText;
        boolean linkChecked;
        boolean autoStart;

        // 0x7ffff covers every bit from 1 to 262144, which is all that any change can set; with
        // none of them set, nothing is read.
        if ((flags & 0x7ffffL) != 0L) {
            // 0x40009 combines the controls-flag bit, the view-model bit and the full-rebind bit.
            long controlsMask = flags & 0x40009L;
            if (controlsMask != 0L) {
                ObservableBoolean showControls;
                if (viewModel != null) {
                    showControls = viewModel.downloading;
                } else {
                    showControls = null;
                }
                // updateRegistration keeps this ObservableBoolean observed as local field 0, so
                // its changes arrive in onFieldChange with local field 0; a null here drops the
                // earlier registration.
                updateRegistration(0, showControls);
                boolean controlsShown;
                if (showControls != null) {
                    controlsShown = showControls.c;
                } else {
                    controlsShown = false;
                }
                if (controlsMask != 0L) {
                    flags |= controlsShown ? 1048576L : 524288L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so with no view model the two control
                // buttons are hidden.
                controlsVisibility = controlsShown ? 0 : 8;
            } else {
                controlsVisibility = 0;
            }

            // 0x403fa combines the params-object bit, the view-model bit, each params field bit
            // from 16 to 512, and the full-rebind bit.
            if ((flags & 0x403faL) != 0L) {
                DownloadParams params;
                if (viewModel != null) {
                    params = viewModel.params;
                } else {
                    params = null;
                }
                // Registers params as local field 1, whose notifications go through onFormChanged.
                updateRegistration(1, params);
                // Each field mask is 0x4000a plus that field's own bit. Replacing params or the
                // view model therefore refreshes every field, while a single edit refreshes only
                // its own.
                if ((flags & 0x4001aL) != 0L && params != null) {
                    savePath = params.savePath;
                } else {
                    savePath = null;
                }
                if ((flags & 0x4020aL) != 0L && params != null) {
                    name = params.name;
                } else {
                    name = null;
                }
                if ((flags & 0x4010aL) != 0L && params != null) {
                    linkChecked = params.linkChecked;
                } else {
                    linkChecked = false;
                }
                if ((flags & 0x4004aL) != 0L && params != null) {
                    description = params.description;
                } else {
                    description = null;
                }
                if ((flags & 0x4008aL) != 0L && params != null) {
                    autoStart = params.autoStart;
                } else {
                    autoStart = false;
                }
                if ((flags & 0x4002aL) != 0L && params != null) {
                    checksum = params.checksum;
                } else {
                    checksum = null;
                }
            } else {
                name = null;
                linkChecked = false;
                checksum = null;
                savePath = null;
                description = null;
                autoStart = false;
            }

            // 0x7fc0c combines the storage-object bit, the view-model bit, the storage field bits
            // from 1024 to 131072, and the full-rebind bit.
            if ((flags & 0x7fc0cL) != 0L) {
                StorageInfo storageInfo;
                if (viewModel != null) {
                    storageInfo = viewModel.details;
                } else {
                    storageInfo = null;
                }
                // Registers StorageInfo as local field 2, whose notifications go through
                // onStorageInfoChanged.
                updateRegistration(2, storageInfo);

                // 0x4800c adds field bit 32768 to the object bits; it gates both reading md5Hash
                // and writing hintLabel's text.
                long primaryResultMask = flags & 0x4800cL;
                if (primaryResultMask != 0L) {
                    if (storageInfo != null) {
                        primaryResult = storageInfo.md5Hash;
                    } else {
                        primaryResult = null;
                    }
                    // Remembers a null md5Hash so the text stage can show the not_available string
                    // instead.
                    primaryResultMissing = primaryResult == null;
                    if (primaryResultMask != 0L) {
                        flags |= primaryResultMissing ? 1099511627776L : 549755813888L;
                    }
                } else {
                    primaryResult = null;
                    primaryResultMissing = false;
                }

                // One state value drives three visibilities, so saveButton shows for UNKNOWN,
                // secondProgress for CALCULATION and hintLabel for CALCULATED. A null state, such
                // as a missing StorageInfo, or any further value hides all three.
                long primaryStateMask = flags & 0x4400cL;
                if (primaryStateMask != 0L) {
                    StorageInfo.CalculationState primaryState;
                    if (storageInfo != null) {
                        primaryState = storageInfo.md5State;
                    } else {
                        primaryState = null;
                    }
                    boolean primaryCalculating = primaryState == StorageInfo.CalculationState.CALCULATION;
                    boolean primaryUnknown = primaryState == StorageInfo.CalculationState.UNKNOWN;
                    boolean primaryCalculated = primaryState == StorageInfo.CalculationState.CALCULATED;
                    if (primaryStateMask != 0L) {
                        flags |= primaryCalculating ? 1073741824L : 536870912L;
                    }
                    if ((flags & 0x4400cL) != 0L) {
                        flags |= primaryUnknown ? 67108864L : 33554432L;
                    }
                    if ((flags & 0x4400cL) != 0L) {
                        flags |= primaryCalculated ? 16777216L : 8388608L;
                    }
                    primaryProgressVisibility = primaryCalculating ? 0 : 8;
                    primaryButtonVisibility = primaryUnknown ? 0 : 8;
                    primaryResultVisibility = primaryCalculated ? 0 : 8;
                } else {
                    primaryProgressVisibility = 0;
                    primaryButtonVisibility = 0;
                    primaryResultVisibility = 0;
                }

                // 0x6000c adds field bit 131072; it gates reading sha256Hash and writing
                // statusText's text.
                long secondaryResultMask = flags & 0x6000cL;
                if (secondaryResultMask != 0L) {
                    if (storageInfo != null) {
                        secondaryResult = storageInfo.sha256Hash;
                    } else {
                        secondaryResult = null;
                    }
                    secondaryResultMissing = secondaryResult == null;
                    if (secondaryResultMask != 0L) {
                        flags |= secondaryResultMissing ? 17179869184L : 8589934592L;
                    }
                } else {
                    secondaryResult = null;
                    secondaryResultMissing = false;
                }

                // Free space falls back to 0 when there is no StorageInfo; the write uses the same
                // 0x4100c mask.
                if ((flags & 0x4100cL) != 0L && storageInfo != null) {
                    freeSpace = storageInfo.storageFreeSpace;
                } else {
                    freeSpace = 0L;
                }

                // The same three-way split as the primary state, driving cancelButton,
                // thirdProgress and statusText from sha256State.
                long secondaryStateMask = flags & 0x5000cL;
                if (secondaryStateMask != 0L) {
                    StorageInfo.CalculationState secondaryState;
                    if (storageInfo != null) {
                        secondaryState = storageInfo.sha256State;
                    } else {
                        secondaryState = null;
                    }
                    boolean secondaryUnknown = secondaryState == StorageInfo.CalculationState.UNKNOWN;
                    boolean secondaryCalculating = secondaryState == StorageInfo.CalculationState.CALCULATION;
                    boolean secondaryCalculated = secondaryState == StorageInfo.CalculationState.CALCULATED;
                    if (secondaryStateMask != 0L) {
                        flags |= secondaryUnknown ? 4294967296L : 2147483648L;
                    }
                    if ((flags & 0x5000cL) != 0L) {
                        flags |= secondaryCalculating ? 274877906944L : 137438953472L;
                    }
                    if ((flags & 0x5000cL) != 0L) {
                        flags |= secondaryCalculated ? 68719476736L : 34359738368L;
                    }
                    secondaryButtonVisibility = secondaryUnknown ? 0 : 8;
                    secondaryProgressVisibility = secondaryCalculating ? 0 : 8;
                    secondaryResultVisibility = secondaryCalculated ? 0 : 8;
                } else {
                    secondaryResultVisibility = 0;
                    secondaryButtonVisibility = 0;
                    secondaryProgressVisibility = 0;
                }

                // 0x4240c covers field bits 1024 and 8192; it gates building the downloaded text
                // written into counterText.
                if ((flags & 0x4240cL) != 0L) {
                    long downloadedBytes;
                    if (storageInfo != null) {
                        downloadedBytes = storageInfo.downloadedBytes;
                    } else {
                        downloadedBytes = 0L;
                    }
                    // When field bit 1024 or an object bit is set, infoText gets the text "0" and
                    // the container is hidden. When only bit 8192 is set, the fallbacks computed
                    // here are not written, because those writes are gated by 0x4040c.
                    long zeroMask = flags & 0x4040cL;
                    if (zeroMask != 0L) {
                        if (zeroMask != 0L) {
                            flags = flags | 0x400000L | 0x40000000000L;
                        }
                        if ((flags & 0x4040cL) != 0L) {
                            flags |= 0x80000000000L;
                        }
                        zeroText = String.valueOf(0);
                        containerVisibility = 8;
                    } else {
                        containerVisibility = 0;
                        zeroText = null;
                    }
                    Context context = getRoot().getContext();
                    // The format string gets three arguments: the downloaded bytes formatted by
                    // Formatter.formatFileSize in the root view's context, the formatted size of 0
                    // bytes, and the integer 0. For 2048 downloaded bytes, only the first argument
                    // depends on StorageInfo.
                    downloadedText = String.format(this.counterText.getResources().getString(R.string.detail_downloaded_format),
                            android.text.format.Formatter.formatFileSize(context, downloadedBytes), android.text.format.Formatter.formatFileSize(context, 0L), Integer.valueOf(0));
                } else {
                    containerVisibility = 0;
                    downloadedText = null;
                    zeroText = null;
                }
            } else {
                // StorageInfo was not touched, so every storage-derived value keeps a placeholder
                // that no write below will use.
                freeSpace = 0L;
                containerVisibility = 0;
                primaryProgressVisibility = 0;
                secondaryResultVisibility = 0;
                primaryButtonVisibility = 0;
                secondaryButtonVisibility = 0;
                primaryResultVisibility = 0;
                secondaryProgressVisibility = 0;
                zeroText = null;
                primaryResultMissing = false;
                secondaryResult = null;
                primaryResult = null;
                secondaryResultMissing = false;
                downloadedText = null;
            }
        } else {
            // No bit is set, so every value takes its placeholder; every write below is gated and
            // none runs.
            freeSpace = 0L;
            containerVisibility = 0;
            primaryProgressVisibility = 0;
            secondaryResultVisibility = 0;
            primaryButtonVisibility = 0;
            secondaryButtonVisibility = 0;
            primaryResultVisibility = 0;
            secondaryProgressVisibility = 0;
            controlsVisibility = 0;
            description = null;
            name = null;
            zeroText = null;
            linkChecked = false;
            primaryResultMissing = false;
            secondaryResult = null;
            primaryResult = null;
            checksum = null;
            savePath = null;
            secondaryResultMissing = false;
            autoStart = false;
            downloadedText = null;
        }

        String secondaryText;
        // A missing sha256Hash turns into the not_available string; otherwise the hash itself goes
        // to statusText.
        if ((flags & 0x6000cL) != 0L) {
            secondaryText = secondaryResultMissing ? this.statusText.getResources().getString(R.string.not_available) : secondaryResult;
        } else {
            secondaryText = null;
        }
        // Replaces a missing md5Hash with the not_available string. Outside the mask primaryResult
        // is cleared, but hintLabel's text is written only under this same mask.
        if ((flags & 0x4800cL) != 0L) {
            if (primaryResultMissing) {
                primaryResult = this.hintLabel.getResources().getString(R.string.not_available);
            }
        } else {
            primaryResult = null;
        }
        // Equals 8 whenever it is used, because the writes to checksumContainer and linkContainer
        // are gated by this same 0x4040c mask.
        long containersMask = flags & 0x4040cL;
        int containersVisibility;
        if (containersMask != 0L) {
            if (containersMask != 0L) {
                flags |= 0x8000000L;
            }
            containersVisibility = 8;
        } else {
            containersVisibility = 0;
        }

        // Click and inverse listeners are installed only on a full rebind (bit 0x40000), which the
        // constructor's invalidateAll ensures once; later passes keep them.
        if ((flags & 0x40000L) != 0L) {
            this.saveButton.setOnClickListener(this.downloadCallback);
            this.cancelButton.setOnClickListener(this.chooseFolderCallback);
            TextViewBindingAdapter.c(this.nameInput, this.nameListener);
            TextViewBindingAdapter.c(this.descriptionInput, this.descriptionListener);
            TextViewBindingAdapter.c(this.urlInput, this.savePathListener);
            TextViewBindingAdapter.c(this.passwordInput, this.checksumListener);
            CompoundButtonBindingAdapter.setListeners(this.rememberCheck, null, this.linkCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheck, null, this.autoStartListener);
        }
        // Applies the md5State split: saveButton for UNKNOWN, hintLabel for CALCULATED,
        // secondProgress for CALCULATION.
        if ((flags & 0x4400cL) != 0L) {
            this.saveButton.setVisibility(primaryButtonVisibility);
            this.hintLabel.setVisibility(primaryResultVisibility);
            this.secondProgress.setVisibility(primaryProgressVisibility);
        }
        // Applies the sha256State split: cancelButton for UNKNOWN, statusText for CALCULATED,
        // thirdProgress for CALCULATION.
        if ((flags & 0x5000cL) != 0L) {
            this.cancelButton.setVisibility(secondaryButtonVisibility);
            this.statusText.setVisibility(secondaryResultVisibility);
            this.thirdProgress.setVisibility(secondaryProgressVisibility);
        }
        if ((flags & 0x4020aL) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        // Both control buttons share one visibility taken from the downloading flag.
        if ((flags & 0x40009L) != 0L) {
            this.closeButton.setVisibility(controlsVisibility);
            this.clearButton.setVisibility(controlsVisibility);
        }
        // This group shows firstProgress, writes the epoch, Date(0), in the default date-time
        // format into headerText, puts zeroText into infoText and clears footerText.
        if ((flags & 0x4040cL) != 0L) {
            this.container.setVisibility(containerVisibility);
            this.headerText.setText(DateFormat.getDateTimeInstance().format(new Date(0L)));
            this.firstProgress.setVisibility(View.VISIBLE);
            this.checksumContainer.setVisibility(containersVisibility);
            this.linkContainer.setVisibility(containersVisibility);
            TextViewBindingAdapter.setText(this.infoText, zeroText);
            TextViewBindingAdapter.setText(this.footerText, null);
        }
        if ((flags & 0x4004aL) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionInput, description);
        }
        if ((flags & 0x4240cL) != 0L) {
            TextViewBindingAdapter.setText(this.counterText, downloadedText);
        }
        if ((flags & 0x4100cL) != 0L) {
            TextView errorLabel = this.errorLabel;
            // The free-space value and the storage_free_space string are handed to
            // FormatBindingAdapter, which sets errorLabel's text.
            FormatBindingAdapter.setFormattedSize(errorLabel, freeSpace, errorLabel.getResources().getString(R.string.storage_free_space));
        }
        if ((flags & 0x4001aL) != 0L) {
            TextViewBindingAdapter.setText(this.urlInput, savePath);
        }
        if ((flags & 0x4800cL) != 0L) {
            TextViewBindingAdapter.setText(this.hintLabel, primaryResult);
        }
        if ((flags & 0x4002aL) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, checksum);
        }
        if ((flags & 0x4010aL) != 0L) {
            CompoundButton rememberCheck = this.rememberCheck;
            // Setting only when the state differs keeps a value that came from params from firing
            // the check box's listener again.
            if (rememberCheck.isChecked() != linkChecked) {
                rememberCheck.setChecked(linkChecked);
            }
        }
        if ((flags & 0x4080cL) != 0L) {
            // emailInput is cleared whenever field bit 2048 or an object bit is set.
            TextViewBindingAdapter.setText(this.emailInput, null);
        }
        if ((flags & 0x6000cL) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, secondaryText);
        }
        if ((flags & 0x4008aL) != 0L) {
            CompoundButton agreeCheck = this.agreeCheck;
            // As with rememberCheck, writing only on a difference avoids sending the same value
            // back through autoStartListener.
            if (agreeCheck.isChecked() != autoStart) {
                agreeCheck.setChecked(autoStart);
            }
        }
    }

    /**
     * Maps a DownloadParams property id to its dirty bit. Id 0, a change of the whole object, sets
     * bit 2; then 28→16, 11→32, 4→64, 27→128, 21→256 and 2→512. These are the ids the inverse
     * listeners notify, so each edit marks only its own field; unknown ids return false.
     */
    public final boolean onFormChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        if (localFieldId == 28) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        if (localFieldId == 11) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        if (localFieldId == 4) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        if (localFieldId == 27) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        if (localFieldId == 21) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        if (localFieldId == 2) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, even one that no write mask uses, counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 0x40000 rather than adding to them. Because every mask includes that
     * bit, the next pass rereads and rewrites every view and reinstalls the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 262144L;
        }
        requestRebind();
    }

    // Local field 0 is the controls flag, 1 the download parameters, 2 the storage info
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The downloading flag reacts only to field id 0; other ids from it are ignored and return
        // false.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 1) {
            return onFormChanged(fieldId);
        }
        if (localFieldId == 2) {
            return onStorageInfoChanged(fieldId);
        }
        return false;
    }

    /**
     * Accepts only variable id 29 and returns false for any other. A non-null object that is not a
     * DownloadDetailViewModel throws ClassCastException at the cast. Bit 8 is in every value mask,
     * so a new view model refreshes every group.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        if (29 != variableId) {
            return false;
        }
        boolean handled = true;
        this.viewModel = (DownloadDetailViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // Notifies observers of this binding that variable 29 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
        return handled;
    }
}
