package app.stream.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ui.handlers.ServerOptionClickListener;
import app.ui.handlers.DialogDismissListener2;
import app.ui.handlers.DialogActionClickListener;
import app.ui.handlers.PlayerLaunchClickListener;
import model.AnimeDetailsModel;
import model.MediaItem2;
import resolver.StreamResolver;
import versioning.StreamLink;

/**
 * This class implements the {@link StreamResolver.AnimeAdapterEvents} interface
 * to handle resolved streams of a media item.
 * The {@link #onLinks(ArrayList, boolean)} method is called after the
 * stream resolution is complete.
 * The {@link #onFailure()} method is called when an error occurs during the
 * stream resolution process.
 * The {@link #owner} object is used to connect the resolved streams to the
 * {@link PagingController.AnimeEntryAdapter} class.
 * The {@link #session} object is used to access the current cast session.
 * The {@link #video} object is the current video item to be played.
 */
public final class AnimeEntryHolder implements StreamResolver.AnimeAdapterEvents {
    public final PagingController.AnimeEntryAdapter.AnimeEntryItemHolder owner;
    public final CastSession session;
    public final MediaItem2 video;



    /**
     * This method is called after the stream resolution is complete.
     * It shows a dialog to choose between different qualities of the stream
     * if the {@code x} parameter is true.
     * If {@code x} is false, the stream is launched immediately.
     *
     * @param items list of stream links resolved for the current video item
     * @param x the boolean parameter that determines whether to show the dialog
     *           or launch the stream immediately
     */
    @Override
    public void onLinks(ArrayList<StreamLink> items, boolean x) {

        // true means the user picks a quality in a dialog. false means the first link is used
        // without asking.
        if (x) {
            // x is true

            if (items != null) {
                // Labels keep list order, so the row CastQualityDialogListener receives indexes
                // the same items list.
                CharSequence[] options = new CharSequence[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    options[i] = items.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.adapter.controller.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.adapter.controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                CastSession cs = this.session;
                MediaItem2 mi = this.video;
                // Details are read from owner when results arrive. This class keeps no copy of its
                // own.
                AnimeDetailsModel details =  this.owner.details;
                builder.setItems(options, new CastQualityDialogListener(this, cs, items, mi,details));
                builder.show();

            } else {

                // A null list only shows a toast, and no dialog is built.
                Toast.makeText(owner.adapter.controller.context, "NULL", Toast.LENGTH_SHORT).show();


            }

        } else {

            // x is false

            MediaItem2 data = video;
            CastSession session = this.session;

            // Casting wins over the player setting whenever session is non-null and c() returns
            // true.
            if (session != null && session.c()) {

                // Only the first link is cast. items must hold at least one entry here.
                PagingController.AnimeEntryAdapter.castStream(owner.adapter,session, items.get(0).tag, data);

            } else {


                // Setting 1 shows the player chooser. Any other value goes straight to playStream.
                int player = this.owner.adapter.controller.settingsManager.getSettings().getPlayerChoice();

                if (player == 1) {


                    // player chooser shown as a full-size bottom dialog
                    final Dialog dialog = new Dialog(this.owner.adapter.controller.context);
                    WindowManager.LayoutParams l = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    tx.a(dialog, l);

                    // Bottom gravity with MATCH_PARENT width and height makes the chooser fill the
                    // screen from the bottom.
                    l.gravity = Gravity.BOTTOM;
                    l.width = WindowManager.LayoutParams.MATCH_PARENT;
                    l.height = WindowManager.LayoutParams.MATCH_PARENT;

                    // These ids must exist in dialog_bottom_stream. A missing one returns null,
                    // and the listener call on it throws.
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webPlayer = dialog.findViewById(R.id.webCast);

                            MediaItem2 mi = this.video;

                    // Each entry gets this holder, the links, the video and the dialog, so it can
                    // launch playback and then hide the dialog.
                    vlc.setOnClickListener(new ServerOptionClickListener(this, items, mi, dialog, 4));

                    MediaItem2 item = this.video;
        mxPlayer.setOnClickListener(new PlayerLaunchClickListener(this, items, item, dialog, 4));


                    MediaItem2 videoItem = this.video;
                    webPlayer.setOnClickListener(new DialogActionClickListener(this, items,videoItem , dialog, 9));

                            MediaItem2 i = this.video;

                            AnimeDetailsModel view = this.owner.details;
        // The in-app entry receives owner's details, read at this moment.
        easyplexPlayer.setOnClickListener(new EasyplexClickListener(this,i,view, items, 0, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(l);

                    (dialog.findViewById(R.id.bt_close)).setOnClickListener(new DialogDismissListener2(dialog,16));

                    dialog.show();
                    dialog.getWindow().setAttributes(l);


                } else {
                    String tag = items.get(0).tag;
                    // Movie items always start at position 0, with the first link and owner's
                    // details.
                    PagingController.AnimeEntryAdapter.playStream(owner.adapter,data,0, owner.details, tag);

                }
            }

        }


    }

    /**
     * This method is called when an error occurs during the stream resolution process.
     * It displays an error message to the user.
     */
    @Override
    public void onFailure() {
        // A failed resolution only shows a toast. No dialog or playback follows.
        Toast.makeText(owner.adapter.controller.context, "Error", Toast.LENGTH_SHORT).show();

    }

    public AnimeEntryHolder(PagingController.AnimeEntryAdapter.AnimeEntryItemHolder owner, CastSession session, MediaItem2 server) {
        this.owner = owner;
        this.session = session;
        this.video = server;
    }
}
