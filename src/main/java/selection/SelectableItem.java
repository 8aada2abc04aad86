/*
 * Holds one user-agent entry whose shown name and sent value are the same string; custom starts
 * false.
 */
package selection;

/**
 * An entry of the add-download dialog's user-agent list: the agent string shown and sent; custom
 * marks one the user added (or a saved one missing from the list).
 */
public final class SelectableItem {
    public final String name;
    public final String value;
    public boolean custom;

    public SelectableItem(String name) {
        this.name = name;
        this.value = name;
    }

    @Override
    public String toString() {
        // Returns name, so the entry prints as its agent string.
        return name;
    }
}
