/*
 * Click listener whose kind decides how link and media are cast before one of two ViewUtils caster
 * helpers is called with the dialog's context; the dialog is hidden afterwards.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.ViewUtils;
import episodes.Episode;
import model.MediaItem2;
import seasons.SeasonData;
import versioning.StreamLink;

/**
 * The "Web Video Caster" row of the player chooser sheet: hands the chosen link to the web caster
 * app (or its store page) and hides the sheet. The kind says what the other fields hold:
 * 0 an episode's resolved links, 3 a movie's direct link, 4 a movie's resolved links,
 * 8 and 9 a series episode's resolved links with the index of the chosen one.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object link;
    public final Object media;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    /**
     * This five-argument constructor takes link before media, the reverse of the six-argument one,
     * and fixes index at 0; swapping them at a call site breaks the casts in onClick.
     */
    public WebCastClickListener(Object owner, Object link, Object media, Dialog dialog, int kind) {
        this(owner, media, link, 0, dialog, kind);
    }

    public WebCastClickListener(Object owner, Object media, Object link, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.media = media;
        this.link = link;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Kinds 0 and 4 always use the first resolved link, so index is not read for them.
                ViewUtils.startWebcaster(dialog.getContext(), ((StreamLink) ((ArrayList) link).get(0)).url, (Episode) media);
                break;
            case 3:
                ViewUtils.openWebCaster(dialog.getContext(), (String) link, (MediaItem2) media);
                break;
            case 4:
                ViewUtils.openWebCaster(dialog.getContext(), ((StreamLink) ((ArrayList) link).get(0)).url, (MediaItem2) media);
                break;
            // Every kind other than 0, 3 and 4 lands here, so an unknown kind is treated as series
            // playback, and its casts fail if the fields hold other types.
            default:
                // 8 and 9: the season data holds the one episode being played.
                Episode episode = ((SeasonData) media).getEpisodes().get(0);
                ViewUtils.startWebcaster(dialog.getContext(), ((StreamLink) ((ArrayList) link).get(index)).url, episode);
                break;
        }
        dialog.hide();
    }
}
