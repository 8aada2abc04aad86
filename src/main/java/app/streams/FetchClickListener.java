/*
 * Loads full details for a featured item when tapped. Kind 0 requests it as a serie; any other
 * kind requests it as a movie with the configured API key. Each request runs on the io scheduler,
 * and its callback receives the handler.
 */
package app.streams;

import android.view.View;

import featured.FeaturedItem;
import schedulers.ResponseMapper;

public final class FetchClickListener implements View.OnClickListener {
    public final int type;
    public final CastDialogController.CastDialogHandler handler;
    public final FeaturedItem item;

    public FetchClickListener(CastDialogController.CastDialogHandler castDialogHandler, FeaturedItem featuredItem, int type) {
        this.type = type;
        this.handler = castDialogHandler;
        this.item = featuredItem;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                CastDialogController.CastDialogHandler castDialogHandler = this.handler;
                FeaturedItem featuredItem = this.item;
                // The id is sent in string form, the upstream request is subscribed on the io
                // scheduler, and SerieDetailsCallback gets the handler to act on the result.
                android.support.v4.media.session.e.e(castDialogHandler.controller.appContainer.getSerie(String.valueOf(featuredItem.getId())).subscribeOn(ResponseMapper.io)).subscribe(new SerieDetailsCallback(castDialogHandler));
                return;
            default:
                CastDialogController.CastDialogHandler castDialogHandler2 = this.handler;
                CastDialogController controller = castDialogHandler2.controller;
                android.support.v4.media.session.e.e(controller.appContainer.getMovie(String.valueOf(this.item.getId()), controller.settingsManager.getSettings().apiKey).subscribeOn(ResponseMapper.io)).subscribe(new OpenMovieDetailsCallback(castDialogHandler2));
                return;
        }
    }
}
