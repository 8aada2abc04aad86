/*
 * Lets a download view be told to read its state again.
 */
package transfer;

/**
 * A view of one download that reads its state again when told the download settings changed.
 */
public interface TransferListener {
    void refresh();
}
