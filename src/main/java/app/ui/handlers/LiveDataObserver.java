/*
 * Serves as one observer class for many live values: the kind code chosen at construction decides
 * how onChanged casts the stored owner and the emitted value, and what it updates. Kinds 0 to 11
 * update app screens, such as the favourite icon, paged lists handed to adapters, the category and
 * favourites adapters, the similar-items row in the player, profile-update toasts and trailer
 * details. Kinds 12 to 23 and the default branch only forward the owner and value to static
 * helpers of the owner's class. Casts happen on every event, so an owner or value of the wrong
 * type for its kind throws ClassCastException.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.downloadmanager.ui.browser.BrowserActivity;
import com.jalvobex.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.QualitySelectionListener;
import com.jalvobex.ui.player.activities.PlayerStateObserver;
import com.jalvobex.ui.profile.EditProfileActivity;
import com.jalvobex.ui.trailer.TrailerPreviewActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaChallengeFragment;
import com.paypal.android.platform.authsdk.stepup.analytics.StepUpAnalyticsViewModel;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.CurrencyConversionType;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.domain.debug.TransactionDetails;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExitLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;

import app.filter.GenreSelectionListener;
import app.filter.GenreSelectionListener2;
import app.filter.NetworksFragment;
import app.filter.SortSelectionListener;
import app.filter.SortSpinnerListener;
import app.filter.CategoryAdapter;
import app.streams.AppConfigStore;
import app.favourites.FavouriteMoviesAdapter;
import app.favourites.FavouriteMoviesListFragment;
import app.player.listeners.PlayerActivity;
import app.media.AuthResponse;
import repository.AppContainer;
import genres.GenresResponse;
import model.MediaItem2;
import data.company.MediaItemInfo;
import network2.ProfileUpdateResult;
import app.ui.ActivityUtils;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

import java.util.List;

/**
 * Implements the raw Observer type, so onChanged receives Object and each branch casts it.
 */
final public class LiveDataObserver implements Observer
{
    /**
     * The object each kind updates. Its expected type differs per kind, for example an
     * AnimeDetailsActivity for kind 0.
     */
    public final Object owner;
    // selects which handling onChanged applies
    public final int kind;

    /**
     * Nothing ties owner to kind here. A mismatch is found only when the first value is emitted.
     */
    public LiveDataObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object eventObject) {
        switch (kind) {
            case 0 :
                 final AnimeDetailsActivity host = (AnimeDetailsActivity) this.owner;
                 final AuthResponse favResponse = (AuthResponse) eventObject;
                 // A status code of exactly 1 marks the item as a favourite and sets the
                 // in-favourite icon. Any other code, such as 0, shows the add-to-queue icon
                 // instead.
                 host.isFavorite = (favResponse.getStatusCode() == 1);
                 if (host.isFavorite) {
                     host.isFavorite = true;
                     host.binding.shareButton.setImageResource(R.drawable.ic_in_favorite);
                     return;
                 }
                 host.isFavorite = false;
                 host.binding.shareButton.setImageResource(R.drawable.add_from_queue);
                 return;

            case 1 :
                final BrowserActivity activity = (BrowserActivity) owner;
                BrowserViewModel.BrowserEvent event = (BrowserViewModel.BrowserEvent) eventObject;
                // Loading is cleared and the options menu rebuilt for every browser event.
                // onPageFinished runs only for PAGE_FINISHED.
                activity.isLoading = false;
                activity.invalidateOptionsMenu();
                if(event == BrowserViewModel.BrowserEvent.PAGE_FINISHED)
                    activity.onPageFinished();

                return;

            case 2:
                final GenreSelectionListener host2  = (GenreSelectionListener) this.owner;
                final PagedList mediaItems = (PagedList) eventObject;
                // A null page list is ignored, so the adapter keeps its current items.
                if (mediaItems != null) {
                    host2.fragment.adapter.submitList(mediaItems);
                    return;
                }
                return;

            case 3:
                GenreSelectionListener2 host3 = (GenreSelectionListener2) this.owner;
                PagedList paged =(PagedList) eventObject;
                // Same handling as kind 2, but the fragment is reached through a
                // GenreSelectionListener2.
                if (paged != null) {
                    host3.fragment.adapter.submitList(paged);
                    return;
                }
                return;

            case 4 :
                final SortSelectionListener host4 = (SortSelectionListener) this.owner;
                final PagedList items5 = (PagedList) eventObject;
                // Unlike kinds 2 and 3, the list is submitted without a null check, so a null
                // value reaches submitList.
                host4.fragment.adapter.submitList(items5);
                return;

            case 5 :

                final NetworksFragment networksFragment = (NetworksFragment) this.owner;
                final GenresResponse response = (GenresResponse) eventObject;

                // A non-empty response fills the category adapter and sets up a three-column grid.
                // An empty one only shows the empty view and leaves the recycler as it was.
                if (!(response.getItems()).isEmpty()) {
                    CategoryAdapter adapter = networksFragment.adapter;
                    final List<MediaItemInfo> items = response.getItems();
                    final FragmentActivity requireActivity = networksFragment.requireActivity();
                     final AppContainer dataRepository = networksFragment.repository;
                    final AppConfigStore pagingHelper5 = networksFragment.pagingHelper;
                    // The adapter's fields are assigned directly before notifyDataSetChanged, so
                    // it redraws with the new items, context and listeners.
                    adapter.items = items;
                    adapter.context = requireActivity;
                    adapter.clickListener = dataRepository;
                    adapter.selectionListener = pagingHelper5;
                    adapter.notifyDataSetChanged();
                    networksFragment.binding.recycler.setLayoutManager(new GridLayoutManager(networksFragment.requireActivity(), 3));
                    networksFragment.binding.recycler.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dp(networksFragment.requireActivity(), 0)));
                    networksFragment.binding.recycler.setHasFixedSize(true);
                    networksFragment.binding.recycler.setAdapter(networksFragment.adapter);
                    return;
                }
                networksFragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;

            case 6:
                final SortSpinnerListener host6 = (SortSpinnerListener) this.owner;
                final PagedList items6 = (PagedList) eventObject;
                // Same as kind 4: the value goes to submitList without a null check.
                host6.fragment.adapter.submitList(items6);
                return;

            case 7 :

                FavouriteMoviesListFragment fragment = (FavouriteMoviesListFragment) this.owner;
                List bookmarks = (List) eventObject;
                FavouriteMoviesAdapter adapter2 = fragment.adapter;
                FragmentActivity ownerActivity = fragment.requireActivity();
                // The bookmark list replaces the adapter's list as given, and the fragment itself
                // becomes the refresh listener.
                adapter2.movies = bookmarks;
                adapter2.context = ownerActivity;
                adapter2.refreshListener = fragment;
                adapter2.notifyDataSetChanged();
                fragment.binding.emptyRecycler.setAdapter(fragment.adapter);
                fragment.binding.emptyRecycler.setEmptyView(fragment.binding.emptyContainer);
                return;

            case 8 :

                PlayerStateObserver host7 = (PlayerStateObserver) this.owner;
                PagedList episodeItems = (PagedList) eventObject;
                final QualitySelectionListener.GenrePageObserver itemViewHolder = host7.parent;
                // The layout manager, decoration and list submission happen only for a non-null
                // page list. The adapter is attached below in both cases.
                if (episodeItems != null) {
                   // Orientation 0 is horizontal and false means not reversed, giving a single
                   // horizontal row.
                   itemViewHolder.outer.playerHolder.player.binding.similarList.setLayoutManager(new LinearLayoutManager(itemViewHolder.outer.playerHolder.player, 0, false));
                   PlayerActivity playerActivity = itemViewHolder.outer.playerHolder.player;
                   playerActivity.binding.similarList.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dp(itemViewHolder.outer.playerHolder.player, 0)));
                   itemViewHolder.outer.playerHolder.player.moviesAdapter.submitList(episodeItems);
                }
                // The same player field is read here as an EasyPlexMainPlayer and above as a
                // PlayerActivity. setAdapter runs whether or not a list arrived.
                EasyPlexMainPlayer easyPlexMainPlayer = itemViewHolder.outer.playerHolder.player;
                easyPlexMainPlayer.binding.similarList.setAdapter(easyPlexMainPlayer.moviesAdapter);
                return;

            case 9 :
                EditProfileActivity activity1 =(EditProfileActivity) this.owner;
                final ProfileUpdateResult result = (ProfileUpdateResult) eventObject;
                if (result.status == ProfileUpdateResult.ProfileUpdateStatus.SUCCESS) {
                    // Any status other than SUCCESS shows the
                    // error message.
                    Toast.makeText(activity1, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(activity1, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
                return;

            case 10:
                final AppConfigStore adapter0 = (AppConfigStore) this.owner;
                // Passes the value straight to the owner's submitList, null included.
                adapter0.submitList((PagedList) eventObject);
                return;

            case 11 :
                 TrailerPreviewActivity activity2 = (TrailerPreviewActivity) owner;
                 MediaItem2 media  = (MediaItem2) eventObject;

                // The default-trailer setting picks the source. "All" plays through playVideo with
                // the preview path, name, backdrop and trailer URL. "Youtube" plays the preview
                // path when it is non-empty, with the last flag true. Otherwise a non-empty
                // trailer URL plays with the flag false, and with neither a no-trailer dialog is
                // shown.
                if (activity2.settingsProvider.getSettings().getDefaultTrailer().equals("All")) {
                    activity2.playVideo(media.getPreviewPath(), media.getName()
                            , media.getBackdropPath(), media.getTrailerUrl());
                }
                else  if (activity2.settingsProvider.getSettings().getDefaultTrailer().equals("Youtube") && media.getPreviewPath() != null &&
                        !media.getPreviewPath().isEmpty()) {
                    activity2.playTrailer(media.getPreviewPath(), media.getTitle(), media.getBackdropPath(), true);
                }
                else if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                        activity2.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getBackdropPath(), false);
                }
                else ActivityUtils.showNoTrailerDialog(activity2);

                // Poster, title, genres and overview are filled in whichever trailer branch ran,
                // including when the no-trailer dialog was shown.
                activity2.setPoster(media.getPosterPath());
                String title = media.getTitle();
                activity2.binding.titleView.setText(title);
                activity2.setGenres(media.getGenres());

                String overview = media.getOverview();
                activity2.binding.overviewView.setText(overview);

                // loadImage receives null as its third argument for the poster view.
                ViewUtils.loadImage(activity2, activity2.binding.posterView, null);
                ViewUtils.setupView(activity2.binding.backdropView, activity2);
                activity2.bindExtras(media);
                return;


            case 12 :
                // Kinds 12 through 23 each cast the owner and the value to fixed types and pass
                // both unchanged to a static helper of the owner's class.
                WebViewFragment.v((WebViewFragment) owner, (Boolean) eventObject);
                return;

            case 13 :
                CaptchaChallengeFragment.y((CaptchaChallengeFragment) owner, (Result) eventObject);
                return;

            case 14 :
                StepUpAnalyticsViewModel.b((StepUpAnalyticsViewModel) owner, (StepUpEvent) eventObject);
                return;

            case 15 :
                PayPalAddressBookInfoView.h((PayPalAddressBookInfoView) owner, (ShippingMethods) eventObject);
                return;

            case 16 :
                PayPalBillingAgreementsInfoHeader.f((PayPalBillingAgreementsInfoHeader) owner, (Boolean) eventObject);
                return;

            case 17 :
                PayPalConversionRateInfoView.c((PayPalConversionRateInfoView) owner, (String) eventObject);
                return;

            case 18 :
                PayPalCurrencyConversionView.i((PayPalCurrencyConversionView) owner, (CurrencyConversionType) eventObject);
                return;

            case 19 :
                PayPalExitLoadingSpinner.a((PayPalExitLoadingSpinner) owner, (ContingencyEventsModel) eventObject);
                return;

            case 20 :
                PayPalPoliciesAndRightsLinkView.q((PayPalPoliciesAndRightsLinkView) owner, (Boolean) eventObject);
                return;

            case 21 :
                ShippingView.a((ShippingView) owner, (Boolean) eventObject);
                return;

            case 22 :
                AvailablePpBalanceView.c((AvailablePpBalanceView ) owner, (Boolean) eventObject);
                return;

            case 23 :
              PYPLTransactionDetailsView.a((PYPLTransactionDetailsView) owner, (TransactionDetails) eventObject);
                return;

            default:
                // Reached for kind 24 and any other code not listed, with the value expected to be
                // a Boolean.
                PayPalUserAgreementTextView.c((PayPalUserAgreementTextView) owner, (Boolean) eventObject);
        }
    }
}
