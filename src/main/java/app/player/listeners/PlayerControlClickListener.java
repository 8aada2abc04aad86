/*
 * Handles clicks on player controls according to the type given at construction. For type 1 the
 * controller's media type picks what is loaded: "0" asks the view model for movie details, while
 * "1" and "anime" build a series or anime detail request here. That request is subscribed on
 * ResponseMapper.SCHEDULER, and its result is posted to the view model's serieDetail LiveData.
 * Each branch then observes the matching LiveData with the player as lifecycle owner, and the
 * bottom sheet is hidden afterwards.
 */
package app.player.listeners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.viewmodels.PlayerViewModel;

import ui.observers.PlayerErrorHandler;
import ui.observers.PlayerErrorReporter;
import ui.observers.TypedValuePoster;
import ui.observers.ValuePoster;
import subscribers.ConsumerPair;
import app.filter.LiveDataDispatcher;
import app.ui.handlers.LiveDataObserver2;
import app.ui.handlers.ScreenObserver;
import videos.EpisodeItem;
import app.player2.PlayerStateController;
import reactive.PendingRequest;
import schedulers.ResponseMapper;

/**
 * One click listener for several player controls; type picks the action: 0 hides the overlay, 1
 * opens the servers panel of the item (the actions sheet's servers entry), and any other value
 * opens the genre spinner.
 */
public final class PlayerControlClickListener implements View.OnClickListener {
    private final int type;
    private final EasyPlexMainPlayer player;

    public PlayerControlClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int type) {
        this.type = type;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Type 0 only sets subtitleContainer to GONE; nothing else in the player changes.
                player.binding.subtitleContainer.setVisibility(View.GONE);
                return;
            case 1: {
                player.binding.streamsLayout.setVisibility(View.VISIBLE);
                // The panel's close button closes it and plays on (InfoClickListener kind 1).
                player.binding.watchlistButton.setOnClickListener(new playerui.InfoClickListener(player, 1));
                // Load the details according to the media type of the current item
                if ("0".equals(((PlayerStateController) player.getPlayerController()).getMediaType())) {
                    player.viewModel.getMovieDetails(((PlayerStateController) player.getPlayerController()).getSeriesId(), player.settingsManager.getSettings().apiKey);
                    // The player is the lifecycle owner, so LiveData delivers movieDetail updates
                    // only while the player is active and drops the observer when it is destroyed.
                    player.viewModel.movieDetail.observe(player, new LiveDataDispatcher(player, 8));

                } else if ("1".equals(((PlayerStateController) player.getPlayerController()).getMediaType())) {
                    PlayerViewModel playerViewModel = player.viewModel;
                    String serverName = ((PlayerStateController) player.getPlayerController()).getServerName();
                    String apiKey = player.settingsManager.getSettings().apiKey;
                    // The series request passes the controller's server name, not the series id,
                    // as its identifier, and subscribeOn moves the network work onto
                    // ResponseMapper.SCHEDULER.
                    PendingRequest request = android.support.v4.media.session.e.e(playerViewModel.mediaRepository.apiService.getSeriesDetail(serverName, apiKey).subscribeOn(ResponseMapper.SCHEDULER));
                    MutableLiveData<EpisodeItem> serieDetail = playerViewModel.serieDetail;
                    ValuePoster valuePoster = new ValuePoster(serieDetail, 4);
                    PlayerErrorHandler errorHandler = new PlayerErrorHandler(playerViewModel, 1);
                    // ConsumerPair joins the success poster and the error handler into one
                    // subscriber; adding it to compositeDisposable ties the subscription to the
                    // view model's disposables.
                    ConsumerPair consumerPair = new ConsumerPair<>(valuePoster, errorHandler);
                    request.subscribe(consumerPair);
                    playerViewModel.compositeDisposable.add(consumerPair);
                    player.viewModel.serieDetail.observe(player, new LiveDataObserver2(player, 8));

                } else if ("anime".equals(((PlayerStateController) player.getPlayerController()).getMediaType())) {
                    PlayerViewModel playerViewModel = player.viewModel;
                    String serverName = ((PlayerStateController) player.getPlayerController()).getServerName();
                    String apiKey = player.settingsManager.getSettings().apiKey;
                    // The anime branch mirrors the series branch but calls getAnimeDetail and uses
                    // TypedValuePoster kind 5, PlayerErrorReporter and ScreenObserver, while still
                    // posting into serieDetail.
                    PendingRequest request = android.support.v4.media.session.e.e(playerViewModel.mediaRepository.apiService.getAnimeDetail(serverName, apiKey).subscribeOn(ResponseMapper.SCHEDULER));
                    MutableLiveData<EpisodeItem> serieDetail = playerViewModel.serieDetail;
                    TypedValuePoster valuePoster = new TypedValuePoster(serieDetail, 5);
                    PlayerErrorReporter errorReporter = new PlayerErrorReporter(playerViewModel, 1);
                    ConsumerPair consumerPair = new ConsumerPair<>(valuePoster, errorReporter);
                    request.subscribe(consumerPair);
                    playerViewModel.compositeDisposable.add(consumerPair);
                    player.viewModel.serieDetail.observe(player, new ScreenObserver(player, 8));

                }
                // hide() hides the bottom sheet without dismissing it; type 0 and the default
                // branch leave the sheet as it is.
                player.bottomSheetDialog.hide();
                return;
            }
            default:
                player.binding.genresSpinner.performClick();
        }
    }
}
