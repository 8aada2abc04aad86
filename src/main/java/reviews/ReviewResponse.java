package reviews;

/**
 * The reply of a review or rating call.
 */
public class ReviewResponse {
}
