package network;

/**
 * The screen that NetworkChangeReceiver reports connectivity changes to.
 */
public interface NetworkListener {
}
