/*
 * Carries the view that a transition draws into; subclasses fix the view type, such as ImageView.
 */
package image.target;

import android.view.View;

import image.transition.ResourceTarget;

/**
 * A transition context that draws into a view; the transitions read the view from it.
 */
public abstract class ViewTarget<T extends View> implements ResourceTarget.TransitionContext {

    public final T view;

    public ViewTarget(T view) {
        this.view = view;
    }
}
