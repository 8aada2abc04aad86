/*
 * Provides a default log target of its own, tagged "EasyPlex", separate from Logger2's shared
 * target.
 */
package logging;

/**
 * The app's default log target, under the names the list handlers use.
 */
public final class AppLog {

    /**
     * A separate Target instance from Logger2.log, although it writes under the same tag.
     */
    public static final Tree tree = new Tree();

    public static final Tree instance = tree;

    private AppLog() {
    }

    /** The default target's type as these callers name it. */
    public static final class Tree extends Logger2.Target {

        public Tree() {
            super("EasyPlex");
        }
    }
}
