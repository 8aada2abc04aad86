/*
 * Rechecks the clipboard through the add-download dialog each time the system reports a new
 * primary clip.
 */
package app.listeners;

import android.content.ClipboardManager;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final AddDownloadDialog host;

    public ClipboardChangeListener(final AddDownloadDialog host) {
        this.host = host;
    }

    @Override
    public final void onPrimaryClipChanged() {
        this.host.checkClipboard();
    }
}
