/*
 * One LiveData observer class serves many screens. kind is fixed at construction and picks a
 * branch in onChanged; target is cast to that branch's screen or helper and the emitted value to
 * the type the branch expects, so a mismatched pair fails with ClassCastException. Kind 0 fills
 * the series details activity from a MediaItem2; kinds 1, 3, 5, 6, 7 and 11 hand a PagedList to an
 * adapter; kinds 2 and 10 react to a subscription status; kind 4 fills a genre spinner; kinds 8
 * and 9 refresh the player and search lists. Kinds 12 to 28, and every other value, forward target
 * and value to a static method of the target's own class.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.settings.SettingsActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressRecommendationViewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsBodyView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTextState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

import app.streams.AppConfigStore;
import app.media.AuthResponse;
import ui.observers.LoginErrorHandler;
import ui.observers.MultiTypePoster;
import app.databinding.MovieDetailsBinding;
import app.filter.GenreListHolder;
import app.filter.GenreSelectionListener2;
import app.filter.GenreSpinnerListener;
import app.filter.GenresFragment2;
import app.filter.SortSelectionListener;
import app.filter.SortSpinnerListener;
import genres.Genre;
import genres.GenresResponse;
import app.home.HomeFragment2;
import app.home.HomeObserver;
import logging.Logger2;
import schedulers.ResponseMapper;
import seasons.SeasonData;
import model.NamedItem;
import model.MediaItem2;
import subscribers.ConsumerPair;
import videos.EpisodeItem;
import app.player.SubtitleAdapter2;
import app.ui.listeners.VipExpiredObserver2;
import ui.search.SearchFragment;
import ui.search.SuggestionAdapter;
import seasons.Season;
import app.media.StatusResponse;
import reactive.PendingRequest;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Observer shared by several screens; {@code kind} picks which one it serves.
 */
public final class ScreenObserver implements Observer {
	/**
	 * Selects the branch in onChanged; any value above 28 or below 0 reaches the default branch.
	 */
	public final int kind;
	/**
	 * Screen or helper the branch acts on; its runtime type must match what the chosen kind casts
	 * it to.
	 */
	public final Object target;

	@Override
	public final void onChanged(final Object value) {
		switch (this.kind) {
			case 0 -> {
				final AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
				final MediaItem2 seasonData = (MediaItem2) value;
				final int classInit = AnimeDetailsActivity.defaultIndex;
				// The series id is passed as both of NamedItem's first two arguments.
				activity.watchItem = new NamedItem(seasonData.getId(), seasonData.getId(), seasonData.getPosterPath(), seasonData.getName());
				final String backgroundUrl = seasonData.getBackdropPath();
				com.bumptech.glide.Glide
						.with(activity)
						.load(backgroundUrl)
						.into(activity.binding.gridPoster);
				final String title = seasonData.getName();
				activity.binding.titleText.setText(title);
				if (seasonData.getSeasons() != null && !seasonData.getSeasons().isEmpty()) {
					// The count is taken before "Especiais" seasons are removed, so three seasons
					// including one such season show "Temporadas: 3"; ratingText is set again to
					// the vote average further down.
					activity.binding.ratingText.setText("Temporadas: " + seasonData.getSeasons().size());
					// Removal goes through the iterator and edits the emitted item's own season
					// list.
					for (final Iterator<Season> iterator = seasonData.getSeasons().iterator(); iterator.hasNext(); ) {
						if (iterator.next().getName().equals("Especiais")) {
							iterator.remove();
						}
					}
					activity.binding.serverSpinner.setItem(seasonData.getSeasons());
					activity.binding.serverSpinner.setSelection(0);
					// The listener keeps both the activity and this item for later spinner
					// selections.
					activity.binding.serverSpinner.setOnItemSelectedListener(new ItemSelectionListener(activity, seasonData));
				}
				// The year is taken from the first air date, parsed as yyyy-MM-dd; for example
				// "2019-04-12" shows "2019" in the release text.
				final String releaseDate = seasonData.getFirstAirDate();
				final TextView yearTextView = activity.binding.durationText;
				MutableLiveData<String> liveText = ViewUtils.stringLiveData;
				// Null or blank dates clear the text instead of being parsed.
				if (releaseDate == null || releaseDate.trim().isEmpty()) {
					yearTextView.setText("");
				} else {
					final DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
					final DateFormat outputFormat = new SimpleDateFormat("yyyy");
					try {
						yearTextView.setText(outputFormat.format(inputFormat.parse(releaseDate)));
					} catch (final ParseException e) {
						final Object[] argArray = {Arrays.toString(e.getStackTrace())};
						Logger2.tree.log("%s", argArray);
					}
				}
				final String trailerLink = seasonData.getLink();
				activity.binding.linkText.setText(trailerLink);
				// yearText and genreName end up with the last genre's name, for example "Drama"
				// for Action then Drama; no genres leaves both untouched.
				for (final Genre genre : seasonData.getGenres()) {
					activity.binding.yearText.setText(genre.getName());
					activity.genreName = genre.getName();
				}
				activity.binding.posterImage.setOnClickListener(new androidx.mediarouter.app.a_2(activity, 2));
				final List<MediaItem2> relatedList = seasonData.getRelateds();
				// The related adapter's list is replaced and redrawn before it is attached; the
				// list scrolls horizontally (orientation 0) with a fixed size and no nested
				// scrolling.
				activity.relatedAdapter.items = relatedList;
				activity.relatedAdapter.notifyDataSetChanged();
				activity.binding.similarList.setAdapter(activity.relatedAdapter);
				activity.binding.similarList.setHasFixedSize(true);
				activity.binding.similarList.setNestedScrollingEnabled(false);
				activity.binding.similarList.setLayoutManager(new LinearLayoutManager(activity, 0, false));
				final GridSpacingDecoration decoration = new GridSpacingDecoration(1, ViewUtils.dpToPx(activity, 0));
				activity.binding.similarList.addItemDecoration(decoration);
				// seasonLayout is shown only when there are no related items and is hidden
				// otherwise.
				if (activity.relatedAdapter.getItemCount() == 0) {
					activity.binding.seasonLayout.setVisibility(View.VISIBLE);
				} else {
					activity.binding.seasonLayout.setVisibility(View.GONE);
				}
				final float voteAverage = seasonData.getVoteAverage();
				final String votesText = String.valueOf(voteAverage);
				// Overwrites the season count shown earlier; a vote average of 8.5 shows "8.5".
				activity.binding.ratingText.setText(votesText);
				activity.binding.commentsLayout.setOnClickListener(new ActionClickListener3(0, activity, seasonData));

				// finishAffinity finishes this activity and the ones below it in the task, but the
				// rest of this branch still runs.
				if (!activity.validated) {
					activity.finishAffinity();
				}

				// When the check on authManager returns 0, ViewUtils.initAds and setupAds run; any
				// other result hides genresLayout and posterContainer instead.
				if (androidx.concurrent.futures.a_2.c(activity.authManager) == 0) {

					ViewUtils.initAds(activity.settingsManager, activity, activity.interstitialAd);
					ViewUtils.setupAds(activity.settingsManager, activity, null, null, activity.binding, null);
					// The native loader is built only when the setting is 1 and a unit id is set;
					// otherwise similarContainer is hidden.
					if (activity.settingsManager.getSettings().getEnableNativeAds() == 1 && activity.settingsManager.getSettings().getNativeUnitId() != null) {
						activity.nativeAdLoader = new MaxNativeAdLoader(activity.settingsManager.getSettings().getNativeUnitId(), activity);
						activity.nativeAdLoader.setNativeAdListener(new NativeAdListener(activity));
						activity.nativeAdLoader.loadAd();
					} else {
						activity.binding.similarContainer.setVisibility(View.GONE);
					}
				} else {
					activity.binding.genresLayout.setVisibility(View.GONE);
					activity.binding.posterContainer.setVisibility(View.GONE);

				}
				activity.binding.trailerButton.setOnClickListener(new ActionClickListener(0, activity, seasonData));
				// Remote favorites need the setting at 1 and a non-null access token; otherwise
				// the favorite icon is chosen from the local favorites set.
				if (activity.settingsManager.getSettings().getEnableRemoteFavorites() == 1 && activity.animeDetail.getToken().getAccessToken() != null) {

					final String mediaId = seasonData.getId();
					// The media status result goes to liveData1 through MultiTypePoster and
					// failures go to LoginErrorHandler; the subscriber is kept in the view model's
					// disposables.
					final PendingRequest observable = android.support.v4.media.session.e.e(
							activity.loginViewModel.authRepository.api.getMediaStatus(mediaId).transform(ResponseMapper.DEFAULT));
					final MutableLiveData<AuthResponse> authResponse = activity.loginViewModel.liveData1;
					final MultiTypePoster multiTypePoster = new MultiTypePoster(authResponse, 3);
					final LoginErrorHandler loginErrorHandler = new LoginErrorHandler(activity.loginViewModel, 2);
					final ConsumerPair consumerPair = new ConsumerPair<>(multiTypePoster, loginErrorHandler);
					observable.subscribe(consumerPair);
					activity.loginViewModel.disposables.add(consumerPair);

					// Observed with the activity as lifecycle owner, so LiveDataObserver receives
					// the status once it is posted.
					activity.loginViewModel.liveData1.observe(activity, new LiveDataObserver(activity, 0));

				} else if (activity.appContainer.favorites.contains(Integer.parseInt(seasonData.getId()))) {
					activity.binding.shareButton.setImageResource(R.drawable.ic_in_favorite);
				} else {
					activity.binding.shareButton.setImageResource(R.drawable.add_from_queue);
				}
				// The history entry for this id under the "anime" key is observed with the
				// activity as owner and feeds SeasonObserver.
				activity.appContainer.history.getItem(Integer.parseInt(seasonData.getId()), "anime").observe(activity, new SeasonObserver(0, activity, seasonData));
				final ViewTreeObserver viewTreeObserver = activity.binding.scrollView.getViewTreeObserver();
				final ScrollColorListener onScrollListener = new ScrollColorListener(activity, seasonData);
				// ScrollColorListener runs on every scroll change of scrollView.
				viewTreeObserver.addOnScrollChangedListener(onScrollListener);
				final MovieDetailsBinding binding = activity.binding;
				ViewUtils.setupToolbar(activity, binding.toolbar, binding.appBarLayout);
				activity.binding.headerLayout.setOnClickListener(new ClickDispatcher(0, activity, seasonData));

			}
			case 1 -> {
				final ItemSelectionListener selectionTarget = (ItemSelectionListener) target;
				// Kinds 1, 3, 5, 6 and 7 differ only in how target reaches the adapter that
				// receives the paged list.
				final PagedList list = (PagedList) value;
				selectionTarget.activity.statusHelper.submitList(list);
			}
			case 2 -> {
				final HomeFragment2 fragment = (HomeFragment2) target;
				final StatusResponse responseWrapper = (StatusResponse) value;
				final int classInit = HomeFragment2.DEFAULT_INDEX;
				// getStatus returns a boxed value, so null would throw on intValue; a status of 0
				// or less cancels the subscription and starts observing liveData4.
				if ((responseWrapper.getStatus()).intValue() <= 0) {
					fragment.loginViewModel.cancelSubscription();
					fragment.loginViewModel.liveData4.observe(fragment.requireActivity(), new HomeObserver(fragment, 2));
				}
			}
			case 3 -> {
				final GenreSpinnerListener listener = (GenreSpinnerListener) target;
				final PagedList list2 = (PagedList) value;
				listener.fragment.adapter.submitList(list2);
			}
			case 4 -> {
				final GenresFragment2 fragment = (GenresFragment2) target;
				final GenresResponse genreResponse = (GenresResponse) value;
				fragment.binding.container.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(fragment, 5));
				// An empty genre list shows emptyView and leaves the spinner untouched; the
				// container click listener is set either way.
				if (!genreResponse.getGenres().isEmpty()) {
					fragment.binding.emptyView.setVisibility(View.GONE);
					fragment.binding.genreSpinner.setItem(genreResponse.getGenres());
					fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectionListener2(fragment));
				} else {
					fragment.binding.emptyView.setVisibility(View.VISIBLE);
				}

			}
			case 5 -> {
				final GenreListHolder holder = (GenreListHolder) target;
				final PagedList list3 = (PagedList) value;
				holder.fragment.adapter.submitList(list3);
			}
			case 6 -> {
				final SortSelectionListener listener2 = (SortSelectionListener) target;
				final PagedList list4 = (PagedList) value;
				listener2.fragment.adapter.submitList(list4);
			}
			case 7 -> {
				final SortSpinnerListener listener3 = (SortSpinnerListener) target;
				final PagedList list5 = (PagedList) value;
				listener3.fragment.adapter.submitList(list5);
			}
			case 8 -> {
				final EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
				final EpisodeItem playerItem = (EpisodeItem) value;
				final int classInit = EasyPlexMainPlayer.defaultCode;
				// The emitted item's own items become the rows of the streams list.
				List<EpisodeItem> list = playerItem.getItems();
				player.binding.streamsList.setLayoutManager(new LinearLayoutManager(player));
				player.binding.streamsList.setHasFixedSize(true);
				// A fresh adapter is built per emission and replaces the stored streamAdapter
				// (subtitleAdapter2) before it is attached.
				SubtitleAdapter2 adapter = new SubtitleAdapter2();
				EasyPlexMainPlayer playerInstance = player;
				SettingsManager settingsManager = player.settingsManager;
				adapter.items = list;
				adapter.context = player;
				adapter.settingsManager = settingsManager;
				adapter.notifyDataSetChanged();
				adapter.player = playerInstance;
				player.subtitleAdapter2 = adapter;

				// Attaching the newly stored adapter replaces whatever the list showed after a
				// previous emission.
				player.binding.streamsList.setAdapter(player.subtitleAdapter2);
			}
			case 9 -> {
				final SearchFragment fragment2 = (SearchFragment) target;
				final SeasonData searchResults = (SeasonData) value;
				// Unlike kind 8, the fragment's existing adapter is reused: its items, context and
				// settings are replaced and it is redrawn.
				SuggestionAdapter adapter2 = fragment2.suggestionAdapter;
				List<MediaItem2> searchList = searchResults.getItems();
				FragmentActivity requireActivity = fragment2.requireActivity();
				SettingsManager requireActivity2 = fragment2.settingsManager;
				adapter2.items = searchList;
				adapter2.context = requireActivity;
				adapter2.settingsManager = requireActivity2;
				adapter2.notifyDataSetChanged();
			}
			case 10 -> {
				final SettingsActivity activity = (SettingsActivity) target;
				final StatusResponse statusResponse = (StatusResponse) value;

				final int classInit = SettingsActivity.CLASS_INIT;
				// Same rule as kind 2: a status of 0 or less cancels the subscription and starts
				// observing liveData4, here with the settings activity as owner.
				if ((statusResponse.getStatus()).intValue() <= 0) {
					activity.authViewModel.cancelSubscription();
					activity.authViewModel.liveData4.observe(activity, new VipExpiredObserver2(activity, 1));
				}
			}
			case 11 -> {
				final AppConfigStore store = (AppConfigStore) target;
				final PagedList list6 = (PagedList) value;
				MutableLiveData<String> liveData = ViewUtils.stringLiveData;
				// A null list is ignored, so the store keeps its current list.
				if (list6 != null) {
					store.submitList(list6);
				}
			}
			// From here on, each kind only casts and forwards to a static method on the target's
			// class, which does the work.
			case 12 -> WebViewFragment.x((WebViewFragment) target, (Boolean) value);
			case 13 -> PYPLAddCardFragment.u((PYPLAddCardFragment) target, (AddCardNavigation) value);
			case 14 ->
					PayPalAddressBookInfoView.f((PayPalAddressBookInfoView) target, (ShippingAddress) value);
			case 15 ->
					PayPalNewShippingAddressReviewView.g((PayPalNewShippingAddressReviewView) target, (AddressFieldLabels) value);
			case 16 ->
					PayPalNewShippingAddressSearchView.c((PayPalNewShippingAddressSearchView) target, (String) value);
			case 17 ->
					PYPLAddressRecommendationFragment.u((PYPLAddressRecommendationFragment) target, (AddressRecommendationViewState) value);
			case 18 ->
					PayPalBillingAgreementsTermsBodyView.a((PayPalBillingAgreementsTermsBodyView) target, (BaTermsState) value);
			case 19 -> PayPalBillingAgreementsTextView.a((PayPalBillingAgreementsTextView) target, (BaTextState) value);
			case 20 -> PayPalBillingAgreementsToggle.c((PayPalBillingAgreementsToggle) target, (Boolean) value);
			case 21 -> PayPalConversionRateInfoView.a((PayPalConversionRateInfoView) target, (String) value);
			case 22 -> PYPLHomeActivity.o((PYPLHomeActivity) target, (Boolean) value);
			case 23 -> PayPalCompoundHeaderView.c((PayPalCompoundHeaderView) target, (ContingencyEventsModel) value);
			case 24 ->
					PayPalContinueButton.g((PayPalContinueButton) target, (Boolean) value);
			case 25 -> PayPalEnterLoadingSpinner.b((PayPalEnterLoadingSpinner) target, (PayPalEnterLoadingSpinner.LoadingTextPhases) value);
			case 26 ->
					PayPalExpandedCartDetails.e((PayPalExpandedCartDetails) target, (Boolean) value);
			case 27 ->
					PayPalHomeBodyContainer.d((PayPalHomeBodyContainer) target, (Boolean) value);
			case 28 ->
					PayPalPoliciesAndRightsLinkView.s((PayPalPoliciesAndRightsLinkView) target, (Boolean) value);
			// Catches 29 and every value not listed above, including negatives, so target must
			// then be the snapping recycler view cast here.
			default ->
					PayPalSnappingRecyclerView.g((PayPalSnappingRecyclerView) target, (ContingencyEventsModel) value);
		}
	}

	/**
	 * Arguments come as target then kind, the reverse of the field order; both stay fixed for the
	 * observer's life.
	 */
	public ScreenObserver(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
