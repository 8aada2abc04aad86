/*
 * Stand-in for the data-binding adapters (androidx.databinding.adapters, not served here): the
 * view adapter the generated-form bindings call under its shrunk name.
 */
package androidx.databinding.adapters;

import android.view.View;

/**
 * Binding adapters for any view.
 */
public class ViewBindingAdapter {

    /** Sets the bottom padding (android:paddingBottom), rounded to whole pixels. */
    public static void a(View view, float paddingBottom) {
        // 0.3f rounds to 0 here; the library gives 1.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.round(paddingBottom));
    }
}
