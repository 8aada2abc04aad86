package contract;

/**
 * The bindable controls state of a player screen, as the screen hands it out (PlayerStateController).
 */
public interface PlayerControls {
}
