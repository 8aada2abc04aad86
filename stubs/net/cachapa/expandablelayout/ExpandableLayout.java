/* Stand-in for the ExpandableLayout library (not served): shows or hides its content at once, without animation. */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    /** 0 collapsed, 3 expanded (1 and 2 would be the collapsing and expanding steps). */
    public int h;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the library, no expansion update listener is told.
     */
    public void a(boolean expand) {
        h = expand ? 3 : 0;
        setVisibility(expand ? VISIBLE : GONE);
    }
}
