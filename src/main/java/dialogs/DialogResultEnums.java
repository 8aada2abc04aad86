/*
 * A holder with no instances; its one enum has the single value OK.
 */
package dialogs;

/**
 * Result codes of the app's dialogs.
 */
public final class DialogResultEnums {
    private DialogResultEnums() {
    }

    public enum Code {
        OK
    }
}
