/*
 * Declares the server's HTTP API as a Retrofit interface. Each method maps to one request: @Path
 * values fill the braces in the URL, @Query values are appended as parameters, and @Field or @Part
 * values are sent as form or multipart bodies. Methods return either Retrofit's Call, which
 * callers enqueue the way the by-year page sources do, or PendingRequest, which Retrofit can only
 * build if a matching call adapter is registered. Many content paths end in a code segment, which
 * the page sources fill with the settings' legacyText.
 */
package network2;

import reactive.PendingRequest;

import java.util.List;

import reviews.ReviewResponse;
import account.RegisterResponse;
import movies.MovieItem;
import movies.model.MovieSummary;
import app.config.AppSettings;
import episodes.StreamItem;
import external.ExternalIds;
import external.Language;
import subtitles.SubtitleItem;
import seasons.SeasonData;
import genres.GenresResponse;
import app.response.PageResponse;
import model.MediaItem2;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import episodes.Episode;
import app.media.WatchProgress;
import app.media.StatusResponse;

public interface ApiService
{
	/**
	 * page is an int, so the page query is sent on every call; where page is an Integer, Retrofit
	 * leaves a null page out of the URL.
	 */
	@GET("genres/animes/showPlayer/{id}/{code}")
	PendingRequest<PageResponse> getAnimesByGenreForPlayer(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

	/**
	 * Used by both by-year page sources; e.g. code c and page 2 request animes/byyear/c?page=2.
	 */
	@GET("animes/byyear/{code}")
	Call<PageResponse> getAnimesByYear(@Path("code") String code, @Query("page") int page);

	/**
	 * Overloaded with the two-argument getItemsPage below, and the argument list picks the
	 * endpoint: (id, code, page) requests genres/media/show, while (code, page) requests
	 * movies/byviews.
	 */
	@GET("genres/media/show/{id}/{code}")
	Call<PageResponse> getItemsPage(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

	/**
	 * Returns a single AppSettings object for the given code, not a paged list.
	 */
	@GET("settings/{code}")
	PendingRequest<AppSettings> getSettings(@Path("code") String code);

	@GET("series/episode/{episode_imdb}/{code}")
	PendingRequest<Episode> getSerieEpisodeByImdb(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

	/**
	 * Takes no arguments, so which user is returned depends only on the request headers, such as
	 * the Authorization header TokenInterceptor adds.
	 */
	@GET("user")
	PendingRequest<MovieItem> getUser();

	@GET("user/favorites")
	PendingRequest<MovieItem> getUserFavorites();

	@GET("series/season/{seasons_id}/{code}")
	PendingRequest<SeasonData> getNextEpisode(@Path("seasons_id") String seasonsId, @Path("code") String code);

	/**
	 * The anime favorite calls use the singular anime/ prefix, while the anime listing paths use
	 * animes/.
	 */
	@DELETE("anime/removefromfav/{movieid}")
	PendingRequest<app.media.AuthResponse> deleteFavoriteOnline(@Path("movieid") String movieId);

	@FormUrlEncoded
	@POST("user/device/create")
	PendingRequest<MovieItem> registerDevice(@Field("serial_number") String serialNumber, @Field("model") String model, @Field("name") String name);

	@GET("subscription/checkexpiration")
	PendingRequest<app.media.AuthResponse> checkSubscriptionExpiration();

	/**
	 * rating is a double, so it is sent as decimal text, e.g. 4.5.
	 */
	@FormUrlEncoded
	@POST("media/addrating")
	PendingRequest<ReviewResponse> addMediaRating(@Field("media_id") String mediaId, @Field("rating") double rating, @Field("type") String type);

	@GET("media/suggestedcontent/{code}")
	PendingRequest<SeasonData> getSuggestedMovie(@Path("code") String code);

	@GET("genres/series/all/{code}")
	Call<PageResponse> getSeries(@Path("code") String code, @Query("page") Integer page);

	@GET("movies/byyear/{code}")
	Call<PageResponse> getMoviesInRange(@Path("code") String code, @Query("page") int page);

	@GET("media/detail/{tmdb}/{code}")
	PendingRequest<MediaItem2> getMediaDetail(@Path("tmdb") String tmdb, @Path("code") String code);

	/**
	 * api_key is passed on each call as a query value instead of being added by TokenInterceptor.
	 */
	@GET("tv/{id}/external_ids")
	PendingRequest<ExternalIds> getExternalIds(@Path("id") String id, @Query("api_key") String apiKey);

	@GET("genres/movies/show/{id}/{code}")
	PendingRequest<PageResponse> getMoviesByGenre(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

	@GET("genres/animes/all/{code}")
	Call<PageResponse> getAnimeGenreAll(@Path("code") String code, @Query("page") Integer page);

	@POST("serie/addtofav/{movieid}")
	PendingRequest<app.media.AuthResponse> addFavoriteSerie(@Path("movieid") String movieId);

	@GET("genres/animes/show/{id}/{code}")
	Call<PageResponse> getAnimesByGenre(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

	/**
	 * Requests the movies/byrating path with only a code and page; no search text is sent.
	 */
	@GET("movies/byrating/{code}")
	Call<PageResponse> searchMovies(@Path("code") String code, @Query("page") int page);

	@POST("anime/addtofav/{movieid}")
	PendingRequest<app.media.AuthResponse> addFavoriteOnline(@Path("movieid") String movieId);

	@DELETE("user/profile/delete/{profile_id}")
	PendingRequest<StatusResponse> deleteProfile(@Path("profile_id") String profileId);

	@GET("animes/latestadded/{code}")
	Call<PageResponse> getLatestAnimes(@Path("code") String code, @Query("page") int page);

	@GET("media/randomMovie/{code}")
	PendingRequest<MediaItem2> getRandomMovie(@Path("code") String code);

	@GET("genres/movies/all/{code}")
	Call<PageResponse> getMovies(@Path("code") String code, @Query("page") Integer page);

	@GET("languages/media/names/{name}/{code}")
	Call<PageResponse> getMediaByLanguageName(@Path("name") String name, @Path("code") String code, @Query("page") Integer page);

	@GET("series/byyear/{code}")
	Call<PageResponse> getSeriesByYear(@Path("code") String code, @Query("page") int page);

	@GET("genres/media/type/{id}/{code}")
	Call<PageResponse> getAltItemsPage(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

	/**
	 * Unlike the other paged calls, this returns one Episode rather than a PageResponse.
	 */
	@GET("animes/seasons/{seasons_id}/{code}")
	Call<Episode> getAnimeSeasons(@Path("seasons_id") String seasonsId, @Path("code") String code, @Query("page") Integer page);

	/**
	 * profileId sits between the two path values but is a query value; Retrofit matches by
	 * annotation, not position, so the URL is
	 * movies/getUserProfileResumeById/show/{id}/{code}?profileId=N.
	 */
	@GET("movies/getUserProfileResumeById/show/{id}/{code}")
	PendingRequest<WatchProgress> getProfileResume(@Path("id") String id, @Query("profileId") int profileId, @Path("code") String code);

	/**
	 * Sends only the email as a form field, and the reply is read as a RegisterResponse.
	 */
	@FormUrlEncoded
	@POST("password/email")
	Call<RegisterResponse> sendPasswordResetEmail(@Field("email") String email);

	@FormUrlEncoded
	@POST("user/profile/create")
	PendingRequest<MovieItem> addProfile(@Field("name") String name);

	@GET("animes/byrating/{code}")
	Call<PageResponse> getAnimesByRating(@Path("code") String code, @Query("page") int page);

	@FormUrlEncoded
	@POST("passwordcheck")
	PendingRequest<StatusResponse> checkAppPassword(@Field("app_password") String appPassword);

	/**
	 * Same PUT path as updateAccountWithPassword; this one sends only name and email.
	 */
	@FormUrlEncoded
	@PUT("account/update")
	Call<MovieItem> updateAccount(@Field("name") String name, @Field("email") String email);

	@GET("languages/datalibrary/{code}")
	PendingRequest<List<Language>> getLibraryLanguages(@Path("code") String code);

	@GET("collections/data/{code}")
	PendingRequest<List<MovieSummary>> getPreviews(@Path("code") String code);

	@GET("cancelSubscriptionPaypal")
	PendingRequest<MovieItem> cancelPaypalSubscription();

	/**
	 * The name fills a path segment, so Retrofit URL-encodes it; e.g. a space becomes %20.
	 */
	@GET("networks/media/names/{name}/{code}")
	Call<PageResponse> getNetworkMediaByName(@Path("name") String name, @Path("code") String code, @Query("page") Integer page);

	@GET("networks/lists/{code}")
	PendingRequest<GenresResponse> getNetworks(@Path("code") String code);

	@GET("media/mobile/{code}")
	PendingRequest<SeasonData> getHomeContent(@Path("code") String code);

	@POST("movie/addtofav/{movieid}")
	PendingRequest<StatusResponse> addToWatchlist(@Path("movieid") String movieId);

	@GET("genres/list/{code}")
	PendingRequest<GenresResponse> getGenreList(@Path("code") String code);

	@GET("genres/media/names/{name}/{code}")
	Call<PageResponse> getGenreMediaByName(@Path("name") String name, @Path("code") String code, @Query("page") Integer page);

	@GET("series/show/{tmdb}/{code}")
	PendingRequest<MediaItem2> getSeriesDetail(@Path("tmdb") String tmdb, @Path("code") String code);

	@DELETE("serie/removefromfav/{movieid}")
	PendingRequest<app.media.AuthResponse> deleteFavoriteSerie(@Path("movieid") String movieId);

	@GET("animes/episodeshow/{episode_tmdb}/{code}")
	PendingRequest<SeasonData> getAnimeEpisodeStreams(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);

	@GET("animes/substitle/{episode_imdb}/{code}")
	PendingRequest<StreamItem> getAnimeEpisodeSubtitles(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

	@GET("series/episodeshow/{episode_tmdb}/{code}")
	PendingRequest<SeasonData> getEpisodeStream(@Path("episode_tmdb") String episodeTmdb, @Path("code") String code);

	@FormUrlEncoded
	@PUT("account/phone/update")
	PendingRequest<MovieItem> verifyUser(@Field("id") String id);

	/**
	 * The type fills a path segment; e.g. type "movies" requests genres/movies/all/{code}, the
	 * same path as getMovies.
	 */
	@GET("genres/{type}/all/{code}")
	Call<PageResponse> getAllByType(@Path("type") String type, @Path("code") String code, @Query("page") Integer page);

	@GET("genres/series/showPlayer/{id}/{code}")
	PendingRequest<PageResponse> getSeriesByGenreForPlayer(@Path("id") Integer id, @Path("code") String code, @Query("page") int page);

	/**
	 * The only PageResponse request in this interface that has no code path segment.
	 */
	@GET("collections/media/show/{id}")
	Call<PageResponse> getCollectionMediaShow(@Path("id") String id, @Query("page") Integer page);

	/**
	 * The password goes in the form body, not the URL.
	 */
	@FormUrlEncoded
	@POST("register")
	PendingRequest<RegisterResponse> register(@Field("name") String name, @Field("email") String email, @Field("password") String password);

	@GET("networks/media/show/{id}/{code}")
	Call<PageResponse> getNetworkMediaShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

	@GET("animes/show/{id}/{code}")
	PendingRequest<MediaItem2> getAnimeDetail(@Path("id") String id, @Path("code") String code);

	@GET("movies/byviews/{code}")
	Call<PageResponse> getItemsPage(@Path("code") String code, @Query("page") int page);

	@GET("serie/isMovieFavorite/{movieid}")
	PendingRequest<app.media.AuthResponse> isSerieInWatchlist(@Path("movieid") String movieId);

	/**
	 * Three path values in order; e.g. id 5, type t and code c give
	 * genres/mediaLibrary/show/5/t/c.
	 */
	@GET("genres/mediaLibrary/show/{id}/{type}/{code}")
	Call<PageResponse> getMediaLibraryByGenre(@Path("id") String id, @Path("type") String type, @Path("code") String code, @Query("page") Integer page);

	@GET("user/logout")
	PendingRequest<MovieItem> logout();

	@GET("series/latestadded/{code}")
	Call<PageResponse> getLatestSeries(@Path("code") String code, @Query("page") int page);

	@FormUrlEncoded
	@POST("login")
	PendingRequest<RegisterResponse> login(@Field("username") String username, @Field("password") String password);

	@GET("languages/data/{code}")
	PendingRequest<List<Language>> getLanguages(@Path("code") String code);

	/**
	 * Same path as updateAccount, plus a password field in the form body.
	 */
	@FormUrlEncoded
	@PUT("account/update")
	Call<MovieItem> updateAccountWithPassword(@Field("name") String name, @Field("email") String email, @Field("password") String password);

	@Multipart
	@POST("user/avatar")
	Call<MovieItem> updateAvatar(@Part MultipartBody.Part avatar);

	@GET("series/byrating/{code}")
	Call<PageResponse> getSeriesByRating(@Path("code") String code, @Query("page") int page);

	/**
	 * Mixes a path code with form fields; each int field is sent as decimal text, e.g.
	 * resumePosition 1200 is sent as resumePosition=1200.
	 */
	@FormUrlEncoded
	@POST("movies/sendResume/{code}")
	PendingRequest<WatchProgress> sendResume(@Path("code") String code, @Field("user_resume_id") int userResumeId, @Field("tmdb") String tmdb,
			@Field("resumeWindow") int resumeWindow, @Field("resumePosition") int resumePosition, @Field("movieDuration") int movieDuration,
			@Field("deviceId") String deviceId, @Field("profileId") int profileId);

	@GET("search/imdbid-{imdb}")
	@Headers("User-Agent: TemporaryUserAgent")
	PendingRequest<List<SubtitleItem>> searchByImdb(@Path("imdb") String imdb);

	/**
	 * Each value fills a prefixed segment; e.g. episode 3 and season 2 give
	 * search/episode-3/imdbid-{imdb}/season-2.
	 */
	@GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
	@Headers("User-Agent: TemporaryUserAgent")
	PendingRequest<List<SubtitleItem>> searchEpisodeByImdb(@Path("epnumber") String episodeNumber, @Path("imdb") String imdb, @Path("seasonnumber") String seasonNumber);

	@DELETE("movie/removefromfav/{movieid}")
	PendingRequest<app.media.AuthResponse> removeFromWatchlist(@Path("movieid") String movieId);

	@GET("movie/isMovieFavorite/{movieid}")
	PendingRequest<app.media.AuthResponse> checkMovieFavorite(@Path("movieid") String movieId);

	@GET("series/substitle/{episode_imdb}/{code}")
	PendingRequest<StreamItem> getEpisodeSubtitles(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

	@GET("movies/resume/show/{id}/{code}")
	PendingRequest<WatchProgress> getMovieResume(@Path("id") String id, @Path("code") String code);

	/**
	 * Like getExternalIds, the api_key comes from the caller as a query value.
	 */
	@GET("configuration/languages")
	PendingRequest<List<Language>> getConfigurationLanguages(@Query("api_key") String apiKey);

	@FormUrlEncoded
	@POST("password/reset")
	Call<RegisterResponse> resetPassword(@Field("token") String token, @Field("email") String email, @Field("password") String password,
			@Field("password_confirmation") String passwordConfirmation);

	/**
	 * Singular season in the path, unlike getAnimeSeasons, which uses seasons and takes a page.
	 */
	@GET("animes/season/{seasons_id}/{code}")
	PendingRequest<SeasonData> getNextAnimeEpisode(@Path("seasons_id") String seasonsId, @Path("code") String code);

	@GET("animes/byviews/{code}")
	Call<PageResponse> getAnimesByViews(@Path("code") String code, @Query("page") int page);

	@GET("series/byviews/{code}")
	Call<PageResponse> getTrending(@Path("code") String code, @Query("page") int page);

	@GET("movies/latestadded/{code}")
	Call<PageResponse> getFeed(@Path("code") String code, @Query("page") int page);

	/**
	 * The id and id2 parts are named by their annotations and must be wrapped as RequestBody
	 * values by the caller.
	 */
	@Multipart
	@POST("user/avatarProfile")
	PendingRequest<MovieItem> updateProfileAvatar(@Part MultipartBody.Part avatar, @Part("id") RequestBody id, @Part("id2") RequestBody id2);

	@GET("cancelSubscription")
	PendingRequest<MovieItem> cancelSubscription();

	/**
	 * Requests the anime/isMovieFavorite path, the anime form of checkMovieFavorite.
	 */
	@GET("anime/isMovieFavorite/{movieid}")
	PendingRequest<app.media.AuthResponse> getMediaStatus(@Path("movieid") String movieId);

	@GET("genres/series/show/{id}/{code}")
	Call<PageResponse> getSeriesByGenre(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

	@GET("languages/media/show/{id}/{code}")
	Call<PageResponse> getLanguageMediaShow(@Path("id") String id, @Path("code") String code, @Query("page") Integer page);

	@GET("animes/episode/{episode_imdb}/{code}")
	PendingRequest<Episode> getAnimeEpisodeByImdb(@Path("episode_imdb") String episodeImdb, @Path("code") String code);

	@DELETE("user/device/delete/{id}")
	PendingRequest<StatusResponse> deleteDevice(@Path("id") String id);

	/**
	 * Takes no page, so each call returns a single PageResponse for the id and code.
	 */
	@GET("search/{id}/{code}")
	PendingRequest<PageResponse> search(@Path("id") String id, @Path("code") String code);
}
