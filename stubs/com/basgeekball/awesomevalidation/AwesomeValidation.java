/* Stand-in for the AwesomeValidation library (not served): checks each TextInputLayout field against its pattern and shows the error text. */
package com.basgeekball.awesomevalidation;

import android.app.Activity;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {
    private final List<TextInputLayout> layouts = new ArrayList<>();
    private final List<Pattern> patterns = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
    }

    /**
     * Empty here, so the error text keeps its default look, unlike the library, which applies this
     * style to each layout's error text.
     */
    public void setTextInputLayoutErrorTextAppearance(int styleId) {
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        layouts.add(activity.findViewById(viewId));
        patterns.add(pattern);
        messages.add(activity.getString(errMsgId));
    }

    /** Marks each field whose text does not match its pattern; true when all match. */
    public boolean validate() {
        boolean valid = true;
        for (int i = 0; i < layouts.size(); i++) {
            TextInputLayout layout = layouts.get(i);
            CharSequence text = layout.getEditText() == null ? "" : layout.getEditText().getText();
            boolean matches = patterns.get(i).matcher(text).matches();
            layout.setError(matches ? null : messages.get(i));
            valid &= matches;
        }
        return valid;
    }

    public void clear() {
        for (TextInputLayout layout : layouts) {
            layout.setError(null);
        }
    }
}
