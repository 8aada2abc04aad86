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

import app.streams.MultiActionClickListener;
import app.ui.handlers.DialogActionListener2;
import app.ui.handlers.DismissDialogClickListener;
import app.ui.handlers.ItemActionClickListener;
import model.AnimeDetailsModel;
import model.MediaItem2;
import versioning.StreamLink;

/**
 An implementation of the {@link DialogInterface.OnClickListener} interface, handling clicks on items in a quality selection dialog.

 The chosen quality is cast when a cast session is connected; otherwise the player chooser is shown or playback starts directly.
 */
public final class CastQualityDialogListener implements DialogInterface.OnClickListener {

    /**
     The AnimeEntryHolder instance that owns this listener.
     */
    public final AnimeEntryHolder callback;

    /**
     The CastSession instance to use for casting the video stream.
     */
    public final CastSession session;

    /**
     The list of available quality options.
     */
    public final ArrayList items;

    /**
     The MediaItem2 instance to be played.
     */
    public final MediaItem2 server;

    /**
     The AnimeDetailsModel instance associated with the media item.
     */
    public final AnimeDetailsModel settings;


    /**
     * index is the clicked row. Because labels follow items order, it also selects the StreamLink
     * in options.
     */
    @Override
    public void onClick(DialogInterface dialog, int index) {
        ArrayList options = this.items;
        MediaItem2 data = this.server;
        AnimeDetailsModel details = this.settings;
        AnimeEntryHolder resolveCallback = this.callback;
        PagingController.AnimeEntryAdapter.AnimeEntryItemHolder dataCallback = resolveCallback.owner;
        CastSession session = this.session;

        // Casting wins over the player setting whenever session is non-null and c() returns true.
        if (session != null && session.c()) {

                // Casts the quality the user picked, not the first link.
                PagingController.AnimeEntryAdapter.castStream(dataCallback.adapter,session, ((StreamLink) options.get(index)).tag, data);


        } else {

            // Setting 1 shows the player chooser. Any other value plays the chosen link directly.
            int i = dataCallback.adapter.controller.settingsManager.getSettings().getPlayerChoice();


            if (i == 1) {


                // player chooser shown as a full-size bottom dialog
                final Dialog dialog2 = new Dialog(dataCallback.adapter.controller.context);
                WindowManager.LayoutParams l = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                tx.a(dialog2, l);

                l.gravity = Gravity.BOTTOM;
                l.width = WindowManager.LayoutParams.MATCH_PARENT;
                l.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                LinearLayout mxplayer = dialog2.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout webPlayer = dialog2.findViewById(R.id.webCast);


                // Every chooser entry carries the clicked index, so the picked quality is kept
                // whichever player is then chosen.
                vlc.setOnClickListener(new MultiActionClickListener(resolveCallback, options, index, data, dialog2,5));
                mxplayer.setOnClickListener(new ItemActionClickListener(resolveCallback, options, index, data, dialog2,5));

                webPlayer.setOnClickListener(new DialogActionListener2(resolveCallback, options, index, data, dialog2,6));
                // This constructor fixes arrayIndex to 0, so a click plays options at index with
                // position 0.
                easyplexPlayer.setOnClickListener(new EasyplexClickListener(resolveCallback, data, details,options, index, dialog2));
                dialog2.show();
                dialog2.getWindow().setAttributes(l);


                (dialog2.findViewById(R.id.bt_close)).setOnClickListener(new DismissDialogClickListener(dialog2,13));
                dialog2.show();
                dialog2.getWindow().setAttributes(l);


            } else {

                // Movie items always start at position 0, the same as EasyplexClickListener's
                // movie branch.
                int position = 0;
                String tag = ((StreamLink) options.get(index)).tag;

                PagingController.AnimeEntryAdapter.playStream(dataCallback.adapter,data, position,details, tag);



            }

        }
    }

    public CastQualityDialogListener(AnimeEntryHolder callback, CastSession session, ArrayList items, MediaItem2 server, AnimeDetailsModel settings) {
        this.callback = callback;
        this.session = session;
        this.items = items;
        this.server = server;
        this.settings = settings;
    }
}
