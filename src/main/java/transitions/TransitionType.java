/*
 * Three constants whose declaration order fixes their ordinals: INITIALIZE 0, AD_FINISH 1,
 * MOVIE_FINISH 2.
 */
package transitions;

/**
 * The events that move a PlayerSession from one state to the next.
 */
public enum TransitionType {
    INITIALIZE,
    AD_FINISH,
    MOVIE_FINISH
}
