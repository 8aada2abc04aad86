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
import app.ui.handlers.DismissDialogClickListener;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ItemActionClickListener;
import model.AnimeDetailsModel;
import seasons.SeasonData;
import versioning.StreamLink;

/**
 * An implementation of the {@link DialogInterface.OnClickListener} interface that handles clicks
 * on items in the quality selection dialog of a season. The selected quality is cast when a cast
 * session is connected; otherwise the player chooser is shown or playback starts directly.
 */
public final class CastStreamDialogListener implements DialogInterface.OnClickListener {

    /**
     * The QualitySelectCallback instance associated with this listener.
     */
    public final QualitySelectCallback callback;

    /**
     * The SeasonData instance representing the selected season.
     */
    public final SeasonData season;

    /**
     * The ArrayList of available quality items.
     */
    public final ArrayList items;

    /**
     * The AnimeDetailsModel instance associated with the media being played.
     */
    public final AnimeDetailsModel settings;

    /**
     * The position passed on to the stream launcher.
     */
    public final int position;



    /**
     * index is the clicked row of the quality dialog and selects the StreamLink in items.
     */
    @Override
    public void onClick(DialogInterface dialog, int index) {
        SeasonData season = this.season;
        ArrayList options = this.items;
        AnimeDetailsModel details =  this.settings;
        int adapterPosition = this.position;
        PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt resolveCallback = this.callback.resolveHolder;
        // The session is obtained at click time from the context, not held in a field.
        CastSession session = androidx.activity.e.f(resolveCallback.adapter.controller.context);
        PagingController.AnimeEntryAdapter dataCallback = resolveCallback.adapter;

        // Casting wins over the player setting whenever session is non-null and c() returns true.
        if (session != null && session.c()) {

            // Casts the chosen quality together with the cover image view and details.
            PagingController.launchCast(dataCallback.controller, season, ((StreamLink) items.get(index)).tag, session, adapterPosition, details);


        } else {

            int i = dataCallback.controller.settingsManager.getSettings().getPlayerChoice();


            // Setting 1 shows the player chooser. Any other value plays the chosen link directly.
            if (i == 1) {


                // player chooser shown as a full-size bottom dialog
                final Dialog dialog2 = new Dialog(dataCallback.controller.context);
                WindowManager.LayoutParams l = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                tx.a(dialog2, l);

                // Bottom gravity with MATCH_PARENT width and height makes the chooser fill the
                // screen from the bottom.
                l.gravity = Gravity.BOTTOM;
                l.width = WindowManager.LayoutParams.MATCH_PARENT;
                l.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout webPlayer = dialog2.findViewById(R.id.webCast);


                // Every entry carries the clicked index, so the chosen quality is kept whichever
                // player is picked.
                vlc.setOnClickListener(new ActionClickListener2(callback, options, index, season, dialog2, 9));
                mxPlayer.setOnClickListener(new MultiActionClickListener(callback, options, index, season, dialog2, 6));
                webPlayer.setOnClickListener(new ItemActionClickListener(callback, options, index, season, dialog2, 6));
                // The in-app entry gets both the adapter position and the chosen index, so it
                // plays the selected link.
                easyplexPlayer.setOnClickListener(new ServerPickClickListener(callback, season, details, adapterPosition, options, index, dialog2));

                dialog2.show();
                dialog2.getWindow().setAttributes(l);


                (dialog2.findViewById(R.id.bt_close)).setOnClickListener(new DismissDialogClickListener(dialog2, 4));
                dialog2.show();
                dialog2.getWindow().setAttributes(l);


            } else {

                // Direct play keeps the adapter position and the chosen link.
                PagingController.AnimeEntryAdapter.playStream(dataCallback,season,details, adapterPosition, ((StreamLink) options.get(index)).tag);
            }
        }






    }

    /**
     * The argument beiter is stored as position and passed on unchanged to the stream launcher.
     */
    public CastStreamDialogListener(QualitySelectCallback callback, SeasonData existingSeason, ArrayList m, AnimeDetailsModel details, int beiter) {
        this.callback = callback;
        this.season = existingSeason;
        this.items = m;
        this.settings = details;
        this.position = beiter;
    }
}
