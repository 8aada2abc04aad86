/*
 * Holds the default cue point address for the ad setting, taken from AdConfig.defaultCuepointUrl.
 */
package license;

import app.ui.AdConfig;

/**
 * Default of the ad cue point setting ("cuepoint" in "Preferences"): the cue point address of the
 * app's backend.
 */
public final class CuePointConfig {
    public static final String cuePointKey = AdConfig.defaultCuepointUrl;

    private CuePointConfig() {
    }
}
