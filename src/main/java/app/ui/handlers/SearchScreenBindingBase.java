/*
 * A single LiveData observer whose kind, fixed at construction, picks which screen receives each
 * emitted value and how. Kinds 0–3, 9 and 12 feed paged lists to adapters, 4 and 10 fill network
 * and genre pickers from a GenresResponse, 5 shows the password-reset result, 6 and 11 show watch
 * progress, and 7 and 8 fill lists from a model. Kinds 13 to 28, and the default for every other
 * value, pass the value to a static handler on a PayPal view or activity class. Each branch casts
 * both target and value unchecked, so they must match the kind.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvobex.ui.login.PasswordForget;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.PlayerStateObserver;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;

import app.databinding.EmptyListBinding;
import app.databinding.PosterItemBinding2;
import app.filter.GenreListHolder;
import app.filter.GenreSpinnerListener;
import app.filter.GenreTabSelectionListener;
import app.filter.NetworkSelectionListener;
import app.filter.NetworksFilterFragment;
import app.favourites.FavouritesFragment;
import app.favourites.SeriesAdapter;
import app.media.WatchProgress;
import app.player.SubtitleAdapter;
import app.player.listeners.CategoriesSpinnerObserver;
import app.player.listeners.PlayerActivity;
import app.stream.dialogs.PagingController;
import app.streams.AppConfigStore;
import ui.search.DiscoverAdapter;
import ui.search.SearchFragment;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;
import videos.EpisodeItem;
import network2.ProfileUpdateResult;
import model.MediaItem2;
import movies.MovieItem;
import com.jalvobex.ui.player.activities.QualitySelectionListener;
import genres.Genre;
import genres.GenresResponse;

import java.util.List;

public final class SearchScreenBindingBase implements Observer {
    /**
     * 0 to 28 each have their own case; every other value, negative ones included, falls to the
     * top-banner handler.
     */
    public final int kind;
    /**
     * Object the chosen branch updates; its class depends on kind, for example EpisodesFragment
     * for 0 and SearchFragment for 10.
     */
    public final Object target;

    @Override
    public final void onChanged(Object t) {
        int index = this.kind;
        Object targetValue = this.target;
        switch (index) {
            case 0:
                // Kinds 0–2 pass the list to submitList even when it is null, while kinds 3, 9 and
                // 12 return early on null.
                EpisodesFragment selectionListener = (EpisodesFragment) targetValue;
                PagedList pagedList = (PagedList) t;
                selectionListener.adapter.submitList(pagedList);
                return;
            case 1:
                GenreSpinnerListener genreSpinnerListener = (GenreSpinnerListener) targetValue;
                PagedList pagedList2 = (PagedList) t;
                genreSpinnerListener.fragment.adapter.submitList(pagedList2);
                return;
            case 2:
                ((GenreListHolder) targetValue).fragment.adapter.submitList((PagedList) t);
                return;
            case 3:
                GenreTabSelectionListener genreTabSelectionListener = (GenreTabSelectionListener) targetValue;
                PagedList pagedList3 = (PagedList) t;
                if (pagedList3 == null) {
                    return;
                } else {
                    genreTabSelectionListener.fragment.adapter.submitList(pagedList3);
                    return;
                }
            case 4:
                NetworksFilterFragment networksFilterFragment = (NetworksFilterFragment) targetValue;
                GenresResponse genresResponse = (GenresResponse) t;
                // The container's click listener is set on every emission, before the empty check,
                // so it is in place even when the response has no networks.
                networksFilterFragment.binding.container.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(networksFilterFragment, 7));
                // A non-empty list hides the empty view, loads the spinner, selects item 0, and
                // only then attaches the selection listener.
                if (!genresResponse.getNetworks().isEmpty()) {
                    networksFilterFragment.binding.emptyView.setVisibility(View.GONE);
                    networksFilterFragment.binding.genreSpinner.setItem(genresResponse.getNetworks());
                    networksFilterFragment.binding.genreSpinner.setSelection(0, true);
                    networksFilterFragment.binding.genreSpinner.setOnItemSelectedListener(new NetworkSelectionListener(networksFilterFragment));
                    return;
                }
                // With no networks, the spinner keeps whatever it already held and only the empty
                // view becomes visible.
                networksFilterFragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            case 5:
                PasswordForget passwordForget = (PasswordForget) targetValue;
                ProfileUpdateResult profileUpdateResult = (ProfileUpdateResult) t;
                // Every status other than SUCCESS shows the same "No Email Match" toast and the
                // message view; both paths hide the status view.
                if (profileUpdateResult.status == ProfileUpdateResult.ProfileUpdateStatus.SUCCESS) {
                    passwordForget.binding.messageView.setVisibility(View.GONE);
                    passwordForget.binding.successLayout.setVisibility(View.VISIBLE);
                    passwordForget.binding.statusView.setVisibility(View.GONE);
                    return;
                }
                Toast.makeText(passwordForget, "No Email Match was found", Toast.LENGTH_SHORT).show();
                passwordForget.binding.statusView.setVisibility(View.GONE);
                passwordForget.binding.messageView.setVisibility(View.VISIBLE);
                return;
            case 6:
                // For kind 6, the progress handling lives in MovieDetailsActivity; this branch
                // only hands the value over.
                MovieDetailsActivity.updateDownloadProgress((MovieDetailsActivity) targetValue, (WatchProgress) t);
                return;
            case 7:
                FavouritesFragment favouritesFragment = (FavouritesFragment) targetValue;
                MovieItem movieItem = (MovieItem) t;
                SeriesAdapter seriesAdapter = favouritesFragment.moviesAdapter;
                List<MediaItem2> list = movieItem.getItems();
                FragmentActivity requireActivity = favouritesFragment.requireActivity();
                // Replaces the adapter's list and context and refreshes it; the adapter and the
                // empty view are then attached to the recycler again on every emission.
                seriesAdapter.seriesList = list;
                seriesAdapter.context = requireActivity;
                seriesAdapter.notifyDataSetChanged();
                EmptyListBinding emptyListBinding = favouritesFragment.binding;
                emptyListBinding.emptyRecycler.setAdapter(favouritesFragment.moviesAdapter);
                EmptyListBinding emptyListBinding2 = favouritesFragment.binding;
                emptyListBinding2.emptyRecycler.setEmptyView(emptyListBinding2.emptyContainer);
                return;
            case 8:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) targetValue;
                EpisodeItem episodeItem = (EpisodeItem) t;
                List<EpisodeItem> list2 = episodeItem.getEpisodes();
                // Each emission builds a new layout manager and a new SubtitleAdapter, so the
                // previous adapter's state is dropped; the player itself becomes the adapter's
                // callback.
                easyPlexMainPlayer.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.episodesRecyclerView.setHasFixedSize(true);
                easyPlexMainPlayer.subtitleAdapter = new SubtitleAdapter();
                EasyPlexMainPlayer easyPlexMainPlayer2 = easyPlexMainPlayer;
                SettingsManager settingsManager = easyPlexMainPlayer.settingsManager;
                SubtitleAdapter playerSeasonAdapter = easyPlexMainPlayer.subtitleAdapter;
                playerSeasonAdapter.items = list2;
                playerSeasonAdapter.context = easyPlexMainPlayer;
                playerSeasonAdapter.settings = settingsManager;
                playerSeasonAdapter.notifyDataSetChanged();
                playerSeasonAdapter.callback = easyPlexMainPlayer2;
                easyPlexMainPlayer.binding.episodesRecyclerView.setAdapter(easyPlexMainPlayer.subtitleAdapter);
                return;
            case 9:
                PlayerStateObserver suggestionsObserver = (PlayerStateObserver) targetValue;
                PagedList pagedList4 = (PagedList) t;
                if (pagedList4 == null) {
                    return;
                } else {
                    QualitySelectionListener.GenrePageObserver itemViewHolder = suggestionsObserver.parent;
                    PlayerActivity playerActivity = itemViewHolder.outer.playerHolder.player;
                    // Orientation 0 makes the episode list horizontal; the layout manager, the
                    // decoration and the adapter are all set before the list is submitted.
                    playerActivity.binding.episodeList.setLayoutManager(new LinearLayoutManager(playerActivity, 0, false));
                    CategoriesSpinnerObserver categoriesSpinnerObserver = itemViewHolder.outer.playerHolder;
                    PlayerActivity playerActivity2 = categoriesSpinnerObserver.player;
                    // One span with a spacing of dpToPx of 0 dp, which is 0 px.
                    playerActivity2.binding.episodeList.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(playerActivity2, 0)));
                    categoriesSpinnerObserver.player.binding.episodeList.setAdapter(categoriesSpinnerObserver.player.historyRepository);
                    categoriesSpinnerObserver.player.historyRepository.submitList(pagedList4);
                    return;
                }
            case 10:
                SearchFragment searchFragment = (SearchFragment) targetValue;
                GenresResponse genresResponse2 = (GenresResponse) t;
                DiscoverAdapter discoverAdapter = searchFragment.discoverAdapter;
                List<Genre> list3 = genresResponse2.getGenres();
                FragmentActivity requireActivity2 = searchFragment.requireActivity();
                // Only the genres of the response are used here; kind 4 reads the networks from
                // the same response type.
                discoverAdapter.items = list3;
                discoverAdapter.context = requireActivity2;
                discoverAdapter.notifyDataSetChanged();
                return;
            case 11:
                PagingController.AnimeEntryAdapter animeEntryAdapter = (PagingController.AnimeEntryAdapter) targetValue;
                WatchProgress watchProgress = (WatchProgress) t;
                PosterItemBinding2 posterItemBinding2 = animeEntryAdapter.binding;
                // Progress shows only when a resume position and a positive duration exist, the
                // logged-in user id equals the resume id, and the device id matches; in every other
                // case the label and the progress layout are hidden.
                if (watchProgress == null || watchProgress.getResumePosition() == null || watchProgress.getMovieDuration() == null || watchProgress.getMovieDuration().intValue() <= 0 || animeEntryAdapter.controller.tokenManager.getUserData().getId() == null || animeEntryAdapter.controller.tokenManager.getUserData().getId().intValue() != watchProgress.getResumeId() || !watchProgress.getDeviceId().equals(ViewUtils.getDeviceId(animeEntryAdapter.controller.context))) {
                    posterItemBinding2.labelText.setVisibility(View.GONE);
                    posterItemBinding2.detailsLayout.setVisibility(View.GONE);
                    return;
                }
                posterItemBinding2.detailsLayout.setVisibility(View.VISIBLE);
                posterItemBinding2.labelText.setVisibility(View.VISIBLE);
                // Percent watched: a resume position of 1800 with a duration of 3600 gives 50; a
                // zero or missing duration never reaches this line.
                posterItemBinding2.progressBar.setProgress((int) ((watchProgress.getResumePosition().intValue() * 100.0d) / watchProgress.getMovieDuration().intValue()));
                // The label shows the time left: with a duration of 3600 and a resume position of
                // 1800, formatDuration receives 1800 and true.
                posterItemBinding2.labelText.setText(ViewUtils.formatDuration(watchProgress.getMovieDuration().intValue() - watchProgress.getResumePosition().intValue(), true));
                return;
            case 12:
                AppConfigStore appConfigStore = (AppConfigStore) targetValue;
                PagedList pagedList5 = (PagedList) t;
                // A null list is ignored, so the store keeps the list it already has.
                if (pagedList5 != null) {
                    appConfigStore.submitList(pagedList5);
                    return;
                }
                return;
            case 13:
                // From here on, each branch only casts the value to its expected type and calls a
                // static method on the target's class, which does all the work.
                WebViewFragment.u((WebViewFragment) targetValue, (Boolean) t);
                return;
            case 14:
                PayPalAddCardNoFIHeader.a((PayPalAddCardNoFIHeader) targetValue, (AddCardLoadingState) t);
                return;
            case 15:
                PayPalCountryPickerBody.b((PayPalCountryPickerBody) targetValue, (String) t);
                return;
            case 16:
                PayPalAddressBookInfoView.d((PayPalAddressBookInfoView) targetValue, (List) t);
                return;
            case 17:
                PayPalNewShippingAddressReviewView.h((PayPalNewShippingAddressReviewView) targetValue, (AddressReviewState) t);
                return;
            case 18:
                PayPalNewShippingAddressSearchView.f((PayPalNewShippingAddressSearchView) targetValue, (Boolean) t);
                return;
            case 19:
                PayPalBillingAgreementsInfoHeader.c((PayPalBillingAgreementsInfoHeader) targetValue, (ContingencyEventsModel) t);
                return;
            case 20:
                PayPalBillingAgreementsTextView.d((PayPalBillingAgreementsTextView) targetValue, (ContingencyEventsModel) t);
                return;
            case 21:
                PayPalBillingAgreementsToggle.b((PayPalBillingAgreementsToggle) targetValue, (Boolean) t);
                return;
            case 22:
                PayPalConversionRateInfoView.f((PayPalConversionRateInfoView) targetValue, (String) t);
                return;
            case 23:
                PYPLHomeActivity.n((PYPLHomeActivity) targetValue, (CancelViewModel.State) t);
                return;
            case 24:
                PayPalCompoundHeaderView.a((PayPalCompoundHeaderView) targetValue, (Boolean) t);
                return;
            case 25:
                PayPalContinueButton.h((PayPalContinueButton) targetValue, (Boolean) t);
                return;
            case 26:
                PayPalCurrencyConversionView.l((PayPalCurrencyConversionView) targetValue, (ContingencyEventsModel) t);
                return;
            case 27:
                PayPalExpandedCartDetails.j((PayPalExpandedCartDetails) targetValue, (Boolean) t);
                return;
            case 28:
                PayPalSnappingRecyclerView.h((PayPalSnappingRecyclerView) targetValue, (Boolean) t);
                return;
            default:
                PayPalTopBannerView.f((PayPalTopBannerView) targetValue, (Boolean) t);
                return;
        }
    }

    /**
     * i becomes kind and obj becomes target; nothing is checked here, so a mismatched pair fails
     * only at the first emission.
     */
    public SearchScreenBindingBase(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
