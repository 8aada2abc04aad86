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

import app.ui.handlers.DialogActionListener;
import app.ui.handlers.DialogActionListener2;
import app.ui.handlers.DialogDismissListener;
import model.AnimeDetailsModel;
import model.MediaItem2;
import resolver.StreamResolver;
import versioning.StreamLink;

/**
 * The EpisodeListHolder class implements the AnimeAdapterEvents interface for handling loaded video qualities and load errors.
 * It provides a callback mechanism for the StreamResolver class to retrieve and process video URLs and quality information.
 * <p>
 *
 * @see StreamResolver.AnimeAdapterEvents
 */
public final class EpisodeListHolder implements StreamResolver.AnimeAdapterEvents {


    /**
     * The StreamClickCallback instance used to handle stream launch events.
     */
    public final PagingController.AnimeEntryAdapter.AnimeEntryItemHolder owner;

    /**
     * The current cast session.
     */
    public final CastSession session;

    /**
     * The media item to be played.
     */
    public final MediaItem2 server;

    /**
     * The position passed on to the stream launcher.
     */
    public final int position;

    /**
     * The AnimeDetailsModel instance associated with the media item.
     */
    public final  AnimeDetailsModel settings;



    /**
     * Called when video qualities are loaded.
     *
     * @param items   A list of StreamLink objects representing the available video qualities.
     * @param x       Whether the user picks a quality from a dialog.
     */
    @Override
    public void onLinks(ArrayList<StreamLink> items, boolean x) {

        // true means the user picks a quality in a dialog. false means the first link is used
        // without asking.
        if (x) {
            // x is true


            if (items != null) {
                // Labels are built in list order, so the row index the dialog reports also indexes
                // items in PlayerChoiceListener.
                CharSequence[] options = new CharSequence[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    options[i] = items.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.adapter.controller.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.adapter.controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                CastSession cs = this.session;
                MediaItem2 mi = this.server;
                int position = this.position;
                AnimeDetailsModel settings = this.settings;
                // The listener gets this same items list, so a clicked row maps back to its
                // StreamLink.
                builder.setItems(options, new PlayerChoiceListener(this, cs, items, mi, position, settings));
                builder.show();

            } else {

                // A null list only shows a toast, and no dialog is built.
                Toast.makeText(owner.adapter.controller.context, "NULL", Toast.LENGTH_SHORT).show();


            }

        } else {

            // x is false

            MediaItem2 data = server;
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

                    // These ids must exist in dialog_bottom_stream. A missing one makes
                    // findViewById return null, and the setOnClickListener call below throws.
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webPlayer = dialog.findViewById(R.id.webCast);

                    MediaItem2 mi = this.server;
                    int position = this.position;
                    // Each chooser entry gets this holder, the links and the dialog, so it can
                    // play and then hide the dialog itself.
                    vlc.setOnClickListener(new DialogActionListener2(this, items, mi, position, dialog, 5));

                    MediaItem2 item = this.server;
                    int pos = this.position;
                    mxPlayer.setOnClickListener(new DialogActionClickListener(this, items, item, pos, dialog));
                    MediaItem2 videoItem = this.server;

                    webPlayer.setOnClickListener(new DialogActionListener(this, items,videoItem , dialog, 9));

                    MediaItem2 i = this.server;
                    int f = this.position;
                    AnimeDetailsModel view = this.settings;

                    // The in-app entry always plays the first link, with this holder's position
                    // and settings.
                    easyplexPlayer.setOnClickListener(new StreamSourceClickListener(this,i, f,view, items, dialog));


                    dialog.show();
                    dialog.getWindow().setAttributes(l);

                    (dialog.findViewById(R.id.bt_close)).setOnClickListener(new DialogDismissListener(dialog,17));

                    dialog.show();
                    dialog.getWindow().setAttributes(l);


                } else {
                    // Without the chooser, playback starts with the first link.
                    String tag = items.get(0).tag;
                    PagingController.AnimeEntryAdapter.playStream(owner.adapter,data,position,settings, tag);

                }
            }

        }


    }


    /**
     * Constructs a new EpisodeListHolder instance.
     *
     * @param owner    The StreamClickCallback that launched the stream.
     * @param session  The CastSession object used for casting the stream.
     * @param data     The MediaItem2 object representing the stream.
     * @param position The position passed on to the stream launcher.
     * @param details  The AnimeDetailsModel object associated with the stream.
     */
    public EpisodeListHolder(PagingController.AnimeEntryAdapter.AnimeEntryItemHolder owner, CastSession session,MediaItem2 data, int position, AnimeDetailsModel details) {
        // position and details are kept only to be passed on to the stream launcher.
        this.owner = owner;
        this.session = session;
        this.server = data;
        this.position = position;
        this.settings = details;
    }


    /**
     * This method is called when an error occurs while loading the qualities.
     * It displays a Toast message with the string "Error".
     */
    @Override
    public void onFailure() {

        // A failed load only shows a toast. No dialog is opened.
        Toast.makeText(owner.adapter.controller.context, "Error", Toast.LENGTH_SHORT).show();

    }
}
