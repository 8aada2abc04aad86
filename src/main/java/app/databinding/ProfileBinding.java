/*
 * Base binding for a profile screen that holds thirteen views plus a bindable ProfileState. The
 * views are two header rows, back and close buttons, a title, login and signup layouts, a progress
 * bar, an empty layout, an EmptyRecyclerView, a circular avatar and a text input layout. The
 * concrete subclass supplies the views to the constructor and implements setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.movie.ProfileState;

import com.jalvobex.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearTop;

    @NonNull
    public final LinearLayout linearBottom;

    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageButton buttonClose;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout loginLayout;

    @NonNull
    public final LinearLayout signupLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final EmptyRecyclerView itemsRecycler;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final TextInputLayout searchInput;

    /**
     * Public and mutable, so a direct write does not go through setItem and requests no rebind.
     */
    @Bindable
    public ProfileState item;

    /**
     * buttonBack and buttonClose share a type, as do linearTop and linearBottom, so an argument
     * swap in the subclass would compile and bind the wrong view.
     */
    public ProfileBinding(Object _bindingComponent, View _root, LinearLayout linearTop, LinearLayout linearBottom, ImageButton buttonBack, TextView titleText, ImageButton buttonClose, ConstraintLayout contentLayout, LinearLayout loginLayout, LinearLayout signupLayout, ProgressBar progressBar, LinearLayout emptyLayout, EmptyRecyclerView itemsRecycler, CircularImageView avatarImage, TextInputLayout searchInput) {
        // Three local observable-field slots are reserved in ViewDataBinding for change tracking.
        super(_bindingComponent, _root, 3);
        this.linearTop = linearTop;
        this.linearBottom = linearBottom;
        this.buttonBack = buttonBack;
        this.titleText = titleText;
        this.buttonClose = buttonClose;
        this.contentLayout = contentLayout;
        this.loginLayout = loginLayout;
        this.signupLayout = signupLayout;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.itemsRecycler = itemsRecycler;
        this.avatarImage = avatarImage;
        this.searchInput = searchInput;
    }

    /**
     * Accepts null, and callers holding only this base type set the state through it.
     */
    public abstract void setItem(@Nullable ProfileState item);
}
