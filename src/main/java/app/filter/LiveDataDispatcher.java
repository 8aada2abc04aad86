/*
 * One LiveData Observer class serving many screens: the constructor stores a target and a kind,
 * and onChanged switches on kind to cast the target and the emitted value to the types that case
 * expects. Kinds 0, 1, 2 and 4 submit a PagedList to a fragment's adapter; 3 fills a genre
 * spinner; 5 and 9 react to profile update results; 6, 7 and 10 refill list adapters; 8 builds a
 * streams list; 12 picks and starts a trailer; 13 draws watch progress on a poster row. Kinds 14
 * to 27, and every kind without its own case, pass the target and value to a static method of the
 * target's class.
 */
package app.filter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.handlers.ClickDispatcher;
import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.login.PasswordForget;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.profile.EditProfileActivity;
import com.jalvobex.ui.settings.SettingsActivity;
import com.jalvobex.ui.trailer.TrailerPreviewActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorViewModel;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.safedk.android.utils.Logger;
import app.databinding.PosterItemBinding2;
import videos.EpisodeItem;
import app.favourites.FavouriteMoviesFragment;
import app.favourites.FavouriteSeriesAdapter;
import app.favourites.FavouritesFragment;
import app.favourites.MovieAdapter;
import genres.GenresResponse;
import app.media.WatchProgress;
import model.MediaItem2;
import movies.MovieItem;
import app.player.SubtitleAdapter;
import network2.ProfileUpdateResult;
import ui.search.SearchFragment;
import ui.search.SuggestionAdapter;
import seasons.SeasonData;
import app.stream.dialogs.PagingController;
import app.ui.ActivityUtils;
import app.ui.ViewUtils;

import java.util.List;

public final class LiveDataDispatcher implements Observer {
    // selects which observer body onChanged runs
    public final int kind;
    /**
     * Object the chosen case acts on; it must have the type that case casts it to, or onChanged
     * throws ClassCastException on the first emission.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Used by GenreSpinnerListener for spinner position 1; submitList lets the
            // PagedListAdapter diff the new list against the one it shows.
            case 0:
                GenreSpinnerListener genreSpinnerListener = (GenreSpinnerListener) this.target;
                genreSpinnerListener.fragment.adapter.submitList((PagedList) obj);
                return;
            case 1:
                // Kinds 1, 2 and 4 repeat kind 0 for other owners: each reads its target's
                // fragment field and submits the PagedList to that fragment's adapter.
                GenreListHolder genreListHolder = (GenreListHolder) this.target;
                genreListHolder.fragment.adapter.submitList((PagedList) obj);
                return;
            case 2:
                ((SortSelectionListener) this.target).fragment.adapter.submitList((PagedList) obj);
                return;
            case 3:
                GenresFragment3 genresFragment3 = (GenresFragment3) this.target;
                GenresResponse genresResponse = (GenresResponse) obj;
                int defaultPosition = GenresFragment3.DEFAULT_POSITION;
                genresFragment3.getClass();
                // An empty genre list only shows emptyView and leaves the spinner as it was; a
                // non-empty one hides emptyView, loads the spinner and attaches a new
                // GenreSpinnerListener2 on each emission.
                if (!genresResponse.getGenres().isEmpty()) {
                    genresFragment3.binding.emptyView.setVisibility(View.GONE);
                    genresFragment3.binding.genreSpinner.setItem(genresResponse.getGenres());
                    genresFragment3.binding.genreSpinner.setOnItemSelectedListener(new GenreSpinnerListener2(genresFragment3));
                    return;
                }
                genresFragment3.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            case 4:
                ((GenreTabSelectionListener) this.target).fragment.adapter.submitList((PagedList) obj);
                return;
            case 5:
                PasswordForget passwordForget = (PasswordForget) this.target;
                ProfileUpdateResult profileUpdateResult = (ProfileUpdateResult) obj;
                int forgetCode = PasswordForget.DEFAULT_VALUE;
                passwordForget.getClass();
                // Only SUCCESS opens the confirmation dialog; every other status hides statusView,
                // shows messageView and reports an error.
                if (profileUpdateResult.status == ProfileUpdateResult.ProfileUpdateStatus.SUCCESS) {
                    Dialog dialog = new Dialog(passwordForget);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_password_updated);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams attributes = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
                    tx.a(dialog, attributes);
                    // Wrap-content width and height go into this attributes object here, and the
                    // object is applied to the window only after show().
                    attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(passwordForget, 9));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new ui.listeners.ViewClickHandler(passwordForget, 7));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    return;
                }
                passwordForget.binding.statusView.setVisibility(View.GONE);
                passwordForget.binding.messageView.setVisibility(View.VISIBLE);
                ActivityUtils.showError(passwordForget);
                return;
            case 6:
                FavouriteMoviesFragment favouriteMoviesFragment = (FavouriteMoviesFragment) this.target;
                MovieItem movieItem = (MovieItem) obj;
                MovieAdapter movieAdapter = favouriteMoviesFragment.movieAdapter;
                // Items are taken under the "anime" key; the adapter's list and context are
                // replaced before it is told to redraw.
                List<MediaItem2> movies = movieItem.getItems("anime");
                FragmentActivity requireActivity = favouriteMoviesFragment.requireActivity();
                movieAdapter.items = movies;
                movieAdapter.context = requireActivity;
                movieAdapter.notifyDataSetChanged();
                // The adapter and the empty view are set on emptyRecycler again on every emission,
                // not only the first.
                favouriteMoviesFragment.binding.emptyRecycler.setAdapter(favouriteMoviesFragment.movieAdapter);
                favouriteMoviesFragment.binding.emptyRecycler.setEmptyView(favouriteMoviesFragment.binding.emptyContainer);
                return;
            case 7:
                FavouritesFragment favouritesFragment = (FavouritesFragment) this.target;
                List list = (List) obj;
                FavouriteSeriesAdapter favouriteSeriesAdapter = favouritesFragment.seriesAdapter;
                FragmentActivity seriesActivity = favouritesFragment.requireActivity();
                // Same refill as kind 6, except the emitted List is passed to the adapter as it
                // is.
                favouriteSeriesAdapter.seriesList = list;
                favouriteSeriesAdapter.context = seriesActivity;
                favouriteSeriesAdapter.notifyDataSetChanged();
                favouritesFragment.binding.emptyRecycler.setAdapter(favouritesFragment.seriesAdapter);
                favouritesFragment.binding.emptyRecycler.setEmptyView(favouritesFragment.binding.emptyContainer);
                return;
            case 8:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                int playerCode = EasyPlexMainPlayer.defaultCode;
                easyPlexMainPlayer.binding.streamsList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.streamsList.setHasFixedSize(true);
                // A new SubtitleAdapter replaces the previous one on every emission and is filled
                // from the item's videos.
                easyPlexMainPlayer.subtitleAdapter = new SubtitleAdapter();
                List<EpisodeItem> videos = mediaItem2.getVideos();
                EasyPlexMainPlayer playerCallback = easyPlexMainPlayer;
                SettingsManager settingsManager = easyPlexMainPlayer.settingsManager;
                SubtitleAdapter subtitleAdapter = easyPlexMainPlayer.subtitleAdapter;
                subtitleAdapter.items = videos;
                subtitleAdapter.settings = settingsManager;
                subtitleAdapter.context = easyPlexMainPlayer;
                subtitleAdapter.notifyDataSetChanged();
                // notifyDataSetChanged runs before the adapter is attached, so rows are first
                // bound after setAdapter below, by which time callback is already set.
                subtitleAdapter.callback = playerCallback;
                easyPlexMainPlayer.binding.streamsList.setAdapter(easyPlexMainPlayer.subtitleAdapter);
                return;
            case 9:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                ProfileUpdateResult editResult = (ProfileUpdateResult) obj;
                int editCode = EditProfileActivity.defaultCode;
                editProfileActivity.getClass();
                // On SUCCESS a toast confirms, SettingsActivity starts through
                // startContextActivity and this activity finishes; on any other status the loader
                // hides, the form returns and a failure toast shows.
                if (editResult.status == ProfileUpdateResult.ProfileUpdateStatus.SUCCESS) {
                    Toast.makeText(editProfileActivity, "Seu perfil foi atualizado com sucesso ! ", Toast.LENGTH_SHORT).show();
                    startContextActivity(editProfileActivity, new Intent(editProfileActivity, SettingsActivity.class));
                    editProfileActivity.finish();
                    return;
                }
                editProfileActivity.binding.loader.setVisibility(View.GONE);
                editProfileActivity.binding.formContainer.setVisibility(View.VISIBLE);
                Toast.makeText(editProfileActivity, "Seu perfil não está atualizado! ", Toast.LENGTH_SHORT).show();
                return;
            case 10:
                SearchFragment searchFragment = (SearchFragment) this.target;
                SeasonData seasonData = (SeasonData) obj;
                SuggestionAdapter suggestionAdapter = searchFragment.suggestionAdapter;
                List<MediaItem2> suggestions = seasonData.getItems();
                FragmentActivity searchActivity = searchFragment.requireActivity();
                SettingsManager searchSettings = searchFragment.settingsManager;
                // Only the adapter's fields are replaced and it is not attached to a list here, so
                // the change shows only where this adapter is already attached.
                suggestionAdapter.items = suggestions;
                suggestionAdapter.context = searchActivity;
                suggestionAdapter.settingsManager = searchSettings;
                suggestionAdapter.notifyDataSetChanged();
                return;
            case 12:
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                MediaItem2 trailerItem = (MediaItem2) obj;
                // Trailer source, traced: "All" plays every source through playAllSources;
                // "Youtube" with a non-empty preview path plays that path with true; any other
                // setting, or "Youtube" with a null or empty preview, plays the trailer URL with
                // false, or shows the no-trailer dialog when that URL is null or empty. Example:
                // "Youtube", preview "", trailer "t" plays "t" with false. Both compares use
                // equals, so they are case-sensitive.
                if (trailerPreviewActivity.settingsManager.getSettings().getDefaultTrailer().equals("All")) {
                    trailerPreviewActivity.playAllSources(trailerItem.getPreviewPath(), trailerItem.getName(), trailerItem.getBackdropPath(), trailerItem.getTrailerUrl());
                } else if (!trailerPreviewActivity.settingsManager.getSettings().getDefaultTrailer().equals("Youtube") || trailerItem.getPreviewPath() == null || trailerItem.getPreviewPath().isEmpty()) {
                    if (trailerItem.getTrailerUrl() == null || trailerItem.getTrailerUrl().isEmpty()) {
                        ActivityUtils.showNoTrailerDialog(trailerPreviewActivity);
                    } else {
                        trailerPreviewActivity.playSource(trailerItem.getTrailerUrl(), trailerItem.getName(), trailerItem.getBackdropPath(), false);
                    }
                } else {
                    trailerPreviewActivity.playSource(trailerItem.getPreviewPath(), trailerItem.getName(), trailerItem.getBackdropPath(), true);
                }
                // Poster, title, genres and overview are bound whichever branch above ran,
                // including the one that shows the no-trailer dialog.
                trailerPreviewActivity.setPoster(trailerItem.getPosterPath());
                String name = trailerItem.getName();
                trailerPreviewActivity.binding.titleView.setText(name);
                trailerPreviewActivity.setGenres(trailerItem.getGenres());
                String overview = trailerItem.getOverview();
                trailerPreviewActivity.binding.overviewView.setText(overview);
                ViewUtils.loadImage(trailerPreviewActivity, trailerPreviewActivity.binding.posterView, null);
                ViewUtils.setupRootClick(trailerPreviewActivity.binding.rootView, trailerPreviewActivity);
                trailerPreviewActivity.bindItem(trailerItem);
                return;
            case 13:
                PagingController.AnimeEntryAdapter animeEntryAdapter = (PagingController.AnimeEntryAdapter) this.target;
                WatchProgress watchProgress = (WatchProgress) obj;
                PosterItemBinding2 posterItemBinding2 = animeEntryAdapter.binding;
                // progress is shown only for the current user on this device
                if (watchProgress != null && watchProgress.getResumePosition() != null && animeEntryAdapter.controller.authManager.getUser().getId() != null && animeEntryAdapter.controller.authManager.getUser().getId().intValue() == watchProgress.getResumeId() && watchProgress.getDeviceId().equals(ViewUtils.getDeviceId(animeEntryAdapter.controller.context))) {
                    // Multiplying by 100.0 makes this double arithmetic, so position times 100
                    // cannot overflow int and the fraction survives until the cast truncates it:
                    // 1800 of 5400 gives 33.33 and a bar value of 33. A zero duration gives
                    // Infinity, or NaN when the position is also zero, which the cast turns into
                    // Integer.MAX_VALUE or 0.
                    double progress = watchProgress.getResumePosition().intValue() * 100.0 / watchProgress.getMovieDuration().intValue();
                    posterItemBinding2.detailsLayout.setVisibility(View.VISIBLE);
                    posterItemBinding2.progressBar.setVisibility(View.VISIBLE);
                    posterItemBinding2.labelText.setVisibility(View.VISIBLE);
                    posterItemBinding2.progressBar.setProgress((int) progress);
                    // The label shows the time left, duration minus position: 5400 minus 1800
                    // passes 3600 to formatTime.
                    posterItemBinding2.labelText.setText(ViewUtils.formatTime(watchProgress.getMovieDuration().intValue() - watchProgress.getResumePosition().intValue(), true));
                    return;
                }
                // The label, progress bar and detailsLayout are hidden here, which matters for
                // recycled rows.
                posterItemBinding2.labelText.setVisibility(View.GONE);
                posterItemBinding2.progressBar.setVisibility(View.GONE);
                posterItemBinding2.detailsLayout.setVisibility(View.GONE);
                return;
            case 14:
                // Kinds 14 to 27 do no work of their own: each casts the target and value and
                // calls a static method on the target's class.
                OtpErrorFragment.v((OtpErrorFragment) this.target, (OtpErrorViewModel.OtpErrorViewState) obj);
                return;
            case 15:
                PayPalCountryPickerBody.c((PayPalCountryPickerBody) this.target, (CountryPickerState) obj);
                return;
            case 16:
                PayPalNewShippingAddressSearchView.e((PayPalNewShippingAddressSearchView) this.target, (pb.h) obj);
                return;
            case 17:
                PayPalBillingAgreementsInfoHeader.d((PayPalBillingAgreementsInfoHeader) this.target, (Boolean) obj);
                return;
            case 18:
                PayPalBillingAgreementsTextView.e((PayPalBillingAgreementsTextView) this.target, (Boolean) obj);
                return;
            case 19:
                PayPalBillingAgreementsToggle.d((PayPalBillingAgreementsToggle) this.target, (ContingencyEventsModel) obj);
                return;
            case 20:
                PayPalConversionRateInfoView.e((PayPalConversionRateInfoView) this.target, (String) obj);
                return;
            case 21:
                PayPalCompoundHeaderView.f((PayPalCompoundHeaderView) this.target, (Boolean) obj);
                return;
            case 22:
                PayPalContinueButton.d((PayPalContinueButton) this.target, (AuthViewModel.NorvaRioTransferState) obj);
                return;
            case 23:
                PayPalCurrencyConversionView.b((PayPalCurrencyConversionView) this.target, (Boolean) obj);
                return;
            case 24:
                PayPalSnappingRecyclerView.n((PayPalSnappingRecyclerView) this.target, (Boolean) obj);
                return;
            case 25:
                PayPalTopBannerView.e((PayPalTopBannerView) this.target, (Boolean) obj);
                return;
            case 26:
                ShippingView.f((ShippingView) this.target, (ShippingMethods) obj);
                return;
            case 27:
                AvailablePpBalanceView.f((AvailablePpBalanceView) this.target, (ContingencyEventsModel) obj);
                return;
            default:
                // Reached by every kind without its own case; the target must then be a
                // HomeFragment and the value a Boolean.
                HomeFragment.v((HomeFragment) this.target, (Boolean) obj);
                return;
        }
    }

    /**
     * Argument order is target first, then kind, as in new LiveDataDispatcher(this, 0) from
     * GenreSpinnerListener.
     */
    public LiveDataDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public static void startContextActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it is emitted even when intent is null
        // and nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
