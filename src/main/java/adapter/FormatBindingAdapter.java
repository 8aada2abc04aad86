/*
 * Holds one static text-binding helper; the private constructor keeps it from being instantiated.
 */
package adapter;

import android.text.format.Formatter;
import android.widget.TextView;

/**
 * Binding adapter of the download forms: shows a byte count, in readable units, inside a format
 * string; a negative count (not known yet) shows as "-".
 */
public final class FormatBindingAdapter {

    private FormatBindingAdapter() {
    }

    public static void setFormattedSize(TextView view, long size, String format) {
        // Zero is formatted, not shown as "-". Example: a size of 1536 reads about "1.5 kB" (units
        // follow the platform and locale), and a format of "Size: %s" then shows "Size: 1.5 kB".
        String value = size < 0 ? "-" : Formatter.formatFileSize(view.getContext(), size);
        view.setText(String.format(format, value));
    }
}
