/*
 * Gives download rows their identity by session id. equals and hashCode both use only session.id,
 * so the two stay consistent in hash-based collections.
 */
package app.external;

import model.ItemFilterInput;

/**
 * A row of the downloads list; two rows are the same row when they show the same download, which
 * is what the list's selection keys on.
 */
public class DownloadListItem extends ExternalItem {

    public DownloadListItem(ItemFilterInput input) {
        super(input.session);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DownloadListItem && ((DownloadListItem) obj).session.id.equals(this.session.id);
    }

    @Override
    public int hashCode() {
        return this.session.id.hashCode();
    }
}
