/*
 * What the lists and the session need from the player screen: only its playback controls, reached
 * through playbackUi.
 */
package app.player;

import contract.PlayerControls;

/**
 * The screen that holds the player, as its lists and its session see it.
 */
public interface PlayerContainer {

    PlayerControls playbackUi();
}
