/*
 * Is the bindable model of the add-download form. Plain public fields carry the values, and -1
 * marks a size that is not yet known.
 */
package app.listeners;

import androidx.databinding.BaseObservable;

/**
 * What the add-download form shows and edits: the file name and folder, the link's size and
 * whether the server accepts ranges, the free space, and the advanced options. The form binding
 * writes the edited values back and notifies each property by its id.
 */
public class DownloadInfo extends BaseObservable {
    public String fileName;
    public String savePath;
    public String description;
    public String referer;
    public String userAgent;
    public String checksum;
    public boolean advanced;
    public boolean partialSupport;
    public boolean checksumEnabled;
    /** Size of the file at the link, or -1 while not known. */
    public long downloadSize = -1;
    /**
     * Free space of the target storage, -1 until it has been measured, the same way downloadSize
     * works.
     */
    public long storageFreeSpace = -1;
    /** Number of pieces the download is split into (the seek bar shows it from 1). */
    public int progress = 1;
}
