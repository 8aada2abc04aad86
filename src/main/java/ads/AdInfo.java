package ads;

/**
 * The ad settings of a session; the ad networks never fill, so it carries none.
 */
public class AdInfo {
}
