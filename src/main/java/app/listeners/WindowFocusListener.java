/*
 * Rechecks the clipboard through the add-download dialog on every window focus change, gained or
 * lost, since the focus flag is ignored.
 */
package app.listeners;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final AddDownloadDialog host;

    @Override
    public final void onWindowFocusChanged(boolean z) {
        this.host.checkClipboard();
    }

    public WindowFocusListener(final AddDownloadDialog host) {
        this.host = host;
    }
}
