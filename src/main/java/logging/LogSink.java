/*
 * Exposes Logger2's shared log target under two more names; both fields hold the same object.
 */
package logging;

/**
 * The app's default log target, under the names the repositories and extractors use.
 */
public final class LogSink {

    public static final Logger2.Target instance = Logger2.log;

    public static final Logger2.Target root = Logger2.log;

    private LogSink() {
    }
}
