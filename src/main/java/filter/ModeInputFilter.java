/*
 * Rejects edits to a number field that would leave text below mode or that is not a valid int.
 */
package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a number field of the download limits to a whole number that the settings can store as an
 * int: mode 0 allows 0 and up, mode 1 allows 1 and up. An empty field stays allowed.
 */
public final class ModeInputFilter implements InputFilter {
    public final int mode;

    public ModeInputFilter(int i) {
        this.mode = i;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the field's text as it would be after the edit; for example, dest "5" with "0"
        // typed after it gives "50".
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            // An edit that leaves no number in range is dropped; the field keeps its old text.
            return Integer.parseInt(result) >= this.mode ? null : dest.subSequence(dstart, dend);
        } catch (NumberFormatException e) {
            // Non-numeric or int-overflowing text drops the inserted characters, but any deletion
            // of the selected range still applies.
            return "";
        }
    }
}
