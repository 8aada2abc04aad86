/*
 * Contract for screens that can reload their contents on demand; both favourites fragments
 * implement it.
 */
package app.favourites;

public interface Refreshable {
    void refresh();
}
