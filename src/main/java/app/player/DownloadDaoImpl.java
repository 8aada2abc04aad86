package app.player;

/**
 * The player screen as the host that its adapters and list helpers call back into (they cast it
 * to the player); the same host as PlayerContainer.
 */
public interface DownloadDaoImpl extends PlayerContainer {
}
