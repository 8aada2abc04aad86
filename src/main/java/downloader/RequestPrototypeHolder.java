/*
 * One shared instance. Its prototype stays null until createPrototype runs, and each call replaces
 * it with a fresh default task.
 */
package downloader;

/**
 * The shared task every self-update request copies its defaults from.
 */
public final class RequestPrototypeHolder {
    public static final RequestPrototypeHolder instance = new RequestPrototypeHolder();
    public DownloadTask prototype;

    public final void createPrototype() {
        this.prototype = new DownloadTask();
    }
}
