/*
 * Getters for a resume point; the boxed position and duration may be null.
 */
package playback;

/**
 * A saved resume point as the resume bars read it: which media, where playback stopped, how long
 * the media runs and on which device it was saved (app.media.WatchProgress is the stored row).
 */
public interface Resume {

    String getMediaId();

    Integer getPosition();

    Integer getDuration();

    String getDeviceId();
}
