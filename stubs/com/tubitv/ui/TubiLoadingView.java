/* Stand-in for the Tubi loading view (not served): a plain horizontal progress bar. */
package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TubiLoadingView extends ProgressBar {
    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
