/*
 * Exposes Logger2's shared log target as two constants that hold the same object.
 */
package logging;

/**
 * The app's default log target, under the name the player subscribers use.
 */
public final class Logger {

    public static final Logger2.Target logger = Logger2.log;
    public static final Logger2.Target DEFAULT = Logger2.log;

    private Logger() {
    }
}
