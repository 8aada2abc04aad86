/*
 * A mutable settings holder whose constructor sets the defaults: port 8000, enabled, UI mode BOTH,
 * the production environment, new SdkOptions, an empty label and available set to true.
 */
package sdkconfig;

import org.json.JSONArray;

import options.SdkOptions;

import sdktypes.Environment;
import sdktypes.UiMode;
import sdktypes.UiType;

public final class ChallengeConfig {
    public int port;
    public boolean enabled;
    public UiMode uiMode;
    public Environment environment;
    public SdkOptions sdkOptions;
    public final String label;
    public final boolean available;
    public final com.solretix.a.e logger;
    public JSONArray supportedUiTypes;

    public ChallengeConfig() {
        this.port = 8000;
        this.enabled = true;
        this.uiMode = UiMode.BOTH;
        this.environment = Environment.PRODUCTION;
        this.sdkOptions = new SdkOptions();
        label = "";
        available = true;
        logger = com.solretix.a.e.i();
        // The array starts with five supported UI types in fixed order: OTP, single select, multi
        // select, OOB and HTML.
        supportedUiTypes = new JSONArray();
        supportedUiTypes.put(UiType.OTP);
        supportedUiTypes.put(UiType.SINGLE_SELECT);
        supportedUiTypes.put(UiType.MULTI_SELECT);
        supportedUiTypes.put(UiType.OOB);
        supportedUiTypes.put(UiType.HTML);
    }
}
