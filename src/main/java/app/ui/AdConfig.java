/*
 * Static fields shared across the app. The constants are derived from BASE_URL when the class is
 * loaded. The mutable strings start null, apart from serverUrl, apiToken and resolverHost, and
 * other classes write and read them. Nothing here synchronizes access, so each field holds
 * whatever its last writer stored.
 */
package app.ui;

/**
 * Shared settings of the stream being started (headers, user agent, referer, subtitle and art
 * links, ad ids) that the click handlers fill in and the resolver and players read, plus the
 * server address.
 */
public final class AdConfig {

    /** The server's root address; set with the system property jalvobex.base_url. */
    public static final String BASE_URL = System.getProperty("jalvobex.base_url", "http://localhost:8080/");

    /**
     * Same value as BASE_URL, fixed at class initialization; setting the system property later
     * does not change it.
     */
    public static final String baseUrl = BASE_URL;

    /**
     * Starts equal to BASE_URL but is not final, so it can be reassigned at run time while baseUrl
     * keeps the startup value.
     */
    public static String serverUrl = BASE_URL;

    /**
     * Built by plain concatenation, so BASE_URL needs its trailing slash for the path to join.
     */
    public static final String defaultCuepointUrl = BASE_URL + "cuepoints";

    public static final String KEY_TOKEN = "token";

    public static final String keyName = "key_name";

    /**
     * Besides being a constant, this string is also the starting value of apiToken.
     */
    public static final String keyValue = "key_value";

    public static final String defaultLanguage = "en";

    /**
     * This and the following mutable fields without an initializer are null until some caller
     * assigns them.
     */
    public static String userAgent;

    public static String header;

    public static String referer;

    public static String streamUserAgent;

    public static String streamHeader;

    public static String subtitleUrl;

    public static String audioUrl;

    public static String posterUrl;

    public static String backdropUrl;

    public static String lastSubtitleUrl;

    public static String lastSubtitleLink;

    public static String rewardedId;

    public static String interstitialId;

    public static String unitId;

    public static String adId;

    public static String adUnitKey;

    public static String domainAd;

    public static String token;

    /** The app's access code, sent in the token header of signed-in calls (SettingsManager's default code). */
    public static String apiToken = keyValue;

    public static String accessToken;

    public static String resolverToken;

    public static String resolverKey;

    /** The link resolver's server: the app's own server. */
    public static String resolverHost = BASE_URL;

    public static String resolverHeader;

    public static String resolverConfig;

    public static String hostConfig;

    public static String defaultConfig;

    private AdConfig() {
    }
}
