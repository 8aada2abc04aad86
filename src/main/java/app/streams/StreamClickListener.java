/*
 * Starts loading playback data for a featured item when a view is clicked, using the item's id
 * turned into a string. Kind 0 requests stream links and passes the result to StreamLinkCallback.
 * Any other kind goes through the anime repository, with Schedulers.io and the Android main-thread
 * scheduler passed along, to PlaybackRouteCallback.
 */
package app.streams;

import android.view.View;
import android.widget.Toast;

import com.jalvobex.R;
import featured.FeaturedItem;

public final class StreamClickListener implements View.OnClickListener {
    public final int kind;
    public final CastDialogController.CastDialogHandler host;
    public final FeaturedItem source;

    public void onClick(View v) {
        int kind = this.kind;
        FeaturedItem source = this.source;
        CastDialogController.CastDialogHandler host = this.host;
        switch (kind) {
            case 0:
             CastDialogController controller = host.controller;
                            // When login is required (setting value 1) and there is no auth token,
                            // only a toast is shown and nothing is requested. A token, or any
                            // other setting value, lets the request go ahead.
                            if (controller.settingsManager.getSettings().getLoginRequired() == 1 && controller.billingManager.getAuthInfo().getToken() == null) {
                                Toast.makeText(controller.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                            } else {
                                android.support.v4.media.session.e.e(controller.appContainer.fetchByLanguage(String.valueOf(source.getId())).h(io.reactivex.rxjava3.schedulers.Schedulers.io())).d(new StreamLinkCallback(host));
                            }
                break;
            default:
                host.controller.animeRepository.fetchWithSettings(String.valueOf(source.getId())).h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new PlaybackRouteCallback(host));
        }

    }

    public StreamClickListener(CastDialogController.CastDialogHandler host, FeaturedItem source, int k) {
        this.kind = k;
        this.host = host;
        this.source = source;
    }
}
