/*
 * Reacts to a choice in a stream list dialog, either by launching the player at once or by opening
 * a player chooser sheet for the picked stream. The click position indexes the captured streams
 * list. The kind field decides whether the host is cast to AnimeEpisodeHolder (0) or
 * AnimeEpisodeHolderAlt (any other value), and that same split is passed on as kind 0 or 1 to
 * every listener the sheet wires up. The host activity's settings pick the path: player chooser
 * mode 1 builds the sheet, and any other mode calls AnimeDetailsActivity.launchPlayerWithSource
 * with the stream URL, details, season data and media item.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.animes.AnimeEpisodeHolder;
import com.jalvobex.ui.animes.AnimeEpisodeHolderAlt;
import resolver.StreamResolver;
import versioning.StreamLink;
import model.AnimeDetailsModel;
import model.MediaItem2;
import seasons.SeasonData;

import java.util.ArrayList;

/**
 * Holds everything one click needs, captured once in the constructor; onClick only reads these
 * fields, so the same instance can serve repeated clicks.
 */
public final class AnimeStreamDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the AnimeEpisodeHolder branch; every other value falls into the default branch,
     * which casts the host to AnimeEpisodeHolderAlt, so a kind that does not match the host fails
     * with ClassCastException.
     */
    public final int kind;

    public final StreamResolver.AnimeAdapterEvents host;

    /**
     * Raw list whose elements are read as StreamLink; the dialog position passed to onClick must
     * be a valid index into it, or get(which) throws IndexOutOfBoundsException.
     */
    public final ArrayList streams;

    public final AnimeDetailsModel details;

    /**
     * Passed through unchanged to launchPlayerWithSource and EpisodeSourceClickListener; onClick
     * reads nothing from it itself.
     */
    public final SeasonData source;

    public final MediaItem2 series;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is the list position the user tapped in the dialog, and it is reused below as the
        // stream index for every option.
        int kind = this.kind;
        StreamResolver.AnimeAdapterEvents animeAdapterEvents = this.host;
        switch (kind) {
            case 0:
                AnimeEpisodeHolder animeEpisodeHolder = (AnimeEpisodeHolder) animeAdapterEvents;
                // Only mode 1 shows the chooser sheet; any other setting, including 0, goes
                // straight to launchPlayerWithSource.
                int playerMode = animeEpisodeHolder.host.activity.settingsManager.getSettings().getPlayerChooserMode();
                AnimeDetailsActivity animeDetailsActivity = animeEpisodeHolder.host.activity;
                if (playerMode == 1) {
                    Dialog dialog = new Dialog(animeDetailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and the platform requires it to be
                    // requested before setContentView adds content, otherwise it throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // With cancel disabled, back presses and outside taps leave the sheet open, so
                    // bt_close and the option listeners are the only ways out.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
                    tx.a(dialog, params);
                    // The sheet fills the window anchored at the bottom.
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new ExternalCastClickListener(animeEpisodeHolder, this.streams, which, this.details, 0));
                    linearLayout.setOnClickListener(new ActionClickListener4(animeEpisodeHolder, this.streams, which, this.details, dialog, 0));
                    linearLayout2.setOnClickListener(new ActionClickListener5(animeEpisodeHolder, this.streams, which, this.details, dialog, 0));
                    // Only this option also receives the season data and media item, the same
                    // values the direct launch path passes.
                    linearLayout3.setOnClickListener(new EpisodeSourceClickListener(animeEpisodeHolder, this.streams, which, this.details, this.source, this.series, dialog, 0));
                    dialog.show();
                    // The edited layout params are written back after show(); the bottom gravity
                    // and MATCH_PARENT size set above reach the window only through this call.
                    dialog.getWindow().setAttributes(params);
                    // The close button gets a DialogDismissListener of kind 2; the Alt branch uses
                    // kind 3 for the same button.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Example: tapping the third row gives which = 2, so streams.get(2).url is
                    // launched with the captured details, season data and media item.
                    AnimeDetailsActivity.launchPlayerWithSource(animeDetailsActivity, ((StreamLink) this.streams.get(which)).url, this.details, this.source, this.series);
                }
                return;
            default:
                // Same flow as case 0 for the Alt holder, differing only in the host type, the
                // kind 1 handed to child listeners and the close-button kind 3.
                AnimeEpisodeHolderAlt animeEpisodeHolderAlt = (AnimeEpisodeHolderAlt) animeAdapterEvents;
                int playerMode2 = animeEpisodeHolderAlt.host.activity.settingsManager.getSettings().getPlayerChooserMode();
                AnimeDetailsActivity animeDetailsActivity2 = animeEpisodeHolderAlt.host.activity;
                if (playerMode2 == 1) {
                    Dialog dialog2 = new Dialog(animeDetailsActivity2);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_bottom_stream);
                    dialog2.setCancelable(false);
                    WindowManager.LayoutParams params2 = androidx.concurrent.futures.a_2.e(0, dialog2.getWindow());
                    tx.a(dialog2, params2);
                    params2.gravity = Gravity.BOTTOM;
                    params2.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params2.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    ((LinearLayout) dialog2.findViewById(R.id.webCast)).setOnClickListener(new ExternalCastClickListener(animeEpisodeHolderAlt, this.streams, which, this.details, 1));
                    linearLayout4.setOnClickListener(new ActionClickListener4(animeEpisodeHolderAlt, this.streams, which, this.details, dialog2, 1));
                    linearLayout5.setOnClickListener(new ActionClickListener5(animeEpisodeHolderAlt, this.streams, which, this.details, dialog2, 1));
                    linearLayout6.setOnClickListener(new EpisodeSourceClickListener(animeEpisodeHolderAlt, this.streams, which, this.details, this.source, this.series, dialog2, 1));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 3));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params2);
                } else {
                    AnimeDetailsActivity.launchPlayerWithSource(animeDetailsActivity2, ((StreamLink) this.streams.get(which)).url, this.details, this.source, this.series);
                }
                return;
        }
    }

    /**
     * Parameter order differs from field order: details, media item and season data come first,
     * the host fifth and the stream list last, so callers must keep this order exactly.
     */
    public AnimeStreamDialogListener(int i, AnimeDetailsModel animeDetailsModel, MediaItem2 mediaItem2, SeasonData seasonData, StreamResolver.AnimeAdapterEvents animeAdapterEvents, ArrayList arrayList) {
        this.kind = i;
        this.host = animeAdapterEvents;
        this.streams = arrayList;
        this.details = animeDetailsModel;
        this.source = seasonData;
        this.series = mediaItem2;
    }
}
