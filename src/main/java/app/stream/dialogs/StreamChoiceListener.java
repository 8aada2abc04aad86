/*
 * Reacts to a row chosen in a server dialog, where which indexes the stream items of the season's
 * first episode. It first copies that item's non-empty subtitle and audio URLs into static
 * AdConfig fields, then routes by item type. Embed items open EmbedActivity with the link. Items
 * of link type 1 go to a fresh StreamResolver whose callback is a ResolverCallback. The rest go to
 * the bottom player sheet or straight to playDirect, depending on the player setting.
 * launchActivity starts an activity on the given context unless the intent is null.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.safedk.android.utils.Logger;

import app.ui.AdConfig;
import episodes.Episode;
import episodes.StreamItem;
import app.favourites.DismissClickListener;
import app.ui.handlers.DialogActionListener2;
import seasons.SeasonData;
import model.AnimeDetailsModel;
import resolver.StreamResolver;
import app.seasons.DialogActionClickListener;
import app.seasons.DialogActionListener;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final SeasonData streamInfo;
    public final AnimeDetailsModel playerConfig;
    public final PagingController.AnimeEntryAdapter.ServerPlayHandlerItem holder;


    public StreamChoiceListener(
            PagingController.AnimeEntryAdapter.ServerPlayHandlerItem serverPlayHandlerItem,
            SeasonData streamInformation,
            AnimeDetailsModel animeDetailsModel) {
        this.holder = serverPlayHandlerItem;
        this.streamInfo = streamInformation;
        this.playerConfig = animeDetailsModel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final AnimeDetailsModel player = playerConfig;
        final PagingController.AnimeEntryAdapter.ServerPlayHandlerItem holder = this.holder;
        final SeasonData stream = streamInfo;
        // Every step below reads episode 0, item which, so the season needs at least one episode
        // and which must lie within that episode's item list.
        if (((StreamItem) ((Episode) stream.getEpisodes().get(0)).getStreamItems().get(which)).getSubtitleUrl() != null &&
                !((StreamItem) ((Episode) stream.getEpisodes().get(0)).getStreamItems().get(which)).getSubtitleUrl().isEmpty()) {
            // Set only when non-empty, so a null or empty value leaves the previous static value
            // in place for the next playback.
            AdConfig.subtitleUrl = ((StreamItem) ((Episode) stream.getEpisodes().get(0)).getStreamItems().get(which)).getSubtitleUrl();
        }
        if (((StreamItem) ((Episode) stream.getEpisodes().get(0)).getStreamItems().get(which)).getAudioUrl() != null
                && !((StreamItem) ((Episode) stream.getEpisodes().get(0)).getStreamItems().get(which)).getAudioUrl().isEmpty()) {
            AdConfig.audioUrl = ((StreamItem) ((Episode) stream.getEpisodes().get(0)).getStreamItems().get(which)).getAudioUrl();
        }

        // Type 1 opens in EmbedActivity with the raw link as the link extra, skipping both
        // resolving and player choice.
        if (((StreamItem) ((Episode) stream.getEpisodes().get(0)).getStreamItems().get(which)).getType() == 1) {
            Intent intent = new Intent(holder.adapter.controller.context, EmbedActivity.class);
            intent.putExtra("link", ((StreamItem) ((Episode) stream.getEpisodes().get(0)).getStreamItems().get(which)).getLink());
            launchActivity(holder.adapter.controller.context, intent);
        } else {
            // Link type 1 is resolved before playing, while other types play from the raw link.
            if (((StreamItem) ((Episode) stream.getEpisodes().get(0)).getStreamItems().get(which)).getLinkType() == 1) {
                // A new resolver is created for each choice and stored on the controller,
                // replacing any earlier one; the key, URL and callback below apply to this
                // instance.
                holder.adapter.controller.resolver = new StreamResolver(holder.adapter.controller.context);
                SettingsManager settings = holder.adapter.controller.settingsManager;
                // The static extractor key is replaced only when an API key is set and the b_2.n
                // check on the settings is false; otherwise the earlier key stays.
                if (settings.getSettings().getApiKey() != null && !androidx.concurrent.futures.b_2.n(settings)) {
                    StreamResolver.extractorKey = android.support.v4.media.session.f.c(settings, holder.adapter.controller.resolver);
                }
                // The static current URL is taken from AdConfig.serverUrl before resolving starts.
                StreamResolver.currentUrl = AdConfig.serverUrl;
                // Assigned before resolve is called; ResolverCallback keeps which as its
                // startIndex and uses it as the playback position.
                holder.adapter.controller.resolver.callback = new ResolverCallback(holder, stream, player, which);
                holder.adapter.controller.resolver.resolve(((StreamItem) ((Episode) stream.getEpisodes().get(0)).getStreamItems().get(which)).getLink());
            } else {
                if (holder.adapter.controller.settingsManager.getSettings().getPlayerChoice() == 1) {

                    Dialog dialog2 = new Dialog(holder.adapter.controller.context);
                    WindowManager.LayoutParams lp = androidx.concurrent.futures.a_2.e(0,
                            androidx.activity.e.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    tx.a(dialog2, lp);
                    lp.gravity = Gravity.BOTTOM;
                    // The sheet fills the window.
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog2.findViewById(R.id.webCast);

                    // Each option receives the holder, the season and the chosen row, so it can
                    // read the same stream item again.
                    vlc.setOnClickListener(new DialogActionListener(holder, stream, which, dialog2, 2));
                    mxPlayer.setOnClickListener(new ServerOptionClickListener(holder, stream, which, dialog2, 1));
                    webCast.setOnClickListener(new DialogActionClickListener(holder, stream, which, dialog2, 2));
                    easyplexPlayer.setOnClickListener(new DialogActionListener2(holder, stream, player, which, dialog2, 7));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(lp);
                    View dismiss = dialog2.findViewById(R.id.bt_close);

                    dismiss.setOnClickListener(new DismissClickListener(dialog2, 6));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(lp);


                } else {
                    // Unresolved items play their raw link at position which.
                    PagingController.AnimeEntryAdapter.playDirect(holder.adapter, stream, player,
                            which, ((StreamItem) ((Episode) stream.getEpisodes().get(0)).getStreamItems().get(which)).getLink());
                }
            }
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void launchActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
