/*
 * Click handler for one option in the player chooser dialog. The constructor that was used fixes
 * the mode, and the mode decides what a click does. The context and settings come through the
 * chain owner.owner.adapter.controller. Both modes hide the dialog after opening the player.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalvobex.ui.manager.SettingsManager;

import java.util.ArrayList;

import videos.EpisodeItem;
import app.ui.ViewUtils;
import model.MediaItem2;
import versioning.StreamLink;

/**
 * Listener para a seleção ação na lista do dialog.
 *
 */
public final class DialogActionClickListener implements View.OnClickListener {

    // region Instance Variables

    public final int mode;
    public final EpisodeListHolder owner;
    public final ArrayList<StreamLink> streamList;
    public final int position;
    public final MediaItem2 media;
    public final Dialog alertDialog;

    // endregion

    public DialogActionClickListener(final EpisodeListHolder owner, final ArrayList<StreamLink> streamList, final int position, final MediaItem2 media, final Dialog alertDialog) {
        // This overload takes the int before the media and selects mode 1, where the int indexes
        // the stream list.
        this.mode = 1;
        this.owner = owner;
        this.streamList = streamList;
        this.position = position;
        this.media = media;
        this.alertDialog = alertDialog;
    }

    /**
     * This overload takes the media before the int and selects mode 0, where the int indexes the
     * media's videos list.
     */
    public DialogActionClickListener(final EpisodeListHolder owner, final ArrayList<StreamLink> streamList, final MediaItem2 media, final int position, final Dialog alertDialog) {
        this.mode = 0;
        this.owner = owner;
        this.streamList = streamList;
        this.media = media;
        this.position = position;
        this.alertDialog = alertDialog;
    }

    // region Dialog Implementation

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                final Context context = owner.owner.adapter.controller.context;
                // Mode 0 always plays the first stream, so an empty list throws
                // IndexOutOfBoundsException.
                final String streamUrl = streamList.get(0).tag;
                final SettingsManager settingsManager = owner.owner.adapter.controller.settingsManager;
                // The cast throws ClassCastException if that entry of getVideos() is not an
                // EpisodeItem.
                final EpisodeItem episode = (EpisodeItem) media.getVideos().get(position);
                ViewUtils.openStreamPlayer(context, streamUrl, media);
                // hide() keeps the Dialog instance alive, while dismiss() would destroy it.
                alertDialog.hide();
                break;
            case 1:
                // Abrir no Web Caster.
                ViewUtils.openWebCaster(owner.owner.adapter.controller.context, streamList.get(position).tag, media);
                alertDialog.hide();
                break;
        }
    }

    // endregion

}
