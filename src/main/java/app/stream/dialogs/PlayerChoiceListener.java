/*
 * Handles the pick of a stream in the stream list dialog, where which indexes streamList. With a
 * cast session whose c() is true, the stream goes to the cast device. Otherwise the player type
 * setting decides between playing at once and showing a bottom dialog of player choices. Each
 * option in that dialog gets its own listener carrying the same stream list, which, media and
 * episode position.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import app.streams.ActionClickListener;
import app.ui.handlers.DialogDismissListener2;
import model.AnimeDetailsModel;
import model.MediaItem2;
import versioning.StreamLink;

/**
 * Listener para a seleção dos players.
 *
 */
public final class PlayerChoiceListener implements DialogInterface.OnClickListener {

    // region Instance Variables

    public final EpisodeListHolder owner;
    public final CastSession castSession;
    public final ArrayList<StreamLink> streamList;
    public final MediaItem2 media;
    public final int position;
    public final AnimeDetailsModel item;

    // endregion

    public PlayerChoiceListener(final EpisodeListHolder owner, final CastSession castSession, final ArrayList<StreamLink> streamList, final MediaItem2 media, final int position, final AnimeDetailsModel item) {
        this.owner = owner;
        this.castSession = castSession;
        this.streamList = streamList;
        this.media = media;
        this.position = position;
        this.item = item;
    }

    // region Dialog Implementation

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // A null session, or one where c() is false, takes the local playback path.
        if (castSession != null && castSession.c()) {
            AnimeEntryAdapter.castStream(owner.owner.adapter, castSession, streamList.get(which).tag, media);
        } else {
            // Player type 1 shows the chooser. Any other value plays the chosen stream directly.
            if (owner.owner.adapter.controller.settingsManager.getSettings().getPlayerType() == 1) {
                // Mostra o diálogo com as opções de gerenciadores de players.
                final Dialog playerDialog = new Dialog(owner.owner.adapter.controller.context);
                // The findViewById calls below expect the views of R.layout.dialog_bottom_stream,
                // which is passed in here together with the new dialog.
                final WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0,
                        androidx.activity.e.d(playerDialog, 1, R.layout.dialog_bottom_stream, false));
                tx.a(playerDialog, layoutParams);
                // Gravity and full-size width and height are set on the params object, which is
                // applied to the window after show().
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                // Abrir no player VLC.
                final LinearLayout vlcPlayer = playerDialog.findViewById(R.id.vlc);
                // which selects the stream and position selects the episode, the same pair given
                // to every option below.
                vlcPlayer.setOnClickListener(new ActionClickListener(owner, streamList, which, media, position, playerDialog));

                // Abrir no player MX Player.
                final LinearLayout mxPlayer = playerDialog.findViewById(R.id.mxPlayer);
                mxPlayer.setOnClickListener(new ListItemClickListener(owner, streamList, which, media, position, playerDialog));

                // Abrir no Web Caster.
                final LinearLayout browser = playerDialog.findViewById(R.id.webCast);
                // Putting which before media selects the web caster mode of
                // DialogActionClickListener, so which indexes the stream list there.
                browser.setOnClickListener(new DialogActionClickListener(owner, streamList, which, media, playerDialog));

                // Abrir no EasyPlex.
                final LinearLayout easyPlayer = playerDialog.findViewById(R.id.easyplexPlayer);
                // Only the EasyPlex option also receives the anime details item.
                easyPlayer.setOnClickListener(new QualityItemClickListener(owner, media, position, item, streamList, which, playerDialog));

                playerDialog.show();
                // The edited params are applied to the window once the dialog is showing.
                playerDialog.getWindow().setAttributes(layoutParams);

                // The close button gets a DialogDismissListener2 built with this dialog and 15.
                playerDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(playerDialog, 15));

                playerDialog.show();
                playerDialog.getWindow().setAttributes(layoutParams);
            } else {
                // Direct play passes the chosen stream's tag along with the media, episode
                // position and item.
                AnimeEntryAdapter.playStream(owner.owner.adapter, media, position, item, streamList.get(which).tag);
            }
        }
    }

    // endregion

}
