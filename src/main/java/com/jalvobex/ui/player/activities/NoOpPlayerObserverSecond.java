package com.jalvobex.ui.player.activities;

/**
 * Observer of the episode's resume position sent to the server; its answer is not needed.
 */
public final class NoOpPlayerObserverSecond extends NoOpPlayerObserver {
}
