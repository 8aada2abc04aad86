/*
 * A mutable settings object read by the request thread; enqueue takes url, file, uniquePath and
 * downloadCallback from it.
 */
package downloader;

import android.content.Context;

import java.io.File;

/**
 * What one self-update download fetches and where it writes it. Requests take a copy of the
 * prototype in {@link RequestPrototypeHolder}.
 */
public final class DownloadTask implements Cloneable {
    public Context context;
    public String url;
    public File file;
    public String authority;
    public boolean isCustomFile;
    public boolean authorityMode;
    /** True writes to file itself, replacing what is there; false picks a free name beside it. */
    public boolean uniquePath;
    /**
     * enableIndicator starts true, while every other flag starts false and every reference null.
     */
    public boolean enableIndicator = true;
    public Callback downloadCallback;

    /** Told of the file once the download has been written in full. */
    public interface Callback {
        void onDownloaded(File file);
    }

    public final void setAuthorityMode(boolean authorityMode) {
        this.authorityMode = authorityMode;
    }

    /**
     * This is a shallow copy: the context, file and callback objects are shared with the
     * prototype, and only the fields are separate.
     */
    @Override
    public final DownloadTask clone() {
        try {
            return (DownloadTask) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be reached, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
