/*
 * Wraps the add-download dialog so it can be passed to a DetailsController as the DetailsHolder
 * that picked agents go to.
 */
package app.listeners;

/**
 * The add-download dialog as the holder of its user-agent list.
 */
public final class DetailsViewHolder implements DetailsController.DetailsHolder {
    public final AddDownloadDialog dialog;

    public DetailsViewHolder(AddDownloadDialog dialog) {
        this.dialog = dialog;
    }
}
