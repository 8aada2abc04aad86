/*
 * Immutable entry in the file picker list: a name, a type and whether it can be picked. Ordering
 * goes by name, while equality also checks the type and the enabled flag.
 */
package app.filepicker;

import androidx.annotation.NonNull;

public final class FileNode implements Comparable {
    public final String name;
    /**
     * SearchViewModel2 uses 0 for directories, including "..", and 1 for regular files.
     */
    public final int nodeType;
    public final boolean enabled;

    public FileNode(String node, int type, boolean canNavigate) {
        this.name = node;
        this.nodeType = type;
        this.enabled = canNavigate;
    }

    /**
     * Only names are compared, so a directory and a file with the same name compare as 0 even
     * though equals says they differ. Comparing to an object that is not a FileNode throws
     * ClassCastException.
     */
    @Override
    public final int compareTo(@NonNull Object obj) {
        FileNode other = (FileNode) obj;
        return this.name.compareTo(other.name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FileNode)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        FileNode other = (FileNode) obj;
        // When this node's name is null, the name check passes no matter what the other name is,
        // so only the type and the flag decide.
        return (this.name == null || this.name.equals(other.name))
                && (this.nodeType == other.nodeType)
                && (this.enabled == other.enabled);
    }

    @Override
    public final String toString() {
        return "FileManagerNode{node='" + name
                + "', nodeType=" + nodeType
                + ", enabled=" + enabled + '}';
    }
}
