/*
 * Runs one watchlist database change for the cast dialog controller's current watchlistItem: kind
 * 0 inserts it through the DAO, and any other kind removes it through the container.
 */
package app.streams;

import io.reactivex.rxjava3.functions.Action;
import repository.AppContainer;

public final class WatchlistRunnable implements Action {
    public final int type;
    public final CastDialogController.CastDialogHandler handler;

    public WatchlistRunnable(CastDialogController.CastDialogHandler castDialogHandler, int type) {
        this.type = type;
        this.handler = castDialogHandler;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                CastDialogController.CastDialogHandler castDialogHandler = this.handler;
                AppContainer container = castDialogHandler.controller.appContainer;
                // The item is read from the controller when run executes, so it must be assigned
                // before the action is scheduled.
                container.dao.insert(castDialogHandler.controller.watchlistItem);
                return;
            default:
                CastDialogController castDialogController = this.handler.controller;
                castDialogController.appContainer.removeEntry(castDialogController.watchlistItem);
                return;
        }
    }
}
