/*
 * An enum of seven playback speeds in ascending order. It maps a float speed to its list position
 * and gives each speed its label.
 */
package playbackspeed;

import android.content.Context;

import com.jalvobex.R;

/**
 * The playback speeds the player offers, in the order the speed dialog lists them.
 */
public enum PlaybackSpeed {
    SPEED_0_25(0.25F),
    SPEED_0_5(0.5F),
    SPEED_0_75(0.75F),
    SPEED_1(1.0F),
    SPEED_1_25(1.25F),
    SPEED_1_5(1.5F),
    SPEED_2(2.0F);

    private final float speedValue;

    PlaybackSpeed(float speedValue) {
        this.speedValue = speedValue;
    }

    public static PlaybackSpeed[] getAllPlaybackSpeedEnums() {
        return values();
    }

    /**
     * The exact float comparison works because every listed speed is exactly representable.
     * Example: 1.5F gives 5, while an unlisted 1.3F falls back to SPEED_1's index 3.
     */
    public static int getPlaybackSpeedPositionBySpeedValue(float speed) {
        PlaybackSpeed[] speeds = values();
        for (int i = 0; i < speeds.length; i++) {
            if (speeds[i].speedValue == speed) {
                return i;
            }
        }
        return SPEED_1.ordinal();
    }

    public float getSpeedValue() {
        return speedValue;
    }

    public String getText(Context context) {
        // Normal speed shows the resource string; others use float text, so 0.5 gives "0.5x" and
        // 2.0 gives "2.0x".
        return speedValue == 1.0F ? context.getString(R.string.speed_normal) : speedValue + "x";
    }
}
