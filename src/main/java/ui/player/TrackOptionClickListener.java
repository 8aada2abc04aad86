/*
 * Handles a click in a choice dialog, with the branch chosen by type. Type 0 treats owner as a
 * Cast, items as Float speeds and options as their labels; it sets the player speed, updates the
 * speed text and closes the dialog. Any other type treats the three objects as a list item holder,
 * season data and details model, and launches the clicked stream of the first episode. That stream
 * goes to an embed screen, a stream resolver, a player-choice sheet or direct playback, depending
 * on the stream and the settings.
 */
package ui.player;

import app.player2.PlayerStateController;
import uicontroller.PlayerUiController;
import app.seasons.DialogActionClickListener;
import app.stream.dialogs.PagingController;
import app.stream.dialogs.QualitySelectCallback;
import app.stream.dialogs.ServerOptionClickListener;
import app.ui.AdConfig;
import app.ui.handlers.ActionClickListener4;
import app.ui.handlers.DismissDialogClickListener;
import app.ui.handlers.ExternalCastClickListener;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.media.session.f;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.e;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.safedk.android.utils.Logger;

import seasons.SeasonData;

import model.AnimeDetailsModel;

import resolver.StreamResolver;

import java.util.ArrayList;

public final class TrackOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for a speed change, any other value for a stream launch.
     */
    public final int type;
    /**
     * The next three are untyped so one class serves both branches; onClick casts each to the type
     * its branch needs, so a mismatched set throws ClassCastException.
     */
    public final Object owner;
    public final Object items;
    public final Object options;

    public TrackOptionClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.owner = obj;
        this.items = obj2;
        this.options = obj3;
    }

    // type 0 applies a playback speed; any other type starts the chosen stream of the first episode
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlaybackParameters reset;
        PlaybackParameters playbackParameters;
        Cast cast;
        ArrayList arrayList;
        // The index i from the dialog selects the same position in each list; in the default
        // branch it indexes the first episode's streams, so it must be below that list's size.
        switch (type) {
            default:
                PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt animeEntryItemHolderAlt = (PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt) owner;
                SeasonData seasonData = (SeasonData) items;
                AnimeDetailsModel animeDetailsModel = (AnimeDetailsModel) options;
                // Only a non-null, non-empty referer overwrites the shared AdConfig value;
                // otherwise the value left by an earlier click stays.
                if (seasonData.getEpisodes().get(0).getStreams().get(i).getReferer() != null && !seasonData.getEpisodes().get(0).getStreams().get(i).getReferer().isEmpty()) {
                    AdConfig.referer = seasonData.getEpisodes().get(0).getStreams().get(i).getReferer();
                }
                // Same rule for the subtitle URL: an empty or null value keeps whatever AdConfig
                // already holds.
                if (seasonData.getEpisodes().get(0).getStreams().get(i).getSubtitleUrl() != null && !seasonData.getEpisodes().get(0).getStreams().get(i).getSubtitleUrl().isEmpty()) {
                    AdConfig.subtitleUrl = seasonData.getEpisodes().get(0).getStreams().get(i).getSubtitleUrl();
                }
                // Kind 1 streams open in EmbedActivity with the URL under the "link" extra,
                // skipping the resolver and the player choice.
                if (seasonData.getEpisodes().get(0).getStreams().get(i).getKind() == 1) {
                    String url = seasonData.getEpisodes().get(0).getStreams().get(i).getUrl();
                    int i2 = PagingController.AnimeEntryAdapter.DEFAULT_TYPE;
                    Intent intent = new Intent(animeEntryItemHolderAlt.adapter.controller.context, EmbedActivity.class);
                    intent.putExtra("link", url);
                    startActivitySafe(animeEntryItemHolderAlt.adapter.controller.context, intent);
                    return;
                }
                // Resolver kind 1 sends the URL through a new StreamResolver stored on the
                // controller; the QualitySelectCallback is attached before resolve() is called so
                // it is in place for the result.
                if (seasonData.getEpisodes().get(0).getStreams().get(i).getResolverKind() == 1) {
                    animeEntryItemHolderAlt.adapter.controller.resolver = new StreamResolver(animeEntryItemHolderAlt.adapter.controller.context);
                    // The extractor key is set only when an API key exists and the second settings
                    // check returns false.
                    if (animeEntryItemHolderAlt.adapter.controller.settingsManager.getSettings().getApiKey() != null && !androidx.concurrent.futures.b_2.n(animeEntryItemHolderAlt.adapter.controller.settingsManager)) {
                        StreamResolver.extractorKey = f.c(animeEntryItemHolderAlt.adapter.controller.settingsManager, animeEntryItemHolderAlt.adapter.controller.resolver);
                    }
                    // userAgent and extractorKey are static, so they apply to every
                    // StreamResolver, not only this one.
                    StreamResolver.userAgent = AdConfig.userAgent;
                    StreamResolver streamResolver2 = animeEntryItemHolderAlt.adapter.controller.resolver;
                    streamResolver2.callback = new QualitySelectCallback(animeEntryItemHolderAlt, seasonData, animeDetailsModel, i);
                    streamResolver2.resolve(seasonData.getEpisodes().get(0).getStreams().get(i).getUrl());
                } else if (animeEntryItemHolderAlt.adapter.controller.settingsManager.getSettings().getPlayerType() == 1) {
                    Dialog dialog = new Dialog(animeEntryItemHolderAlt.adapter.controller.context);
                    WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0,
                            e.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    tx.a(dialog, layoutParams);
                    // This makes the sheet fill the window.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlcView = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerView = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayerView = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastView = (LinearLayout) dialog.findViewById(R.id.webCast);
                    vlcView.setOnClickListener(new ServerOptionClickListener(animeEntryItemHolderAlt, seasonData, i, dialog, 0));
                    mxPlayerView.setOnClickListener(new DialogActionClickListener(animeEntryItemHolderAlt, seasonData, i, dialog, 1));
                    webCastView.setOnClickListener(new ExternalCastClickListener(animeEntryItemHolderAlt, seasonData, i, dialog, 3));
                    easyplexPlayerView.setOnClickListener(new ActionClickListener4(animeEntryItemHolderAlt, seasonData, animeDetailsModel, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 14));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Any other case plays the stream URL directly through the adapter with the
                    // same season, model and index.
                    PagingController.AnimeEntryAdapter.playDirect(animeEntryItemHolderAlt.adapter, seasonData, animeDetailsModel, i, seasonData.getEpisodes().get(0).getStreams().get(i).getUrl());
                }
                return;
            case 0:
                cast = (Cast) owner;
                arrayList = (ArrayList) items;
                ArrayList arrayList2 = (ArrayList) options;
                playbackParameters = cast.player.getPlaybackParameters();
                // Only the speed changes; the pitch is carried over from the player's current
                // parameters.
                reset = new PlaybackParameters(((Float) arrayList.get(i)).floatValue(), playbackParameters.pitch);
                cast.player.setPlaybackParameters(reset);
                PlayerUiController playbackUi = cast.trackSelector.playbackUi();
                // Speed and label share an index, e.g. picking index 2 of speeds [0.5, 1.0, 1.5]
                // with labels ["0.5x", "1x", "1.5x"] sets speed 1.5 and shows "Speed (1.5x)".
                String str2 = "Speed (" + ((String) arrayList2.get(i)) + ")";
                // The UI controller is cast to PlayerStateController to reach speedText; any other
                // implementation would throw ClassCastException.
                PlayerStateController playerStateController = (PlayerStateController) playbackUi;
                playerStateController.speedText.set(str2);
                // Unlike the default branch, this branch closes the dialog itself.
                dialogInterface.dismiss();
                break;
        }
    }

    /**
     * Writes the log line first, then starts the activity; a null intent is dropped after it has
     * already been logged.
     */
    public static void startActivitySafe(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;
        context.startActivity(intent);
    }
}
