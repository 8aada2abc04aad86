/*
 * Implements four unrelated callback interfaces, and each method does one fixed thing, so one
 * instance can be passed wherever any of them is needed. The file-download callback and the
 * edit-text binder need no state. The mapping function turns each filtered record into a list row,
 * and b only logs.
 */
package androidx.core.content;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import java.io.File;

import app.external.DownloadListItem;
import callbacks.SimpleCallback;
import downloader.DownloadTask;
import io.reactivex.rxjava3.functions.Function;
import model.ItemFilterInput;

/**
 * The app's merged lambdas; the kind given at construction picks what each does. Kind 3 is the
 * self-update download's callback (the install itself is started by the request's listener),
 * kind 8 makes a row of the downloads list from a record that passed its filters,
 * kind 10 keeps the speed limit field to a whole number of zero or more, kinds 11 and 12 report a
 * "VIP expired" message that could not be shown.
 */
public final class i implements DownloadTask.Callback, EditTextPreference.OnBindEditTextListener, SimpleCallback, Function {
    public final int c;

    public i(int i) {
        this.c = i;
    }

    @Override
    public final void onDownloaded(File file) {
    }

    @Override
    public final void onBindEditText(EditText editText) {
        // setFilters drops any filter the field had before, leaving only the mode 0 filter.
        editText.setFilters(new InputFilter[]{new filter.ModeInputFilter(0)});
    }

    @Override
    public final Object apply(Object obj) {
        // Wraps each record in a new DownloadListItem; the record must be an ItemFilterInput, or
        // the cast throws ClassCastException.
        return new DownloadListItem((ItemFilterInput) obj);
    }

    @Override
    public final void b() {
        // Only logs; the message is not retried or shown to the user.
        logging.Logger2.log.d("Failed to toast");
    }
}
