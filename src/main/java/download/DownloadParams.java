/*
 * A mutable observable holder of one download's settings. Fields are written directly, and
 * toString gives a summary for logs.
 */
package download;

import androidx.databinding.BaseObservable;

public final class DownloadParams extends BaseObservable {
    /**
     * Both flags default to false. All string fields start null.
     */
    public boolean unmeteredConnectionsOnly = false;
    public boolean retry = false;
    public String checksum;
    public String fileName;
    public String url;
    public String description;
    public String savePath;
    public String name;
    public boolean linkChecked;
    public boolean autoStart;

    /**
     * Only url, file name, description, the two flags and checksum are printed. savePath, name,
     * linkChecked and autoStart are left out.
     */
    @Override
    public final String toString() {
        // dirPath always prints as null.
        return "DownloadDetailsMutableParams{url='" + this.url + '\'' + ", fileName='" + fileName + '\'' + ", description='" + description + '\'' + ", dirPath=" + null + ", unmeteredConnectionsOnly=" + this.unmeteredConnectionsOnly + ", retry=" + this.retry + ", checksum='" + this.checksum + '\'' + '}';
    }
}
