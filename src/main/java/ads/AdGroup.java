package ads;

/**
 * The ad breaks of a session; the ad networks never fill, so it stays empty.
 */
public class AdGroup {
}
