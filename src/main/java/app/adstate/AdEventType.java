/*
 * The events that AdState.next maps to a successor state; every state handles only some of them
 * and returns null for any it has no answer to.
 */
package app.adstate;

/**
 * What happens to an ad session: the cue tracker's calls, the ad loader's answers and the end of
 * an ad.
 */
public enum AdEventType {
    MAKE_AD_CALL,
    SHOW_ADS,
    AD_RECEIVED,
    PRE_ROLL_AD_RECEIVED,
    NO_PREROLL_AD,
    NEXT_AD,
    AD_FINISH,
    VPAID_MANIFEST,
    VPAID_FINISH
}
