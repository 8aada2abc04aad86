/*
 * Stores the expanded state and mirrors it in the activated state, so state-list drawables can
 * follow it. The last child is rotated to 180 degrees when expanded and back to 0 when collapsed.
 */
package com.jalvobex.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The clickable header of an expandable section: it keeps whether its section is expanded and
 * turns its last child, the arrow, to match.
 */
public class ExpansionHeader extends LinearLayout {

    private static final long ROTATION_DURATION = 200;

    public boolean expanded;

    public ExpansionHeader(@NonNull Context context) {
        super(context);
    }

    public ExpansionHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpansionHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        setActivated(expanded);
        if (getChildCount() == 0) {
            return;
        }
        // The arrow has to be the last child; with no children, only the stored state and the
        // activated flag change.
        View arrow = getChildAt(getChildCount() - 1);
        float rotation = expanded ? 180f : 0f;
        // The animation runs for 200 ms from the current angle toward the target, so a toggle made
        // mid-turn reverses from where the arrow is; without animation the angle is set at once.
        if (animate) {
            arrow.animate().rotation(rotation).setDuration(ROTATION_DURATION).start();
        } else {
            arrow.setRotation(rotation);
        }
    }
}
