/*
 * Wraps two ApiService calls: adding a media rating and fetching the user profile. Both use the
 * mutable api field, which UserRepositoryHolder overwrites after construction. localApi is only
 * stored.
 */
package repository;

import network2.ApiService;

import reactive.PendingRequest;

import movies.MovieItem;
import reviews.ReviewResponse;

public final class AuthRepository {
    public ApiService api;
    public final ApiService localApi;

    public AuthRepository(ApiService api, ApiService localApi) {
        this.api = api;
        this.localApi = localApi;
    }

    public final PendingRequest<ReviewResponse> searchTitles(String token, double itemId, String episodeId) {
        return api.addMediaRating(token, itemId, episodeId);
    }

    public final PendingRequest<MovieItem> getProfile() {
        return api.getUser();
    }
}
