/*
 * Declares the ad's VAST XML source, a setup call, and callbacks for an error and for the video's
 * end.
 */
package vast;

/**
 * The VAST side of an ad session's history part: the ad's VAST XML and the events reported back
 * about it (NoopVastCallback is the app's one implementation).
 */
public interface History {
    String getVastXml();

    void init();

    void notifyAdError(int code, String message);

    void notifyVideoEnd();
}
