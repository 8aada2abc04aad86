/*
 * Three roles a view can take: parent, obstruction or underlying.
 */
package session.tasks;

public enum ViewRole {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
