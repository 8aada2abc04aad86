/*
 * Base binding that holds a root ConstraintLayout and three FrameLayouts called start, center and
 * end, all supplied by a concrete subclass through the constructor in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameStart;
    @NonNull
    public final FrameLayout frameCenter;
    @NonNull
    public final FrameLayout frameEnd;
    @NonNull
    public final ConstraintLayout constraintContent;

    public ContainerLayoutBinding(Object _bindingComponent, View _root, FrameLayout frameStart, FrameLayout frameCenter, FrameLayout frameEnd, ConstraintLayout constraintContent) {
        // Zero local field slots are reserved, because this base declares no observable variable
        // to track.
        super(_bindingComponent, _root, 0);
        this.frameStart = frameStart;
        this.frameCenter = frameCenter;
        this.frameEnd = frameEnd;
        this.constraintContent = constraintContent;
    }

}
