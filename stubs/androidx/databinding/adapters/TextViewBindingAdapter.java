/*
 * Stand-in for the data-binding adapters (androidx.databinding.adapters, not served here): the
 * text adapters the generated-form bindings call, some under their shrunk names.
 */
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * Sets a TextView's text from a binding and reports edits back through an inverse listener.
 */
public class TextViewBindingAdapter {

    /** Tag key of the watcher installed by {@link #c}; outside the framework's and the app's id ranges. */
    private static final int WATCHER_TAG_KEY = 0x02ff0002;

    /** Sets the text unless it is already the same, so the cursor and an edit in progress stay. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Spanned texts are compared as plain strings here, so a change of spans alone is skipped;
        // the library compares a Spanned text with equals and sets it.
        if (text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** {@link #getTextString} under its shrunk name. */
    public static String a(TextView view) {
        return getTextString(view);
    }

    /** {@link #setText} under its shrunk name. */
    public static void b(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** Calls the listener after each change of the text, replacing the watcher set before. */
    public static void c(TextView view, final InverseBindingListener textAttrChanged) {
        TextWatcher old = (TextWatcher) view.getTag(WATCHER_TAG_KEY);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        TextWatcher watcher = textAttrChanged == null ? null : new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        view.setTag(WATCHER_TAG_KEY, watcher);
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }
}
