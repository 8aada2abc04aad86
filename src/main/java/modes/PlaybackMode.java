/*
 * The resize modes the player cycles through, each pairing an AspectRatioFrameLayout mode with its
 * label.
 */
package modes;

/**
 * How the video fills the player: the resize button of the controls steps through these modes.
 */
public enum PlaybackMode {
    FIT(0, "Fit"),
    FILL(3, "Fill"),
    ZOOM(4, "Zoom");

    /** The AspectRatioFrameLayout resize mode of this entry. */
    public final int resizeMode;
    private final String description;

    PlaybackMode(int resizeMode, String description) {
        this.resizeMode = resizeMode;
        this.description = description;
    }

    public final PlaybackMode nextMode() {
        // Wraps around by modulo: FIT goes to FILL, FILL to ZOOM, and ZOOM (ordinal 2, (2+1)%3 =
        // 0) back to FIT. Reordering the constants changes this cycle.
        return values()[(ordinal() + 1) % values().length];
    }

    public final String getDescription() {
        return description;
    }
}
