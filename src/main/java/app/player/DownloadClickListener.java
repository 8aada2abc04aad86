/*
 * Handles a click on an episode row in one of two modes chosen by kind: kind 0 runs the play
 * checks for an EpisodesAdapter row, and any other kind runs the download checks for an
 * EpisodeAdapter row. Both paths read flags from the adapter's SettingsManager, the item's own
 * enable flags and a premium value. They then start playback or download, show a toast or message,
 * or open a premium, subscribe or watch-ads dialog. Holder, item, position and kind are fixed at
 * construction, so one instance serves one row.
 */
package app.player;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.player.listeners.PlayerActivity;
import app.player2.PlayerStateController;
import app.seasons.EpisodeAdapter;
import app.ui.ActivityUtils;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.DialogCancelListener;
import episodes.Episode;
import billing.BillingManager;

public final class DownloadClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0 is the play path and every other value is the download
     * path. The holder must match it, an EpisodesAdapter.EpisodeViewHolder for 0 and an
     * EpisodeAdapter.EpisodeViewHolder otherwise, or the cast in onClick throws
     * ClassCastException.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Episode item;
    /**
     * Adapter position of the row, passed on to playEpisode, to the unlock dialog's watch-ads
     * listener and to showSubscribeDialog.
     */
    public final int position;

    public DownloadClickListener(final RecyclerView.ViewHolder holder, final Episode item, final int position, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        int kind = this.kind;
        Episode item = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                {
                    EpisodesAdapter.EpisodeViewHolder viewHolder = (EpisodesAdapter.EpisodeViewHolder) holder;
                    int position = this.position;
                    EpisodesAdapter adapter = viewHolder.this$0;
                    // When play is disabled in settings (value 1), the click does nothing at all
                    // and shows no message.
                    if (adapter.settingsManager.getSettings().getPlayDisabled() != 1) {
                        SettingsManager settingsManager = adapter.settingsManager;
                        int loginRequired = settingsManager.getSettings().getLoginRequired();
                        BillingManager authManager = adapter.historyRepo;
                        Context context = adapter.context;
                        // Login is enforced only when the setting is 1; a missing access token
                        // then stops playback with a toast.
                        if (loginRequired == 1 && authManager.getToken().getAccessToken() == null) {
                            Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                        } else if (item.getStreamEnabled() != 1) {
                            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT)
                                    .show();
                        } else if (item.getStreams().isEmpty()) {
                            ActivityUtils.showNoStreams(context);
                        } else {
                            // The adapter context must be the EasyPlexMainPlayer activity, because
                            // the premium flag is read from its player controller.
                            PlayerActivity player = (EasyPlexMainPlayer) context;
                            int premium = ((PlayerStateController) player.getPlayerController()).getPremium();
                            BillingManager billingManager = adapter.historyRepo;
                            // The branches are tried in order and the first match wins. Example:
                            // with watchAdsToUnlock 1, premium 0 and a_2.c 1, this test fails and
                            // the unlock test fails because a_2.c is not 0. The free test fails
                            // because watchAdsToUnlock is not 0, so the fourth branch plays. Any
                            // combination that none of the branches covers ends in the premium
                            // dialog.
                            if (premium == 1 && androidx.concurrent.futures.a_2.c(billingManager) == 1) {
                                authManager.getToken();
                                viewHolder.playEpisode(item, position, context);
                            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1
                                    && ((PlayerStateController) player.getPlayerController()).getPremium().intValue() != 1
                                    && androidx.concurrent.futures.a_2.c(billingManager) == 0) {
                                Context dialogContext = adapter.context;
                                Dialog dialog = new Dialog(dialogContext);
                                dialog.requestWindowFeature(1);
                                dialog.setContentView(R.layout.watch_to_unlock);
                                // With setCancelable(false), the back key does not dismiss the
                                // dialog; the buttons wired below are its controls: watch ads
                                // (ActionClickListener2 kind 3), go pro, and close
                                // (DialogCancelListener kind 9).
                                dialog.setCancelable(false);
                                WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0,
                                        dialog.getWindow());
                                tx.a(dialog, params);
                                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                dialog.findViewById(R.id.view_watch_ads_to_play)
                                        .setOnClickListener(new ActionClickListener2(viewHolder, dialogContext, item, position, dialog, 3));
                                dialog.findViewById(R.id.text_view_go_pro)
                                        .setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.c_2(viewHolder,
                                        7));
                                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog, 9));
                                dialog.show();
                                // The params, set to WRAP_CONTENT above, are written to the window
                                // only after show().
                                dialog.getWindow().setAttributes(params);
                            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0
                                    && ((PlayerStateController) player.getPlayerController()).getPremium().intValue() == 0) {
                                viewHolder.playEpisode(item, position, context);
                            } else if (androidx.concurrent.futures.a_2.c(billingManager) == 1
                                    && ((PlayerStateController) player.getPlayerController()).getPremium().intValue() == 0) {
                                viewHolder.playEpisode(item, position, context);
                            } else {
                                ActivityUtils.showPremiumDialog(context);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) holder;
                    EpisodeAdapter adapter = viewHolder.adapter;
                    // The global download switch is checked before the item's own flag, and each
                    // ends the click with a message when it is 0.
                    int downloadEnabled = adapter.settingsManager.getSettings().getDownloadEnabled();
                    Context context = adapter.context;
                    if (downloadEnabled == 0) {
                        ActivityUtils.showMessage(context, context.getString(R.string.download_disabled));
                    } else if (item.getDownloadEnabled() == 0) {
                        Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                    } else {
                        String downloadMode = adapter.settingsManager.getSettings().getDownloadMode();
                        // Free starts at once. Any mode other than Free, PremuimOnly or
                        // WithAdsUnlock, including null, makes the click do nothing.
                        if ("Free".equals(downloadMode)) {
                            EpisodeAdapter.playEpisode(adapter, item);
                        } else {
                            boolean premiumOnly = "PremuimOnly".equals(downloadMode);
                            BillingManager authManager = adapter.billingManager;
                            BillingManager billingManager = adapter.billingManager;
                            // authManager and billingManager refer to the same adapter field. On
                            // this path the premium value comes from the adapter, not from a
                            // player controller.
                            int premium = adapter.premium;
                            if (premiumOnly) {
                                // In both gated modes, a_2.c returning 1 lets premium 0 or 1
                                // proceed. Every other case falls to the last branch, which
                                // depends on the mode. For example, premium 1 with a_2.c 0 gets
                                // the premium dialog under PremuimOnly and the subscribe dialog
                                // under WithAdsUnlock.
                                if (premium == 1 && androidx.concurrent.futures.a_2.c(billingManager) == 1) {
                                    authManager.getToken();
                                    EpisodeAdapter.playEpisode(adapter, item);
                                } else if (premium == 0 && androidx.concurrent.futures.a_2.c(billingManager) == 1) {
                                    authManager.getToken();
                                    EpisodeAdapter.playEpisode(adapter, item);
                                } else {
                                    ActivityUtils.showPremiumDialog(context);
                                }
                            } else if ("WithAdsUnlock".equals(downloadMode)) {
                                if (premium == 1 && androidx.concurrent.futures.a_2.c(billingManager) == 1) {
                                    authManager.getToken();
                                    EpisodeAdapter.playEpisode(adapter, item);
                                } else if (premium == 0 && androidx.concurrent.futures.a_2.c(billingManager) == 1) {
                                    authManager.getToken();
                                    EpisodeAdapter.playEpisode(adapter, item);
                                } else {
                                    viewHolder.showSubscribeDialog(item, this.position, false);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
