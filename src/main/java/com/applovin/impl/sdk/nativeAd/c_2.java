/*
 * One object implements four callback interfaces, and each method chooses its work by kind or by
 * its argument. run() treats kind 8 as the list insert and every other kind as the player's
 * history save. accept() treats kind 3 as an md5 result and every other kind as an error to log.
 * The owner's type must fit the method that will be called, since each branch casts it.
 */
package com.applovin.impl.sdk.nativeAd;

import androidx.activity.result.ActivityResultCallback;

import app.dialogs.PermissionDeniedDialog;
import app.download2.DownloadDetailViewModel;
import app.download2.StorageInfo;
import app.external.ScreenInjector;
import app.streams.CastDialogController;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger2;

/**
 * The app's merged lambdas that the shrinker placed in this package.
 * Kind 3: DownloadDetailBinding, the calculated md5 of a download is shown.
 * Kind 5: ScreenInjector, a refused storage permission shows the permission-denied dialog.
 * Kind 8: the featured slider's My List button, adds the featured title to the local list.
 * Kind 9: favourites BrowseFragment, the My List tab titles (movies, series, animes).
 * Kind 10: EasyPlexMainPlayer.prepareSourceRequest, saves the history entry of what plays.
 * Kind 12: AnimeViewModel.search, the request's error handler (logs it).
 */
public final class c_2 implements Action, Consumer, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object owner;

    public c_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.kind == 8) {
            CastDialogController controller = ((CastDialogController.CastDialogHandler) this.owner).controller;
            // Inserts the controller's current watchlistItem, so it must be set before this action
            // runs.
            controller.appContainer.cacheDao.insert(controller.watchlistItem);
            return;
        }
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.owner;
        player.mediaRepository.saveRecord(player.animeDetails);
    }

    @Override
    public final void accept(Object value) {
        if (this.kind == 3) {
            StorageInfo details = ((DownloadDetailViewModel) this.owner).details;
            details.md5Hash = (String) value;
            // Hash and state are both set before the change notification, so listeners read a
            // complete result.
            details.md5State = StorageInfo.CalculationState.CALCULATED;
            details.notifyPropertyChanged(13);
            return;
        }
        // Kind 12 lands here; the value must be a Throwable, and its message fills the %s in the
        // log format.
        Object[] args = {((Throwable) value).getMessage()};
        Logger2.log.error("In onError()%s", args);
    }

    @Override
    public final void onActivityResult(Object granted) {
        ScreenInjector screen = (ScreenInjector) this.owner;
        // Only a refusal while no dialog is held creates one, so repeated refusals do not stack
        // dialogs.
        if (!((Boolean) granted) && screen.permDeniedDialog == null) {
            screen.permDeniedDialog = new PermissionDeniedDialog();
            screen.permDeniedDialog.show(screen.getChildFragmentManager(), "perm_denied_dialog");
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText(R.string.movies);
                return;
            case 1:
                tab.setText(R.string.series);
                return;
            // Position 2 and any higher position get the animes title.
            default:
                tab.setText(R.string.animes);
        }
    }
}
