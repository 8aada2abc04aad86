/*
 * Stores the card's single LinearLayout, passed in by a subclass, in a final field; the binding
 * observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardRootLayout;

    public CardBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.cardRootLayout = linearLayout;
    }
}
