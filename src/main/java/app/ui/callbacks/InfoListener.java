/*
 * Callback contract with a single method, called when loading a download's info fails.
 */
package app.ui.callbacks;

/**
 * Told by an InfoLoader when a download's info could not be loaded.
 */
public interface InfoListener {
    void onLoadFailed();
}
