/*
 * Installs an input filter each time the preference's edit dialog binds its text field.
 */
package androidx.core.content;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

/**
 * The app's merged lambda; kind 14 keeps the download retries field to a whole number of zero or
 * more.
 */
public final class h implements EditTextPreference.OnBindEditTextListener {
    public final int c;

    public h(int i) {
        this.c = i;
    }

    @Override
    public final void onBindEditText(EditText editText) {
        // Replaces the field's filters with one mode 0 filter, the same mode i uses for its speed
        // limit field.
        editText.setFilters(new InputFilter[]{new filter.ModeInputFilter(0)});
    }
}
