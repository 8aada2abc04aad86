/*
 * Handles a choice in a list of stream links, where `i` indexes `items`, a list of `StreamLink`.
 * The mode 0 branch reaches the activity through a `SerieDetailsController`; any other mode uses a
 * `SerieLinkOpener`. Both branches then follow the same path: if a cast session exists and passes
 * its `c()` check, the link is cast. Otherwise, stream mode 1 opens a bottom sheet with four
 * player choices bound to the same link, and any other stream mode launches the built-in player
 * directly.
 */
package app.seasons;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity.PlaybackSourceObserver;
import com.jalvobex.ui.seriedetails.SerieDetailsController;
import com.jalvobex.ui.seriedetails.SerieLinkOpener;
import com.google.android.gms.cast.framework.Session;

import resolver.StreamResolver;

import versioning.StreamLink;

import model.AnimeDetailsModel;
import model.MediaItem2;

import seasons.SeasonData;

import app.util.DialogAnimator;

import app.streams.MultiActionClickListener;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.WebCastClickListener;

import java.util.ArrayList;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Mode 0 expects a `SerieDetailsController` and any other mode a `SerieLinkOpener`; a mismatch
     * throws `ClassCastException` on click.
     */
    public final StreamResolver.AnimeAdapterEvents parentListener;
    public final SeasonData streamList;
    /**
     * Holds `StreamLink` entries in the order the dialog shows them, so the clicked index `i` maps
     * directly to one link.
     */
    public final ArrayList items;
    public final AnimeDetailsModel seasonInfo;
    public final MediaItem2 episode;
    /**
     * Also decides which constructor variants and codes the bottom-sheet buttons receive.
     */
    public final int mode;

    public StreamChoiceListener(int mode,AnimeDetailsModel seasonInfo, MediaItem2 episode, SeasonData streamList, StreamResolver.AnimeAdapterEvents parentListener, ArrayList items) {
        this.mode=mode;
        this.parentListener = parentListener;
        this.streamList = streamList;
        this.items = items;
        this.seasonInfo = seasonInfo;
        this.episode=episode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        if(mode==0) {

            SerieDetailsController controller = (SerieDetailsController) parentListener;
            SeasonData streamList = this.streamList;
            ArrayList items = this.items;
            AnimeDetailsModel seasonInfo = this.seasonInfo;
            MediaItem2 episode = this.episode;

            // The controller's `parentHolder` is the single route to the activity, its cast
            // session and the cast method.
            final PlaybackSourceObserver opener = controller.parentHolder;
            Session visibo = opener.activity.castSession;
            // Casting happens only when a session exists and its `c()` check returns true;
            // otherwise playback stays on the device.
            if (visibo != null && visibo.c()) {

                opener.castStream(streamList, ((StreamLink) items.get(i)).url);
            } else {
                SerieDetailsActivity activity = opener.activity;
                // Only stream mode 1 shows the player picker; every other value plays in the
                // built-in player immediately.
                if (activity.settingsManager.getSettings().getStreamMode() == 1) {

                    Dialog dialog = new Dialog(activity);

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    dialog.setContentView(R.layout.dialog_bottom_stream);

                    // Back presses and outside touches are ignored, so the sheet stays until a
                    // button handler hides it.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams wlp = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
                    tx.a(dialog, wlp);
                    // Bottom-anchored and filling the screen; these values take effect only
                    // through `setAttributes` after `show` below.
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc, mxPlayer, easyplexPlayer, webCast;


                    webCast = dialog.findViewById(R.id.webCast);
                    vlc = dialog.findViewById(R.id.vlc);
                    mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);


                    // Every option gets the same link index `i` and this dialog, so whichever
                    // player is picked uses the chosen link and can close the sheet.
                    webCast.setOnClickListener(new WebCastClickListener(controller, streamList, items, i, dialog, 8));
                    vlc.setOnClickListener(new ActionClickListener2(controller, streamList, items, i, dialog));
                    mxPlayer.setOnClickListener(new MultiActionClickListener(controller, streamList, items, i, dialog));
                    // Mode 0 makes `StreamPlayerClickListener` cast its parent to
                    // `SerieDetailsController`, matching this branch.
                    easyplexPlayer.setOnClickListener(new StreamPlayerClickListener(controller, items, i, seasonInfo, streamList, episode, dialog, 0));

                    // The window attributes are applied after `show` so that they override the
                    // values the window had when it opened.
                    dialog.show();


                    View closeBtn;

                    dialog.getWindow().setAttributes(wlp);

                    closeBtn = dialog.findViewById(R.id.bt_close);

                    // Code 18 here and 19 in the other branch are passed to the animator together
                    // with the close view and layout params.
                    DialogAnimator.showDialogWithClick(dialog,18, closeBtn, wlp);

                } else {
                    // Direct launch with the URL of the chosen link, the season info, the stream
                    // list and the episode.
                    SerieDetailsActivity.launchPlayerWithSource(activity, ((StreamLink) items.get(i)).url, seasonInfo, streamList, episode);
                }
            }



        }
        else{


            // Same flow as mode 0, but the parent is a `SerieLinkOpener`, and several buttons use
            // different constructor variants.
            SerieLinkOpener linkOpener = (SerieLinkOpener) parentListener;
            SeasonData streamList = this.streamList;
            ArrayList items = this.items;
            AnimeDetailsModel seasonInfo = this.seasonInfo;
            MediaItem2 episode = this.episode;

        final PlaybackSourceObserver opener = linkOpener.parentHolder;
        Session visibo = opener.activity.castSession;
        if (visibo != null && visibo.c()) {

            opener.castStream(streamList, ((StreamLink) items.get(i)).url);
        } else {
            SerieDetailsActivity activity = opener.activity;
            if (activity.settingsManager.getSettings().getStreamMode() == 1) {

                Dialog dialog = new Dialog(activity);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.dialog_bottom_stream);

                dialog.setCancelable(false);
                WindowManager.LayoutParams wlp = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
                tx.a(dialog, wlp);
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                LinearLayout vlc, mxPlayer, easyplexPlayer, webCast;


                webCast = dialog.findViewById(R.id.webCast);
                vlc = dialog.findViewById(R.id.vlc);
                mxPlayer = dialog.findViewById(R.id.mxPlayer);
                easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);


                webCast.setOnClickListener(new WebCastClickListener(linkOpener, streamList, items, i, dialog, 9));
                // Unlike mode 0, the VLC and MX Player options use the constructors that take
                // `seasonInfo`, with codes 7 and 4, instead of `streamList`.
                vlc.setOnClickListener(new ActionClickListener2(linkOpener, items, i, seasonInfo, dialog, 7));
                mxPlayer.setOnClickListener(new MultiActionClickListener(linkOpener, items, i, seasonInfo, dialog, 4));
                // Mode 1 makes `StreamPlayerClickListener` cast its parent to `SerieLinkOpener`,
                // matching this branch.
                easyplexPlayer.setOnClickListener(new StreamPlayerClickListener(linkOpener, items, i, seasonInfo, streamList, episode, dialog, 1));

                dialog.show();


                View closeBtn;

                dialog.getWindow().setAttributes(wlp);

                closeBtn = dialog.findViewById(R.id.bt_close);

                DialogAnimator.showDialogWithClick(dialog,19, closeBtn, wlp);

            } else {
                // Plays the chosen link immediately when the stream mode is anything other than 1.
                SerieDetailsActivity.launchPlayerWithSource(activity, ((StreamLink) items.get(i)).url, seasonInfo, streamList, episode);

            }

        }

    }
    }
}
