/*
 * Fills and updates the movie details screen from LiveData, with kind choosing how each update is
 * read. Kind 0 passes a WatchProgress to the activity's static progress helper. Kind 1 takes a
 * MediaItem2 and sets up the whole screen: text, images, related list, ads, click listeners,
 * favourite and history state. Any other kind reads an AuthResponse and sets the favourite icon.
 * Kind 1 registers a new kind 2 instance on the login view model's liveData1, so the favourite
 * check it starts ends in the AuthResponse branch.
 */
package app.slider.sum;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AccountPrefs;
import app.database.dao.EpisodeDao;
import app.media.AuthResponse;
import app.media.WatchProgress;
import app.streams.RelatedAdapter;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ActionClickListener3;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.jalvobex.R;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.viewmodels.LoginViewModel;
import genres.Genre;
import listeners.click.ClickActionListener;
import model.DownloadEntity;
import model.MediaItem2;
import repository.AppContainer;
import ui.observers.LoginErrorHandler;
import ui.observers.MultiTypePoster;

import java.text.ParseException;
import java.util.Iterator;

public final class MovieDetailsDataObserver implements Observer {
    public final int kind; public final MovieDetailsActivity activity;
    /**
     * kind is not validated, so every value other than 0 and 1 reaches the AuthResponse branch.
     */
    public MovieDetailsDataObserver(com.jalvobex.ui.moviedetails.MovieDetailsActivity movieDetailsActivity, int i) { this.kind = i; activity = movieDetailsActivity; }
    /**
     * obj is cast to the type that kind expects without a check, so a mismatched payload throws
     * ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        switch(kind) {
            case 0: MovieDetailsActivity.updateDownloadProgress(activity, (WatchProgress) obj); return;
            // activity.getClass() only dereferences activity and has no other effect.
            case 1: activity.getClass(); MediaItem2 mediaItem = (MediaItem2) obj;
                // profile is rebuilt on every update from the item's id, TMDB id, backdrop and
                // title, with an empty string as the last argument.
                activity.profile = new DownloadEntity(mediaItem.getId(), mediaItem.getTmdbId(), mediaItem.getBackdropPath(), mediaItem.getTitle(), "");
                // Each pass overwrites subtitle, so it ends up holding only the last genre name:
                // genres Action then Drama leave "Drama". An empty list leaves the earlier value
                // in place.
                Iterator<Genre> it = mediaItem.getGenres().iterator();
                while (it.hasNext()) { activity.subtitle = it.next().getName(); } com.bumptech.glide.Glide.with(activity).load(mediaItem.getBackdropPath()).into(activity.binding.gridPoster); activity.binding.votesText.setText(mediaItem.getTitle());
                // A ParseException from the release date is only printed, and setup continues.
                // durationText, like subtitle, keeps only the last genre name. When isBusy is
                // false, finishAffinity is called, but the rest of this method still runs.
                try { activity.setReleaseYear(mediaItem.getReleaseDate()); } catch (ParseException e) { e.printStackTrace(); } activity.binding.overviewText.setText(mediaItem.getOverview()); Iterator<Genre> it2 = mediaItem.getGenres().iterator(); while (it2.hasNext()) { activity.binding.durationText.setText(it2.next().getName()); } if (!activity.isBusy) { activity.finishAffinity(); }
                // The related list replaces the adapter's items, and notifyDataSetChanged redraws
                // it. getString uses the secondary constant as its default, so both a missing
                // preference and a stored secondary value lead to finishAffinity.
                activity.binding.posterImage.setOnClickListener(new androidx.mediarouter.app.a_2(activity, 8)); RelatedAdapter relatedAdapter = activity.playbackHelper; relatedAdapter.items = mediaItem.getRelateds(); relatedAdapter.notifyDataSetChanged(); if (activity.preferences.getString(AccountPrefs.getPrimaryConstant(), AccountPrefs.getSecondaryConstant()).equals(AccountPrefs.getSecondaryConstant())) { activity.finishAffinity(); }
                // Orientation 0 makes the related list horizontal and not reversed. The spacing is
                // 0 dp converted to pixels.
                activity.binding.castRecycler.setAdapter(activity.playbackHelper); activity.binding.castRecycler.setNestedScrollingEnabled(false); activity.binding.castRecycler.setLayoutManager(new LinearLayoutManager(activity, 0, false)); activity.binding.castRecycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(activity, 0)));
                // actionsLayout is shown only while the related list is empty and hidden otherwise.
                if (activity.playbackHelper.getItemCount() == 0) { activity.binding.actionsLayout.setVisibility(View.VISIBLE); } else { activity.binding.actionsLayout.setVisibility(View.GONE); } activity.loadMovieStatus(mediaItem.getId()); activity.binding.seasonsLayout.setOnClickListener(new ActionClickListener3(4, activity, mediaItem)); activity.binding.studioText.setText(String.valueOf(mediaItem.getVoteAverage()));
                // Visibility 0 is VISIBLE and 8 is GONE, so yearText shows only when premium is 1.
                // When a_2.c returns 0 for userSelection, ads are set up. Any other value hides
                // infoLayout and frameBottom.
                if (mediaItem.getPremium() == 1) { activity.binding.yearText.setVisibility(0); } else { activity.binding.yearText.setVisibility(8); } if (androidx.concurrent.futures.a_2.c(activity.userSelection) == 0) {
                    // A native ad loads only when native ads are enabled and a unit id is set. In
                    // every other case frameCover is hidden.
                    ViewUtils.loadInterstitial(activity.settingsManager, activity, activity.interstitialAd); ViewUtils.setupAds(activity.settingsManager, activity, activity.binding, null, null, null); if (activity.settingsManager.getSettings().getNativeAdEnabled() == 1 && activity.settingsManager.getSettings().getNativeAdUnitId() != null) { activity.nativeAdLoader = new MaxNativeAdLoader(activity.settingsManager.getSettings().getNativeAdUnitId(), activity); activity.nativeAdLoader.setNativeAdListener(new NativeAdListener(activity)); activity.nativeAdLoader.loadAd(); } else { activity.binding.frameCover.setVisibility(View.GONE); }
                } else { activity.binding.infoLayout.setVisibility(8); activity.binding.frameBottom.setVisibility(8); } if (mediaItem.getPremium() == 1) { activity.binding.yearText.setVisibility(0); } else { activity.binding.yearText.setVisibility(8); } ViewUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBar); if (activity.settingsManager.getSettings().getEnableDownload() == 0) { activity.binding.backdropImage.setImageResource(R.drawable.ic_notavailable); }
                activity.binding.castLayout.setOnClickListener(new ActionClickListener(3, activity, mediaItem)); activity.binding.ratingLayout.setOnClickListener(new app.listeners.ActionClickListener(4, activity, mediaItem)); activity.binding.tagsLayout.setOnClickListener(new ClickActionListener(4, activity, mediaItem));
                // With online favourites on and a token present, the favourite check runs on the
                // io scheduler. Success is posted to liveData1 through MultiTypePoster, and errors
                // go to LoginErrorHandler. The subscriber joins the view model's disposables.
                // Otherwise the local DAO picks the icon. Integer.parseInt throws
                // NumberFormatException for a non-numeric id.
                if (activity.settingsManager.getSettings().getOnlineFavorites() == 1 && activity.tokenManager.getLoginState().getToken() != null) { LoginViewModel loginViewModel = activity.loginViewModel; String movieId = mediaItem.getId(); reactive.PendingRequest request = android.support.v4.media.session.e.e(loginViewModel.authRepository.api.checkMovieFavorite(movieId).h(io.reactivex.rxjava3.schedulers.Schedulers.io())); MutableLiveData<AuthResponse> statusLiveData = loginViewModel.liveData1; MultiTypePoster onSuccess = new MultiTypePoster(statusLiveData, 2); LoginErrorHandler onError = new LoginErrorHandler(loginViewModel, 1); subscribers.ConsumerPair observer = new subscribers.ConsumerPair<>(onSuccess, onError); request.d(observer); loginViewModel.disposables.add(observer); activity.loginViewModel.liveData1.observe(activity, new MovieDetailsDataObserver(activity, 2)); } else { AppContainer repository = activity.movieRepository; int movieId = Integer.parseInt(mediaItem.getId()); if (repository.movieDao.isFavorite(movieId)) { activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite); } else { activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue); } }
                // The activity's preference decides whether profileId is the user id or the
                // selected profile's id. The repository's own preference decides which history
                // query runs.
                boolean isMainAccount = activity.preferences.getBoolean("main_account", false); AppContainer repository = activity.movieRepository; int movieId = Integer.parseInt(mediaItem.getId()); int profileId = isMainAccount ? activity.userSelection.getUserId() : activity.userSelection.getProfile().getId(); boolean repositoryMainAccount = repository.preferences.getBoolean("main_account", false); EpisodeDao episodesDao = repository.watchlistDao;
                // When history exists, tagsLayout is shown and linearHeader is hidden. The
                // tagsLayout click listener set above is also replaced.
                if (repositoryMainAccount ? episodesDao.hasHistoryForUser(movieId, profileId) : episodesDao.hasHistoryForProfile(movieId, profileId)) {
                    activity.binding.tagsLayout.setVisibility(View.VISIBLE);
                    activity.binding.linearHeader.setVisibility(View.GONE);
                    activity.binding.tagsLayout.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(activity, 10));
                } else { activity.binding.tagsLayout.setVisibility(View.GONE); } if (mediaItem.getHasRecap().intValue() == 1) { activity.binding.genreLayout.setVisibility(View.VISIBLE);
                } else { activity.binding.genreLayout.setVisibility(View.GONE); } activity.binding.linearHeader.setOnClickListener(new MultiActionClickListener(0, activity, mediaItem)); if (activity.binding != null) { new Handler(Looper.getMainLooper()).postDelayed(new androidx.core.widget.a_2(activity, 7), 200L); }
                // This return stops kind 1 from falling into the AuthResponse branch.
                return;
            // statusCode 1 sets pendingAd to true and shows the in-favourite icon. Any other code
            // clears it and shows the add icon.
            default: AuthResponse authResponse = (AuthResponse) obj; activity.getClass(); if (authResponse.getStatusCode() == 1) { activity.pendingAd = true; activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite); } else { activity.pendingAd = false; activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue); } return;
        }
    }
}
