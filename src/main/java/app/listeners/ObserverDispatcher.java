/*
 * Routes LiveData updates for many unrelated screens through one Observer type. Each instance
 * holds a target object and an integer kind, and onChanged switches on the kind to cast both the
 * target and the emitted value to the types that branch expects. Kinds 0 to 10 do their work
 * inline, updating a dialog spinner, paged lists, the player, the profile, settings and trailer
 * screens. Kinds 11 to 26, and any other value, hand the pair to a static method on the target's
 * class. The static startActivity helper launches the next screen for the branches that navigate
 * away before finishing their activity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.PlayerStateObserver;
import com.jalvobex.ui.player.activities.QualitySelectionListener;
import com.jalvobex.ui.profile.EditProfileActivity;
import com.jalvobex.ui.settings.SettingsActivity;
import com.jalvobex.ui.splash.SplashActivity;
import com.jalvobex.ui.trailer.TrailerPreviewActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLNewShippingAddressReviewFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileHeaderView;
import com.safedk.android.utils.Logger;

import java.util.List;

import dialogs.MessageDialog;
import app.filter.GenreListHolder;
import app.filter.GenreSpinnerListener;
import app.filter.GenreTabSelectionListener;
import app.filter.GenresTabFragment;
import app.filter.SortSelectionListener;
import app.filter.SortSpinnerListener;
import app.player.CastAdapter;
import genres.GenresResponse;
import model.MediaItem2;
import movies.MovieItem;
import network2.ProfileUpdateResult;
import selection.SelectableItem;
import episodes.StreamItem;
import app.ui.ActivityUtils;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;

public final class ObserverDispatcher implements Observer {

    /**
     * Selects the switch branch. Any value outside 0 to 26 falls to the default branch, so the
     * caller must pair each kind with a target of the matching class or the cast throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Cast by each branch to its own type, e.g. AddDownloadDialog for kind 0 and
     * EasyPlexMainPlayer for kind 6; several branches also use it as the Context.
     */
    public final Object target;

    /**
     * Casts are unchecked, so a value of the wrong runtime type fails at the cast. Only kind 7
     * tests the value itself for null; the branches that dereference it do so directly.
     */
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                // Select the current value in the spinner, adding it to the list if it is missing.
                AddDownloadDialog dialog = (AddDownloadDialog) this.target;
                List<SelectableItem> items = (List<SelectableItem>) value;
                // The saved selection is compared to item names with equals, so matching is case
                // sensitive and the first equal name wins.
                String selected = dialog.viewModel.params.userAgent;
                int idx = -1;
                if (selected != null) {
                    for (int ix = 0; ix < items.size(); ix++) {
                        if (selected.equals(((SelectableItem) items.get(ix)).name)) {
                            idx = ix;
                            break;
                        }
                    }
                }
                // Example: items named A and B with saved C give no match, so C is appended as a
                // custom item and idx becomes 2. A null saved value skips both steps and leaves
                // idx at -1. The append changes the emitted list object itself, so the custom item
                // remains in it.
                if (idx < 0 && selected != null) {
                    SelectableItem item = new SelectableItem(selected);
                    item.custom = true;
                    items.add(item);
                    idx = items.size() - 1;
                }
                // The dialog's list contents are replaced in place before the selection is set, so
                // idx refers to positions in the refreshed list.
                dialog.items.clear();
                dialog.items.addAll(items);
                dialog.binding.spinner.setSelection(idx);
                return;
            case 1:
                ((GenreSpinnerListener) this.target).fragment.adapter.submitList((PagedList) value);
                return;
            case 2:
                ((GenreListHolder) this.target).fragment.adapter.submitList((PagedList) value);
                return;
            case 3:
                GenresTabFragment fragment = (GenresTabFragment) this.target;
                GenresResponse response = (GenresResponse) value;
                // The container click listener is installed on every emission, before the empty
                // check, so it is present whether or not genres arrived.
                fragment.binding.container.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(fragment, 5));
                if (!response.getGenres().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.genreSpinner.setItem(response.getGenres());
                    fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreTabSelectionListener(fragment));
                    return;
                }
                // An empty genre list only reveals the empty view. The spinner keeps its previous
                // items and listener.
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            case 4:
                SortSelectionListener listener = (SortSelectionListener) this.target;
                listener.fragment.adapter.submitList((PagedList) value);
                return;
            case 5:
                ((SortSpinnerListener) this.target).fragment.adapter.submitList((PagedList) value);
                return;
            case 6:
                EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) this.target;
                StreamItem streamModel = (StreamItem) value;
                List castList = streamModel.getCastList();
                CastAdapter castAdapter = mainPlayer.castAdapter;
                EasyPlexMainPlayer easyPlexMainPlayer = mainPlayer;
                // The cast list replaces the adapter items outright, and notifyDataSetChanged
                // redraws them. The player itself serves as both the item listener and the
                // context.
                castAdapter.items = castList;
                castAdapter.notifyDataSetChanged();
                castAdapter.listener = easyPlexMainPlayer;
                castAdapter.context = mainPlayer;
                return;
            case 7:
                PlayerStateObserver listener2 = (PlayerStateObserver) this.target;
                PagedList pagedListSource = (PagedList) value;
                QualitySelectionListener.GenrePageObserver holder = listener2.parent;
                // A null paged list skips the layout manager, decoration and submission, yet the
                // adapter is still attached below.
                if (pagedListSource != null) {
                    // Orientation 0 is horizontal and false means not reversed, so similar titles
                    // scroll sideways.
                    holder.outer.playerHolder.player.binding.similarList.setLayoutManager(new LinearLayoutManager(holder.outer.playerHolder.player, 0, false));
                    QualitySelectionListener subscriber = holder.outer;
                    subscriber.playerHolder.player.binding.similarList.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(subscriber.playerHolder.player, 0)));
                    holder.outer.playerHolder.player.moviesAdapter.submitList(pagedListSource);
                }
                holder.outer.playerHolder.player.binding.similarList.setAdapter(holder.outer.playerHolder.player.moviesAdapter);
                return;
            case 8:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                ProfileUpdateResult result = (ProfileUpdateResult) value;
                // Any status other than SUCCESS takes the failure path, which shows the update
                // button again and hides the loader so another attempt can be made.
                if (result.status == ProfileUpdateResult.ProfileUpdateStatus.SUCCESS) {
                    Toast.makeText(editProfileActivity, "Seu perfil foi atualizado com sucesso!", Toast.LENGTH_SHORT).show();
                    // Settings is started before finish, so the profile editor is gone from the
                    // back stack after a successful update.
                    ObserverDispatcher.startActivity(editProfileActivity, new Intent(editProfileActivity, SettingsActivity.class));
                    editProfileActivity.finish();
                    return;
                }
                editProfileActivity.binding.updateButton.setVisibility(View.VISIBLE);
                editProfileActivity.binding.loader.setVisibility(View.GONE);
                Toast.makeText(editProfileActivity, "Seu perfil não está atualizado!", Toast.LENGTH_SHORT).show();
                return;
            case 9:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                MovieItem vipInfo = (MovieItem) value;
                // Only API level 25 exactly gets a modal message dialog. Every other level shows a
                // toast with duration 0, which is Toast.LENGTH_SHORT.
                if (Build.VERSION.SDK_INT == 25) {
                    MessageDialog msg = MessageDialog.create(settingsActivity, "Seu VIP acabou, renove para continuar sem anúncios");
                    msg.setListener(new androidx.core.content.d_2(24));
                    msg.show();
                } else {
                    Toast.makeText(settingsActivity, "Seu VIP acabou, renove para continuar sem anúncios", 0).show();
                }
                // Either way the splash screen starts and settings finishes at once; neither show
                // call blocks until the message is dismissed.
                ObserverDispatcher.startActivity(settingsActivity, new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                return;
            case 10:
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                // Trailer choice: the setting All always uses playWithFallback with both the
                // preview path and the trailer URL. Youtube plays a non-empty preview path with
                // true. Otherwise a non-empty trailer URL plays with false, and with none of these
                // the no-trailer dialog appears. Example: Youtube with an empty preview path and a
                // set trailer URL reaches the third branch.
                if (trailerPreviewActivity.settingsManager.getSettings().getDefaultTrailer().equals("All")) {
                    trailerPreviewActivity.playWithFallback(((MediaItem2) value).getPreviewPath(), ((MediaItem2) value).getName(), ((MediaItem2) value).getBackdropPath(), ((MediaItem2) value).getTrailerUrl());
                } else if (trailerPreviewActivity.settingsManager.getSettings().getDefaultTrailer().equals("Youtube") && ((MediaItem2) value).getPreviewPath() != null && !((MediaItem2) value).getPreviewPath().isEmpty()) {
                    trailerPreviewActivity.playPreview(((MediaItem2) value).getPreviewPath(), ((MediaItem2) value).getName(), ((MediaItem2) value).getBackdropPath(), true);
                } else if (((MediaItem2) value).getTrailerUrl() != null && !((MediaItem2) value).getTrailerUrl().isEmpty()) {
                    trailerPreviewActivity.playPreview(((MediaItem2) value).getTrailerUrl(), ((MediaItem2) value).getName(), ((MediaItem2) value).getBackdropPath(), false);
                } else {
                    ActivityUtils.showNoTrailerDialog(trailerPreviewActivity);
                }
                // The poster, title, genres, overview, header image, layout and media binding run
                // after every trailer branch, including the no-trailer dialog.
                trailerPreviewActivity.loadPoster(((MediaItem2) value).getPosterPath());
                trailerPreviewActivity.binding.titleText.setText(((MediaItem2) value).getName());
                trailerPreviewActivity.setGenres(((MediaItem2) value).getGenres());
                trailerPreviewActivity.binding.overviewText.setText(((MediaItem2) value).getOverview());
                ViewUtils.loadImage(trailerPreviewActivity, trailerPreviewActivity.binding.headerImage, null);
                ViewUtils.setupLayout(trailerPreviewActivity.binding.rootLayout, trailerPreviewActivity);
                trailerPreviewActivity.bindMedia((MediaItem2) value);
                return;
            case 11:
                // Kinds 11 to 26 only cast and forward the target and the value to a static method
                // on the target's class.
                StepUpChallengeFragment.y((StepUpChallengeFragment) this.target, (Result) value);
                return;
            case 12:
                PayPalAddCardHeader.a((PayPalAddCardHeader) this.target, (AddCardLoadingState) value);
                return;
            case 13:
                PayPalNewShippingAddressSearchView.d((PayPalNewShippingAddressSearchView) this.target, (List) value);
                return;
            case 14:
                PYPLNewShippingAddressReviewFragment.u((PYPLNewShippingAddressReviewFragment) this.target, (AddressReviewState) value);
                return;
            case 15:
                PayPalBillingAgreementsInfoHeader.e((PayPalBillingAgreementsInfoHeader) this.target, (BaInfoHeaderState) value);
                return;
            case 16:
                PayPalConversionRateInfoView.d((PayPalConversionRateInfoView) this.target, (String) value);
                return;
            case 17:
                PayPalCompoundHeaderView.g((PayPalCompoundHeaderView) this.target, (UserState) value);
                return;
            case 18:
                PayPalContinueButton.f((PayPalContinueButton) this.target, (UserAgreementTextState) value);
                return;
            case 19:
                PayPalCurrencyConversionView.g((PayPalCurrencyConversionView) this.target, (Boolean) value);
                return;
            case 20:
                PayPalPoliciesAndRightsLinkView.p((PayPalPoliciesAndRightsLinkView) this.target, (ContingencyEventsModel) value);
                return;
            case 21:
                PayPalTopBannerView.c((PayPalTopBannerView) this.target, (Boolean) value);
                return;
            case 22:
                ShippingView.y((ShippingView) this.target, (ShippingAddress) value);
                return;
            case 23:
                AvailablePpBalanceView.a((AvailablePpBalanceView) this.target, (Boolean) value);
                return;
            case 24:
                HomeFragment.w((HomeFragment) this.target, (Boolean) value);
                return;
            case 25:
                PayPalShippingMethodsInfoView.b((PayPalShippingMethodsInfoView) this.target, (List) value);
                return;
            case 26:
                PayPalUserAgreementTextView.a((PayPalUserAgreementTextView) this.target, (ContingencyEventsModel) value);
                return;
            // Any kind not listed above lands here, so an unexpected kind tries to cast its target
            // to the profile header view.
            default:
                PayPalProfileHeaderView.a((PayPalProfileHeaderView) this.target, (UserState) value);
                return;
        }
    }

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public ObserverDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Logs a fixed marker before every call, then starts the activity from the given context. A
     * null intent launches nothing.
     */
    public static void startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
