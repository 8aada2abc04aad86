/*
 * Runs one of six click behaviours, chosen by the integer action fixed at construction, on three
 * untyped arguments whose meaning depends on that action. Each branch casts first, second and
 * third to the types it expects, so a mismatched combination throws ClassCastException only when
 * the view is clicked. Actions 0 to 3 act on a favourites cell, a player cell, an episode cell or
 * an episode details screen, and then close or hide the dialog. Action 4 and every other value
 * pass the three arguments and the clicked view to static handlers in other classes.
 */
package app.favourites;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.rx.tasks.ObservableBuilder;
import episodes.Episode;
import episodes.EpisodeSource;
import episodes.StreamItem;
import app.funding.FundingCallback;
import app.player.InterstitialAdListener;
import app.player.PlayerMoviesAdapter;
import schedulers.ResponseMapper;
import app.seasons.EpisodeAdapter;
import app.rx.core.TaskHandle;
import app.ui.callbacks.DispatchCallback;
import app.ui.ViewUtils;
import model.MediaItem2;

import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;
import com.paypal.pyplcheckout.data.model.pojo.AddressValidation;
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.zenvovel.ads.interstitial.InterstitialAd;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 4 have their own cases, and any other value, including
     * negatives, falls to the default.
     */
    public final int action;
    /**
     * The three payload slots have no fixed type; the action decides what each must hold.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionClickListener(int action, Object first, Object second, Object third) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                FavouriteMoviesAdapter.MovieViewHolder movieViewHolder = (FavouriteMoviesAdapter.MovieViewHolder) first;
                MediaItem2 mediaItem2 = (MediaItem2) second;
                Dialog dialog = (Dialog) third;
                FavouriteMoviesAdapter favouriteMoviesAdapter = movieViewHolder.adapter;
                // Takes the remote path only when the online favourites setting equals exactly 1
                // and the user store's token has an access token; in every other case the item is
                // handled locally below.
                if (favouriteMoviesAdapter.settingsManager.getSettings().getFavoritesOnline() == 1 && favouriteMoviesAdapter.userStore.getToken().getAccessToken() != null) {
                    String id = mediaItem2.getId();
                    // The removal request runs on ResponseMapper.scheduler, and AddToListListener
                    // receives its response and shows a toast on success.
                    android.support.v4.media.session.e.e(favouriteMoviesAdapter.favouritesRepository.api.removeFromWatchlist(id).subscribeOn(ResponseMapper.scheduler)).subscribe(new AddToListListener(movieViewHolder));
                    dialog.dismiss();
                    // The dialog is closed first, and the follow-up work runs on the main thread
                    // 300 ms later; the return keeps the local branch from running as well.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.fragment.app.d_2(movieViewHolder, 10), 300);
                    return;
                }
                // Local path: DispatchCallback code 5 is wrapped in an observable that runs on
                // ResponseMapper.scheduler, and the handle goes into the adapter's disposables so
                // the adapter can dispose it.
                DispatchCallback callback = new DispatchCallback(5, movieViewHolder, mediaItem2);
                TaskHandle source = new ObservableBuilder(callback).subscribeOn(ResponseMapper.scheduler).subscribe();
                favouriteMoviesAdapter.disposables.add(source);
                dialog.dismiss();
                return;
            case 1:
                PlayerMoviesAdapter.MovieViewHolder movieViewHolder2 = (PlayerMoviesAdapter.MovieViewHolder) first;
                MediaItem2 mediaItem22 = (MediaItem2) second;
                Dialog dialog2 = (Dialog) third;
                PlayerMoviesAdapter playerMoviesAdapter = movieViewHolder2.adapter;
                ((EasyPlexMainPlayer) playerMoviesAdapter.context).pauseVideo();
                // The player's context must be an EasyPlexMainPlayer, because the cast above
                // pauses playback before any ad is shown.
                SettingsManager settingsManager = playerMoviesAdapter.settingsManager;
                String network = settingsManager.getSettings().getInterstitialNetwork();
                Context context = playerMoviesAdapter.context;
                // The configured network name is checked against five string resources in order.
                // Three matches call showInterstitialAd, one calls loadUnityAd and one builds an
                // InterstitialAd from the configured id. A null or unmatched name shows no ad, but
                // the dialog is still dismissed.
                if (context.getString(R.string.applovin).equals(network)) {
                    movieViewHolder2.showInterstitialAd(mediaItem22);
                } else if (context.getString(R.string.appnext).equals(network)) {
                    movieViewHolder2.showInterstitialAd(mediaItem22);
                } else if (context.getString(R.string.unityads).equals(network)) {
                    movieViewHolder2.loadUnityAd(mediaItem22);
                } else if (context.getString(R.string.appodeal).equals(network)) {
                    movieViewHolder2.showInterstitialAd(mediaItem22);
                } else if (context.getString(R.string.zenvovel).equals(network)) {
                    InterstitialAd interstitialAd = new InterstitialAd(context, settingsManager.getSettings().getZenvovelInterstitialId());
                    interstitialAd.loadAd();
                    // The listener gets the holder, the item and the ad, so it can act on all
                    // three when the ad reports back.
                    interstitialAd.setListener(new app.player.ZenvovelInterstitialListener(movieViewHolder2, mediaItem22, interstitialAd));
                }
                dialog2.dismiss();
                return;
            case 2:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) first;
                Episode episode = (Episode) second;
                Dialog dialog3 = (Dialog) third;
                EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
                // Plays the first video only; an episode with no videos opens nothing.
                if (!episode.getVideos().isEmpty()) {
                    // Only the link of the first entry, cast to StreamItem, is opened, and the
                    // whole episode and the settings go along with it.
                    ViewUtils.openEpisodeStream(episodeAdapter.context, ((StreamItem) episode.getVideos().get(0)).getLink(), episode, episodeAdapter.settingsManager);
                }
                // hide() leaves the dialog attached so it can be shown again, whereas the other
                // branches call dismiss().
                dialog3.hide();
                return;
            case 3:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) first;
                EpisodeSource episodeSource = (EpisodeSource) second;
                Dialog dialog4 = (Dialog) third;
                int i = EpisodeDetailsActivity.DEFAULT_CODE;
                episodeDetailsActivity.getClass();
                // Opens the source's own link and passes the source along, so the opener can read
                // its other fields.
                ViewUtils.openEpisodeLink(episodeDetailsActivity, episodeSource.getLink(), episodeSource);
                dialog4.hide();
                return;
            case 4:
                // This branch passes the clicked view to the handler and has no dialog to close.
                PYPLAddressRecommendationFragment.x((PYPLAddressRecommendationFragment) first, (PortableShippingAddressRequest) second, (AddressValidation) third, view);
                return;
            default:
                // Any action other than 0 to 4 ends here, so this cast fails unless first is a
                // FundingOptionViewHolder.
                FundingOptionViewHolder.d((FundingOptionViewHolder) first, (CardUiModel.PaymentSourceUiModel) second, (FundingCallback) third, view);
                return;
        }
    }
}
