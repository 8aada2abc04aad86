/*
 * Implementations may throw ZipException when unpacking fails, so callers must handle it.
 */
package download;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;

/**
 * Told when a subtitle archive has been downloaded, to unpack it and pick the subtitle file.
 */
public interface DownloadListener {
    void onDownloadCompleted(File file) throws ZipException;
}
