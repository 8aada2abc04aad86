/*
 * Observes LiveData for the series details screen, with mode choosing the value type. Mode 0
 * receives the loaded MediaItem2 and fills the whole screen. It stores the item on the activity,
 * binds the backdrop, title, seasons, release date, synopsis and genres, and sets up the related
 * list, ads, toolbar fade and click handlers. Favorite state comes either from the server or from
 * the local cache. On the server path, a second instance with mode 1 is registered on
 * loginViewModel.liveData1; that mode receives an AuthResponse and sets the favorited flag and
 * icon from its status code.
 */
package app.seasons;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.jalvobex.R;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.viewmodels.LoginViewModel;

import app.filter.DispatchingObserver;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ClickDispatcher;
import listeners.click.ClickActionListener;
import app.media.AuthResponse;
import app.ads.AccountPrefs;
import ui.observers.ValuePoster;
import ui.observers.LoginErrorReporter;
import model.MediaItem2;
import model.NamedItem;
import genres.Genre;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

public final class SerieDetailsObserver implements Observer {
	/**
	 * 0 for MediaItem2 values, any other value for AuthResponse values. The cast fails if the
	 * LiveData emits the other type.
	 */
	public final int mode;
	public final SerieDetailsActivity activity;

	public SerieDetailsObserver(SerieDetailsActivity serieDetailsActivity, int i) {
		this.mode = i;
		this.activity = serieDetailsActivity;
	}

	@Override
	public final void onChanged(Object obj) {
		float voteAverage;
		switch (this.mode) {
			case 0:
				MediaItem2 mediaItem2 = (MediaItem2) obj;
				int i = SerieDetailsActivity.NOOP_INDEX;
				SerieDetailsActivity serieDetailsActivity = this.activity;
				serieDetailsActivity.getClass();
				final int i2 = 1;
				// The series id is passed as both of NamedItem's first two arguments.
				serieDetailsActivity.media = new NamedItem(mediaItem2.getId(), mediaItem2.getId(), mediaItem2.getPosterPath(), mediaItem2.getName());
				serieDetailsActivity.serie = mediaItem2;
				serieDetailsActivity.imdbId = mediaItem2.getImdbExternalId();
				String backdropPath = mediaItem2.getBackdropPath();
				com.bumptech.glide.Glide.with(serieDetailsActivity).load(backdropPath).into(serieDetailsActivity.binding.thumbnailImage);
				String name = mediaItem2.getName();
				serieDetailsActivity.binding.directorText.setText(name);
				// With null or empty seasons, the count text, the spinner and its listener are all
				// left untouched.
				if (mediaItem2.getSeasons() != null && !mediaItem2.getSeasons().isEmpty()) {
					serieDetailsActivity.binding.durationText.setText("Temporadas: " + mediaItem2.getSeasons().size());
					serieDetailsActivity.binding.seasonSpinner.setItem(mediaItem2.getSeasons());
					// The spinner shows the first season, and SeasonSelectedListener is attached
					// after that selection is set.
					serieDetailsActivity.binding.seasonSpinner.setSelection(0);
					serieDetailsActivity.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSelectedListener(serieDetailsActivity, mediaItem2));
				}
				// A ParseException from bindReleaseDate is printed, and binding continues with the
				// remaining fields.
				try {
					serieDetailsActivity.bindReleaseDate(mediaItem2.getFirstAirDate());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				String overview = mediaItem2.getOverview();
				serieDetailsActivity.binding.synopsisText.setText(overview);
				final List<Genre> genres = mediaItem2.getGenres();
				final int i3 = 2;
				// Each genre overwrites ratingText, so it ends with the last genre's name. An
				// empty list leaves it unchanged.
				for (Genre entry : genres) {
					serieDetailsActivity.binding.ratingText.setText(entry.getName());
				}
				Iterator<Genre> iterator = genres.iterator();
				// Likewise, genreName ends as the last genre's name.
				while (iterator.hasNext()) {
					serieDetailsActivity.genreName = iterator.next().getName();
				}
				serieDetailsActivity.binding.backdropImage.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(serieDetailsActivity, 16));
				List<MediaItem2> relateds = mediaItem2.getRelateds();
				// The list is assigned directly to the adapter's items field, and
				// notifyDataSetChanged then redraws it.
				serieDetailsActivity.relatedAdapter.items = relateds;
				serieDetailsActivity.relatedAdapter.notifyDataSetChanged();
				// If verified is false, finishAffinity is called, and the method still carries on
				// binding afterwards.
				if (!serieDetailsActivity.verified) {
					serieDetailsActivity.finishAffinity();
				}
				serieDetailsActivity.binding.similarList.setAdapter(serieDetailsActivity.relatedAdapter);
				serieDetailsActivity.binding.similarList.setHasFixedSize(true);
				serieDetailsActivity.binding.similarList.setNestedScrollingEnabled(false);
				// Horizontal list: orientation 0, with no reverse layout.
				serieDetailsActivity.binding.similarList.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, 0, false));
				serieDetailsActivity.binding.similarList.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(serieDetailsActivity, 0)));
				// When the preference under the primary key equals the secondary constant, which
				// is also the value used when the key is absent, finishAffinity is called.
				if (serieDetailsActivity.sharedPreferences.getString(AccountPrefs.getPrimaryConstant(), AccountPrefs.getSecondaryConstant()).equals(AccountPrefs.getSecondaryConstant())) {
					serieDetailsActivity.finishAffinity();
				}
				// The row is shown when there are no related items and hidden otherwise.
				if (serieDetailsActivity.relatedAdapter.getItemCount() == 0) {
					serieDetailsActivity.binding.seasonsRow.setVisibility(View.VISIBLE);
				} else {
					serieDetailsActivity.binding.seasonsRow.setVisibility(View.GONE);
				}
				voteAverage = mediaItem2.getVoteAverage();
				// The average is shown as plain float text, for example 7.5 becomes "7.5".
				serieDetailsActivity.binding.emptyText.setText(String.valueOf(voteAverage));
				serieDetailsActivity.binding.reviewsRow.setOnClickListener(new ActionClickListener(7, serieDetailsActivity, mediaItem2));
				// When a_2.c(adConsent) returns 0, the interstitial, the banner and possibly a
				// native ad are loaded. Otherwise genresRow and overlayFrame are hidden.
				if (androidx.concurrent.futures.a_2.c(serieDetailsActivity.adConsent) == 0) {
					ViewUtils.loadInterstitial(serieDetailsActivity.settingsManager, serieDetailsActivity, serieDetailsActivity.appLovinInterstitial);
					ViewUtils.loadBanner(serieDetailsActivity.settingsManager, serieDetailsActivity, null, serieDetailsActivity.binding, null, null);
					// The native ad loads only when the MAX native setting equals 1 and the unit
					// id is non-null. Otherwise castFrame is hidden, just as NativeAdViewListener
					// does on failure.
					if (serieDetailsActivity.settingsManager.getSettings().getMaxNativeEnabled() == 1 && serieDetailsActivity.settingsManager.getSettings().getMaxNativeUnitId() != null) {
						serieDetailsActivity.nativeAdLoader = new MaxNativeAdLoader(serieDetailsActivity.settingsManager.getSettings().getMaxNativeUnitId(), serieDetailsActivity);
						serieDetailsActivity.nativeAdLoader.setNativeAdListener(new NativeAdViewListener(serieDetailsActivity));
						serieDetailsActivity.nativeAdLoader.loadAd();
					} else {
						serieDetailsActivity.binding.castFrame.setVisibility(View.GONE);
					}
				} else {
					serieDetailsActivity.binding.genresRow.setVisibility(View.GONE);
					serieDetailsActivity.binding.overlayFrame.setVisibility(View.GONE);
				}
				// Mode 0 of ScrollToolbarListener ties the toolbar fade and the title to
				// scrollContainer.
				serieDetailsActivity.binding.scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new ScrollToolbarListener(serieDetailsActivity, mediaItem2, 0));
				ViewUtils.setupToolbar(serieDetailsActivity, serieDetailsActivity.binding.toolbar, serieDetailsActivity.binding.appBar);
				serieDetailsActivity.binding.actionsRow.setOnClickListener(new ClickActionListener(9, serieDetailsActivity, mediaItem2));
				// Favorite state comes from the server only when online favorites are on (setting
				// 1) and a user id exists. Otherwise it is read at once from cacheDao using the
				// numeric id.
				if (serieDetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && serieDetailsActivity.authManager.getUserInfo().getId() != null) {
					final LoginViewModel loginViewModel = serieDetailsActivity.loginViewModel;
					// The request runs with Schedulers.io(). A ConsumerPair posts the result to
					// liveData1 through ValuePoster and reports errors through LoginErrorReporter,
					// and the pair is kept in loginViewModel.disposables.
					reactive.PendingRequest favoriteRequest = android.support.v4.media.session.e.e(loginViewModel.authRepository.api.isSerieInWatchlist(mediaItem2.getId()).h(io.reactivex.rxjava3.schedulers.Schedulers.io()));
					subscribers.ConsumerPair consumerPair = new subscribers.ConsumerPair<>(new ValuePoster(loginViewModel.liveData1, i2), new LoginErrorReporter(loginViewModel, 1));
					favoriteRequest.d(consumerPair);
					loginViewModel.disposables.add(consumerPair);
					// Mode 1 of this class handles the AuthResponse posted to liveData1, with the
					// activity as lifecycle owner.
					serieDetailsActivity.loginViewModel.liveData1.observe(serieDetailsActivity, new SerieDetailsObserver(serieDetailsActivity, 1));
				} else {
					// Integer.parseInt throws NumberFormatException if the id is not numeric, here
					// and for the watchlist query below.
					boolean isFavorite = serieDetailsActivity.repository.cacheDao.exists(Integer.parseInt(mediaItem2.getId()));
					if (isFavorite) {
						serieDetailsActivity.binding.logoImage.setImageResource(R.drawable.ic_in_favorite);
					} else {
						serieDetailsActivity.binding.logoImage.setImageResource(R.drawable.add_from_queue);
					}
				}
				// Watchlist entries of type "1" for this id are observed through
				// DispatchingObserver mode 2.
				serieDetailsActivity.repository.watchlistDao.observeByIdAndType(Integer.parseInt(mediaItem2.getId()), "1").observe(serieDetailsActivity, new DispatchingObserver(i3, serieDetailsActivity, mediaItem2));
				serieDetailsActivity.binding.castRow.setOnClickListener(new ClickDispatcher(12, serieDetailsActivity, mediaItem2));
				break;
			default:
				AuthResponse authResponse = (AuthResponse) obj;
				int i4 = SerieDetailsActivity.NOOP_INDEX;
				SerieDetailsActivity detailsActivity = this.activity;
				detailsActivity.getClass();
				// Only status code 1 means favorited. Any other code, including 0, clears the
				// flag.
				if (authResponse.getStatusCode() == 1) {
					detailsActivity.favorited = true;
					detailsActivity.binding.logoImage.setImageResource(R.drawable.ic_in_favorite);
				} else {
					detailsActivity.favorited = false;
					detailsActivity.binding.logoImage.setImageResource(R.drawable.add_from_queue);
				}
				break;
		}
	}
}
