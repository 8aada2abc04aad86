/*
 * Stand-in for an outside library's shrunk internal type (package yd, not served here): the
 * default case of app.player.listeners.FilterPredicate casts the tested object to it before its
 * isInstance test. Nothing in the app creates one.
 */
package yd;

/**
 * Marker type of the objects FilterPredicate's class test accepts.
 */
public interface m_2 {
}
