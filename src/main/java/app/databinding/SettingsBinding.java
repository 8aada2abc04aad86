/*
 * Binds the settings screen's views and drives four visibilities from a ProfileState's observable
 * booleans. The constructor maps 56 view slots, including an included toolbar binding, and passes
 * most of them to the base binding. setItem, observed field changes and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads only
 * the fields the set bits make relevant, and registers listeners on them. It then sets visibility
 * on the phone number row, the linear container and the two cards; invalidation, pending state and
 * lifecycle owner are also forwarded to the toolbar binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.model.movie.ProfileState;

public final class SettingsBinding extends ContentAppBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP;
    /**
     * Bits are 0x1 isFavorite, 0x2 isSubscribed, 0x4 showProgress, 0x8 isSelected, 0x10 local
     * field 4, 0x20 showError, 0x40 item and 0x80 invalidateAll. Higher bits are set only on the
     * local copy inside executeBindings, to record which way a value went. The field starts at -1
     * until the constructor's invalidateAll replaces it with 0x80.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final androidx.cardview.widget.CardView cardBottom;
    @NonNull
    public final androidx.cardview.widget.CardView cardTop;
    @NonNull
    public final android.widget.LinearLayout linearContainer;
    /**
     * The account and player rows under the names the settings listeners use; userEmail hides the
     * base field of the same name, which holds the log-out label.
     */
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userEmail;
    @NonNull
    public final View loginLayout;
    @NonNull
    public final View accountLayout;
    @NonNull
    public final View logoutLayout;
    @NonNull
    public final View premiumBadge;
    @NonNull
    public final TextView premiumValidUntil;
    @NonNull
    public final View premiumLayout;
    @NonNull
    public final View premiumDivider;
    @NonNull
    public final View upgradeLayout;
    @NonNull
    public final TextView currentAspectRatio;
    @NonNull
    public final TextView currentDefaultLang;
    @NonNull
    public final TextView subtitleSizeText;
    @NonNull
    public final TextView subtitleColorText;

    static {
        // Slot 6 of the 56 holds the included main_toolbar_others layout, which the constructor
        // casts to ToolbarImageBinding.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(56);
        String[] includedLayoutNames = new String[]{"main_toolbar_others"};
        INCLUDED_LAYOUTS.a(1, new int[]{6}, new int[]{com.jalvobex.R.layout.main_toolbar_others}, includedLayoutNames);

        // Views with these ids fill slots 7 to 55; slots 0 to 5 are not found through this map.
        android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.jalvobex.R.ViewIds.MoreOptionsLinear, 7);
        viewIdMap.put(com.jalvobex.R.ViewIds.backbutton, 8);
        viewIdMap.put(com.jalvobex.R.ViewIds.scrollView, 9);
        viewIdMap.put(com.jalvobex.R.ViewIds.userAvatar, 10);
        viewIdMap.put(com.jalvobex.R.ViewIds.auth_name, 11);
        viewIdMap.put(com.jalvobex.R.ViewIds.auth_email, 12);
        viewIdMap.put(com.jalvobex.R.ViewIds.btn_edit_profile, 13);
        viewIdMap.put(com.jalvobex.R.ViewIds.txt_edit_profile, 14);
        viewIdMap.put(com.jalvobex.R.ViewIds.logout, 15);
        viewIdMap.put(com.jalvobex.R.ViewIds.txtlogout, 16);
        viewIdMap.put(com.jalvobex.R.ViewIds.btn_premuim, 17);
        viewIdMap.put(com.jalvobex.R.ViewIds.membership_expire_in, 18);
        viewIdMap.put(com.jalvobex.R.ViewIds.btn_login, 19);
        viewIdMap.put(com.jalvobex.R.ViewIds.botaovip, 20);
        viewIdMap.put(com.jalvobex.R.ViewIds.subcribe_button, 21);
        viewIdMap.put(com.jalvobex.R.ViewIds.extend_subcription_button, 22);
        viewIdMap.put(com.jalvobex.R.ViewIds.supportvip, 23);
        viewIdMap.put(com.jalvobex.R.ViewIds.cancel_subcription_button, 24);
        viewIdMap.put(com.jalvobex.R.ViewIds.menusetting, 25);
        viewIdMap.put(com.jalvobex.R.ViewIds.myList, 26);
        viewIdMap.put(com.jalvobex.R.ViewIds.suggest, 27);
        viewIdMap.put(com.jalvobex.R.ViewIds.btnDeviceManagement, 28);
        viewIdMap.put(com.jalvobex.R.ViewIds.AppLans, 29);
        viewIdMap.put(com.jalvobex.R.ViewIds.downloadsOptions, 30);
        viewIdMap.put(com.jalvobex.R.ViewIds.switch_push_extentions, 31);
        viewIdMap.put(com.jalvobex.R.ViewIds.switch_codec_software, 32);
        viewIdMap.put(com.jalvobex.R.ViewIds.wifi_switch, 33);
        viewIdMap.put(com.jalvobex.R.ViewIds.autoplay_switch, 34);
        viewIdMap.put(com.jalvobex.R.ViewIds.player_aspect_ratio, 35);
        viewIdMap.put(com.jalvobex.R.ViewIds.current_player_aspect_ratio, 36);
        viewIdMap.put(com.jalvobex.R.ViewIds.current_subs_default_linear, 37);
        viewIdMap.put(com.jalvobex.R.ViewIds.current_subs_default_lang, 38);
        viewIdMap.put(com.jalvobex.R.ViewIds.substitles_background, 39);
        viewIdMap.put(com.jalvobex.R.ViewIds.current_background_color, 40);
        viewIdMap.put(com.jalvobex.R.ViewIds.substitle_size, 41);
        viewIdMap.put(com.jalvobex.R.ViewIds.current_size, 42);
        viewIdMap.put(com.jalvobex.R.ViewIds.ClearMyList, 43);
        viewIdMap.put(com.jalvobex.R.ViewIds.clearMyWatchHistory, 44);
        viewIdMap.put(com.jalvobex.R.ViewIds.linearLayoutCleaCache, 45);
        viewIdMap.put(com.jalvobex.R.ViewIds.cacehSize, 46);
        viewIdMap.put(com.jalvobex.R.ViewIds.privacy_policy, 47);
        viewIdMap.put(com.jalvobex.R.ViewIds.aboutus, 48);
        viewIdMap.put(com.jalvobex.R.ViewIds.tubi_tv_controller_guideline_top, 49);
        viewIdMap.put(com.jalvobex.R.ViewIds.tubi_tv_controller_guideline_left, 50);
        viewIdMap.put(com.jalvobex.R.ViewIds.tubi_tv_controller_guideline_right, 51);
        viewIdMap.put(com.jalvobex.R.ViewIds.tubi_tv_controller_guideline_bottom, 52);
        viewIdMap.put(com.jalvobex.R.ViewIds.tubi_tv_controller_guideline_seek_left, 53);
        viewIdMap.put(com.jalvobex.R.ViewIds.tubi_tv_controller_guideline_seek_right, 54);
        viewIdMap.put(com.jalvobex.R.ViewIds.fragment_container, 55);
        VIEW_ID_MAP = viewIdMap;
    }

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once into a 56-entry array; each cast below must match the
        // view type actually found at that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    // maps the view tree once and hands the views to the base binding
    private SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[43],
                (AppBarLayout) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (SwitchCompat) bindings[34],
                (ImageView) bindings[8],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[28],
                (ImageView) bindings[13],
                (Button) bindings[19],
                (ImageView) bindings[17],
                (TextView) bindings[46],
                (LinearLayout) bindings[44],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[40],
                (TextView) bindings[36],
                (TextView) bindings[42],
                (TextView) bindings[38],
                (LinearLayout) bindings[37],
                (LinearLayout) bindings[30],
                (Button) bindings[22],
                (FrameLayout) bindings[55],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[45],
                (ImageView) bindings[15],
                (TextView) bindings[18],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[35],
                (LinearLayout) bindings[47],
                (NestedScrollView) bindings[9],
                (Button) bindings[21],
                (LinearLayout) bindings[41],
                (LinearLayout) bindings[39],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[23],
                (SwitchCompat) bindings[32],
                (SwitchCompat) bindings[31],
                (ToolbarImageBinding) bindings[6],
                (TextView) bindings[14],
                (TextView) bindings[16],
                (SwitchCompat) bindings[33]
        );
        this.appBar.setTag(null);
        this.mainContainer.setTag(null);
        this.phoneNumberRow.setTag(null);
        // Slots 2, 3 and 5 are not passed to the base constructor, so this class keeps them in its
        // own fields. executeBindings changes their visibility together with phoneNumberRow's.
        this.linearContainer = (LinearLayout) bindings[2];
        this.linearContainer.setTag(null);
        this.cardTop = (CardView) bindings[3];
        this.cardTop.setTag(null);
        this.cardBottom = (CardView) bindings[5];
        this.cardBottom.setTag(null);
        // These fields name slot views that were already passed to the base constructor. Slot 24,
        // held by premiumDivider, is the only one here not passed there.
        this.userName = (TextView) bindings[11];
        this.userEmail = (TextView) bindings[12];
        this.loginLayout = (View) bindings[19];
        this.accountLayout = (View) bindings[13];
        this.logoutLayout = (View) bindings[15];
        this.premiumBadge = (View) bindings[17];
        this.premiumValidUntil = (TextView) bindings[18];
        this.premiumLayout = (View) bindings[22];
        this.premiumDivider = (View) bindings[24];
        this.upgradeLayout = (View) bindings[20];
        this.currentAspectRatio = (TextView) bindings[36];
        this.currentDefaultLang = (TextView) bindings[38];
        this.subtitleSizeText = (TextView) bindings[42];
        this.subtitleColorText = (TextView) bindings[40];
        // Registers the included toolbar binding as a child of this one. This class also forwards
        // rebinding, invalidation, pending checks and the lifecycle owner to it.
        setContainedBinding(this.toolbarImage);
        setRootTag(root);
        // Replaces the -1 start value with 0x80, so the first pass evaluates every visibility.
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable ProfileState profileState) {
        this.mItem = profileState;
        {
            synchronized (this) {
                // Bit 0x40 is in every mask executeBindings tests (0xc2, 0xe4, 0xc9, 0xc8), so a
                // new item re-reads all fields used for visibility.
                dirtyFlags |= 0x40L;
            }
        }
        // Id 3 is the same variable id that setVariable accepts for the item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // capture and clear the dirty flags, then compute the derived visibility state
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mItem may be null, in which case every field is treated as null and safeUnbox gives
        // false. Traced through, that makes the phone row and both cards GONE and the container
        // INVISIBLE.
        ProfileState profileState = this.mItem;

        boolean isLoading = false;
        int loadingVisibility = 0;
        boolean hasSub = false;
        int subVisibility = 0;
        boolean isSelected = false;
        int selectedVisibility = 0;

        if ((dirtyFlags & 0xefL) != 0) {
            // 0xc2 means invalidate, item or isSubscribed changed. cardTop is VISIBLE (0) only
            // when isSubscribed is true, and GONE (8) otherwise.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Boolean> field = profileState != null ? profileState.isSubscribed : null;
                // Listens to this field under local id 1, so its changes come back through
                // onFieldChange case 1 and set 0x2.
                updateRegistration(1, field);
                hasSub = ViewDataBinding.safeUnbox(field != null ? field.c : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= hasSub ? 32768L : 16384L;
                }
                subVisibility = hasSub ? 0 : 8;
            }
            // 0xe4 covers showProgress (0x4) and showError (0x20), because the row depends on
            // both. The bit set next, 0x40000 when showProgress is false, decides whether
            // showError is read at all.
            if ((dirtyFlags & 0xe4L) != 0) {
                ObservableField<Boolean> loadingField = profileState != null ? profileState.showProgress : null;
                updateRegistration(2, loadingField);
                isLoading = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.c : null);
                if ((dirtyFlags & 0xe4L) != 0) {
                    dirtyFlags |= isLoading ? 0x80000L : 0x40000L;
                }
            }
            // 0xc9 covers isSelected (0x8) and isFavorite (0x1), because cardBottom needs both.
            // 0xc8 leaves out the favorite bit, because linearContainer depends on selection
            // alone.
            if ((dirtyFlags & 0xc9L) != 0) {
                ObservableField<Boolean> selectedField = profileState != null ? profileState.isSelected : null;
                updateRegistration(3, selectedField);
                isSelected = ViewDataBinding.safeUnbox(selectedField != null ? selectedField.c : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= isSelected ? 512L : 256L;
                }
                if ((dirtyFlags & 0xc9L) != 0) {
                    // Setting 0x20000 only when selected makes the isFavorite read below happen
                    // only for a selected item.
                    dirtyFlags |= isSelected ? 0x20000L : 0x10000L;
                }
                // 4 = INVISIBLE while not selected
                selectedVisibility = (dirtyFlags & 0xc8L) != 0 && !isSelected ? 4 : 0;
            }
        }

        boolean combined = false;
        // For example, isSelected true with isFavorite true gives combined true and cardBottom
        // VISIBLE. With isSelected false this read is skipped and combined stays false, so the
        // card is GONE whatever isFavorite holds.
        if ((dirtyFlags & 0x20000L) != 0) {
            ObservableField<Boolean> likeField = profileState != null ? profileState.isFavorite : null;
            updateRegistration(0, likeField);
            combined = ViewDataBinding.safeUnbox(likeField != null ? likeField.c : null);
        }

        boolean hasError = false;
        // showError is read only while showProgress is false; when progress shows, the row is
        // visible in any case.
        if ((dirtyFlags & 0x40000L) != 0) {
            ObservableField<Boolean> errorField = profileState != null ? profileState.showError : null;
            updateRegistration(5, errorField);
            hasError = ViewDataBinding.safeUnbox(errorField != null ? errorField.c : null);
        }

        int cardVisibility = 0;
        if ((dirtyFlags & 0xc9L) != 0) {
            if (!isSelected) {
                combined = false;
            }
            if ((dirtyFlags & 0xc9L) != 0) {
                dirtyFlags |= combined ? 8192L : 4096L;
            }
            cardVisibility = combined ? 0 : 8;
        }

        // hasError ends as showProgress OR showError. For example, showProgress false with
        // showError true gives VISIBLE, while both false give GONE.
        if ((dirtyFlags & 0xe4L) != 0) {
            if (isLoading) {
                hasError = true;
            }
            if ((dirtyFlags & 0xe4L) != 0) {
                dirtyFlags |= hasError ? 2048L : 1024L;
            }
            loadingVisibility = hasError ? 0 : 8;
        }

        // Each view is written only when one of its own input bits is set, so a change to an
        // unrelated field leaves it untouched.
        if ((dirtyFlags & 0xe4L) != 0) {
            this.phoneNumberRow.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.linearContainer.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.cardTop.setVisibility(subVisibility);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            this.cardBottom.setVisibility(cardVisibility);
        }
        // Runs the included toolbar binding's pending work after this binding's own.
        executeBindingsOn(this.toolbarImage);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so this reports true while only the
        // toolbar is dirty.
        if (toolbarImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any single field bits. Since 0x80 is in every
            // mask, the next pass recomputes all four views.
            dirtyFlags = 0x80L;
        }
        // Invalidates the toolbar too, so both bindings rebind on the same request.
        toolbarImage.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 isFavorite, 1
        // isSubscribed, 2 showProgress, 3 isSelected and 5 showError. Each case marks its dirty
        // bit and returns true only when fieldId is 0. Any other fieldId, or an unknown local id,
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) { dirtyFlags |= 0x1L; }
                    return true;
                }
                return false;
            case 1:
                return onStateField2Changed(fieldId);
            case 2:
                return onStateField3Changed(fieldId);
            case 3:
                return onStateField4Changed(fieldId);
            case 4:
                return onStateField5Changed(fieldId);
            case 5:
                return onStateField6Changed(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwnerArg) {
        super.setLifecycleOwner(lifecycleOwnerArg);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        toolbarImage.setLifecycleOwner(lifecycleOwnerArg);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 3, the item, is accepted; any other id returns false and leaves the
        // state unchanged.
        if (3 == variableId) {
            setItem((ProfileState) value);
            return true;
        }
        return false;
    }

    // ── field change listeners ──

    public final boolean onStateField2Changed(int localFlag) {
        // Handles local field 1, isSubscribed. Bit 0x2 is in the 0xc2 mask, so cardTop is
        // re-evaluated.
        if (localFlag == 0) {
            synchronized (this) { dirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }

    public final boolean onStateField3Changed(int localFlag) {
        // Handles local field 2, showProgress. Bit 0x4 is in 0xe4, so phoneNumberRow is
        // re-evaluated.
        if (localFlag == 0) {
            synchronized (this) { dirtyFlags |= 0x4L; }
            return true;
        }
        return false;
    }

    public final boolean onStateField4Changed(int localFlag) {
        // Handles local field 3, isSelected. Bit 0x8 is in both 0xc8 and 0xc9, so linearContainer
        // and cardBottom are re-evaluated.
        if (localFlag == 0) {
            synchronized (this) { dirtyFlags |= 0x8L; }
            return true;
        }
        return false;
    }

    public final boolean onStateField5Changed(int localFlag) {
        if (localFlag == 0) {
            synchronized (this) { dirtyFlags |= 0x10L; }
            return true;
        }
        return false;
    }

    public final boolean onStateField6Changed(int localFlag) {
        // Handles local field 5, showError. Bit 0x20 is in 0xe4, so phoneNumberRow is
        // re-evaluated.
        if (localFlag == 0) {
            synchronized (this) { dirtyFlags |= 0x20L; }
            return true;
        }
        return false;
    }
}
