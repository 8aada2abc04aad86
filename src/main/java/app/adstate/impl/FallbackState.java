package app.adstate.impl;

/**
 * Entered on an event the current state has no successor for: the content plays on.
 */
public final class FallbackState extends InitialState {
}
