/*
 * One object serving as an RxJava mapping function and as a preference text-field binder.
 */
package androidx.core.content;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import io.reactivex.rxjava3.functions.Function;

import model.ItemFilterInput;

/**
 * The app's merged lambdas; the kind given at construction picks what each does. Kind 17 maps a
 * selected row of the downloads list to its downloader record; kind 19 keeps the maximum active
 * downloads field to a count of at least one.
 */
public final class g_2 implements Function, EditTextPreference.OnBindEditTextListener {
    public final int c;

    public g_2(int i) {
        this.c = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Returns the input's session field; an input that is not an ItemFilterInput throws
        // ClassCastException.
        return ((ItemFilterInput) obj).session;
    }

    @Override
    public final void onBindEditText(EditText editText) {
        // setFilters replaces any filters the field already had, such as a length limit set in its
        // layout, with this single filter.
        editText.setFilters(new InputFilter[]{new filter.ModeInputFilter(1)});
    }
}
