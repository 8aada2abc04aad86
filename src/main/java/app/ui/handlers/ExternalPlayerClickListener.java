/*
 * Click listener that plays a movie's first resolved link through ViewUtils.openInMxPlayer, using
 * the context of the owning cast dialog's controller, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.streams.CastDialogController;
import app.ui.ViewUtils;
import model.MediaItem2;
import versioning.StreamLink;

/**
 * The MX Player row of the player chooser shown after a slider item's links are resolved (kind 1):
 * opens the first resolved link in MX Player and hides the sheet.
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final CastDialogController.CastDialogHandler.CastDialogFactory owner;
    public final ArrayList<StreamLink> links;
    public final MediaItem2 movie;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public ExternalPlayerClickListener(CastDialogController.CastDialogHandler.CastDialogFactory owner, ArrayList<StreamLink> links, MediaItem2 movie, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.movie = movie;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Plays links.get(0); an empty list throws IndexOutOfBoundsException, and the dialog then
        // stays shown.
        ViewUtils.openInMxPlayer(owner.handler.controller.context, links.get(0).url, movie);
        // hide keeps the dialog object so it can be shown again, unlike dismiss.
        dialog.hide();
    }
}
