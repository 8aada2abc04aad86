/*
 * Writes app messages to Android's log and formats them only when arguments are passed. One Target
 * tagged "EasyPlex" is shared through many static aliases, while tag, forTag and LogSink build new
 * targets for other tags. The alias methods forward to d or e, so changing those two changes every
 * alias.
 */
package logging;

import android.util.Log;

/**
 * The app's log: each Target writes to Android's log under its tag, formatting the message with
 * its arguments. The static fields are the shared default target under the names callers use.
 */
public final class Logger2 {

    /**
     * The one shared default target; every static field below points to this same instance.
     */
    public static final Target log = new Target("EasyPlex");

    public static final Target CHANNEL = log;

    public static final Target INSTANCE = log;

    public static final Target instance = log;

    public static final Target logger = log;

    public static final Target sink = log;

    public static final Target tree = log;

    public static final Target LogSink = log;

    private Logger2() {
    }

    /** A target writing under the given tag. */
    public static Target tag(String tag) {
        // Creates a fresh Target on each call and caches nothing, so two calls with the same tag
        // give distinct objects.
        return new Target(tag);
    }

    public static Target forTag(String tag) {
        return tag(tag);
    }

    public static Target LogSink(String tag) {
        return tag(tag);
    }

    /** Writes messages under one tag; a message with arguments is formatted with them. */
    public static class Target {

        final String tag;

        public Target(String tag) {
            this.tag = tag;
        }

        static String format(String message, Object... args) {
            // A message with no arguments passes through unformatted, so a bare "%" in it is
            // printed as is. With arguments, format("%d done", 3) gives "3 done", and a pattern
            // that does not match its arguments throws.
            return args == null || args.length == 0 ? message : String.format(message, args);
        }

        public void d(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void debug(String message, Object... args) {
            d(message, args);
        }

        public void log(String message, Object... args) {
            d(message, args);
        }

        public void logf(String message, Object... args) {
            d(message, args);
        }

        public void logFormatted(String message, Object... args) {
            d(message, args);
        }

        public void record(String message, Object... args) {
            d(message, args);
        }

        public void info(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        public void e(String message, Object... args) {
            Log.e(tag, format(message, args));
        }

        public void error(String message, Object... args) {
            e(message, args);
        }

        public void logException(Throwable error) {
            // A throwable with no message is logged as the text "null", and Log.e attaches its
            // stack trace.
            Log.e(tag, String.valueOf(error.getMessage()), error);
        }

        public void logError(Throwable error) {
            logException(error);
        }
    }
}
