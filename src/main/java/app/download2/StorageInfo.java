/*
 * Observable holder for a download's byte count, free storage space, MD5 and SHA-256 hashes, and
 * the progress state of each hash calculation, with a toString for debugging.
 */
package app.download2;

import androidx.databinding.BaseObservable;

public final class StorageInfo extends BaseObservable {
    public final long downloadedBytes;
    public String md5Hash;
    public String sha256Hash;
    public long storageFreeSpace;
    public CalculationState md5State;
    public CalculationState sha256State;

    public enum CalculationState {
        UNKNOWN,
        CALCULATION,
        CALCULATED
    }

    public StorageInfo() {
        // A value of -1 marks a byte count as not yet known, and both hash states start at
        // UNKNOWN.
        downloadedBytes = -1L;
        storageFreeSpace = -1L;
        sha256State = md5State = CalculationState.UNKNOWN;
    }

    @Override
    public final String toString() {
        return "DownloadDetailsInfo{downloadInfo=null, downloadedBytes=" + this.downloadedBytes + ", dirName='null', md5Hash='" + this.md5Hash + '\'' + ", sha256Hash='" + this.sha256Hash + '\'' + ", storageFreeSpace=" + this.storageFreeSpace + ", md5State=" + this.md5State + ", sha256State=" + this.sha256State + '}';
    }
}
