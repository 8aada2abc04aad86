/*
 * Stand-in for the data-binding runtime (androidx.databinding, not served here): the component
 * that a build would fill with instance binding adapters. The app declares none, so it is empty.
 */
package androidx.databinding;

/**
 * Handed through the bindings for instance binding adapters; the app uses none.
 */
public interface DataBindingComponent {
}
