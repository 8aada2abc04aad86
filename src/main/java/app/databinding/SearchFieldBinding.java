/*
 * Binds a search text field two ways to a BrowserViewModel. executeBindings passes the model's
 * query string to searchInput through TextViewBindingAdapter and sets clearIcon's visibility from
 * showClear. textListener is the inverse listener that carries a value from searchInput back into
 * viewModel.query. The dirty bits are 1 (showClear changed), 2 (query changed), 4 (viewModel
 * replaced) and 8 (invalidate all). onFieldChange maps observable slots 0 and 1 to bits 1 and 2,
 * and setVariable routes id 29 to setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvobex.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.jalvobex.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchFieldBinding extends SearchInputBinding {

    @NonNull
    public final ImageView clearIcon;
    /**
     * Attached to searchInput only on a pass that carries bit 8, so it is set once per full
     * invalidation rather than on every query change.
     */
    public final InverseBindingListener textListener;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 8.
     */
    public long mDirtyFlags = -1L;

    public SearchFieldBinding(@Nullable DataBindingComponent dataBindingComponent
            , @NonNull View[] viewArr) {
        // No id table is passed, so mapBindings fills the three slots without id lookups; the
        // first view of the array becomes the root.
        this(dataBindingComponent, viewArr, mapBindings(dataBindingComponent,
                        viewArr, 3, null, null));
    }

    private SearchFieldBinding(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] bindings) {
        super(dataBindingComponent, viewArr[0], (FixHintTextInputEditText) bindings[2],
                (TextInputLayout) bindings[1]);
        this.textListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                SearchInputBinding searchInputBinding = SearchFieldBinding.this;
                String a2 = TextViewBindingAdapter.a(searchInputBinding.searchInput);
                BrowserViewModel viewModel = searchInputBinding.viewModel;
                boolean z = true;
                // With no model or no query field, the value is dropped instead of causing a
                // NullPointerException.
                if ((viewModel != null ? 1 : 0) != 0) {
                    ObservableField<String> observableField = viewModel.query;
                    if (observableField == null) {
                        z = false;
                    }
                    if (z) {
                        observableField.f(a2);
                    }
                }
            }
        };
        this.searchInput.setTag(null);
        this.searchLayout.setTag(null);
        // Assigned after super returns because this class declares the field itself; its tag is
        // cleared like the others before setRootTag runs.
        this.clearIcon = (ImageView) bindings[0];
        this.clearIcon.setTag(null);
        // setRootTag takes the whole view array, so every root is attached to this binding.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable BrowserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies inside both mask 13 and mask 14, so a new model makes the next pass
            // reread both showClear and query.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String str = null;
        long j;
        boolean z;
        int clearVisibility = 0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrowserViewModel viewModel = this.viewModel;
        // Mask 15 covers every bit, so nothing is read from the model when no bit is set.
        if ((15 & j) != 0) {
            // Mask 13 is bits 1, 4 and 8: showClear changed, model replaced, or full invalidate.
            long j2 = j & 13;
            if (j2 != 0) {
                ObservableBoolean observableBoolean = viewModel != null ? viewModel.showClear : null;
                // Re-registers slot 0 on the current model's showClear, or drops the registration
                // when there is no model.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.c;
                } else {
                    z = false;
                }
                if (j2 != 0) {
                    j |= z ? 32L : 16L;
                }
                // Example: showClear false or missing gives 8 (GONE); true leaves 0 (VISIBLE).
                if (!z) {
                    clearVisibility = 8;
                }
            }
            // Mask 14 is bits 2, 4 and 8: query changed, model replaced, or full invalidate.
            if ((j & 14) != 0) {
                ObservableField<String> observableField = viewModel != null ? viewModel.query : null;
                updateRegistration(1, observableField);
                if (observableField != null) {
                    str = (String) observableField.c;
                }
            }
        }
        // With no model, str stays null and null is still passed for the field.
        if ((14 & j) != 0) {
            TextViewBindingAdapter.b(this.searchInput, str);
        }
        if ((j & 8) != 0) {
            TextViewBindingAdapter.c(this.searchInput, this.textListener);
        }
        if ((j & 13) != 0) {
            this.clearIcon.setVisibility(clearVisibility);
        }
    }

    /**
     * Handles slot 1 (query): field id 0 sets bit 2 so the next pass rereads the query; any other
     * id returns false.
     */
    public final boolean onSearchFieldChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is showClear and slot 1 is query, matching the updateRegistration calls in
        // executeBindings.
        if (i == 0) {
            return onChangeViewModelShowClear((ObservableBoolean) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        ObservableField<?> observableField = (ObservableField<?>) obj;
        return onSearchFieldChanged(i2);
    }

    private boolean onChangeViewModelShowClear(ObservableBoolean observableBoolean, int i) {
        // Field id 0 sets bit 1 so the next pass rereads showClear; any other id returns false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // 29 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id returns false.
        if (29 != i) {
            return false;
        }
        setViewModel((BrowserViewModel) obj);
        return true;
    }
}
