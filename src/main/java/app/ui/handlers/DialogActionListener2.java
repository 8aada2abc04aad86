/*
 * Routes a click to one of several behaviours chosen by the action code fixed at construction, so
 * one listener class serves many dialogs. The two general constructors store a host, a data
 * object, an extra object, a position and a dialog in untyped fields. onClick casts these back to
 * the types each action expects, so a mismatch surfaces as a ClassCastException only at click
 * time. Most actions pick a link by position, start playback through ViewUtils or the adapter,
 * then hide the dialog. Action 3 runs an ad flow and dismisses instead, and any other code,
 * including 8, forwards the radio buttons to DialogMaker.
 */
package app.ui.handlers;

import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import app.stream.dialogs.PagingController.AnimeEntryAdapter.ServerPlayHandlerItem;
import app.stream.dialogs.AnimeEntryHolder;
import app.stream.dialogs.EpisodeListHolder;
import app.streams.CastDialogController.CastDialogHandler;
import app.stream.dialogs.QualitySelectCallback;
import app.streams.QualitySelectionCallback2;
import app.player.AdListener;
import app.player.AdPlayerHost;
import app.player.ZenvovelAdListener;
import app.seasons.QualityPicker;
import app.streams.ResolvedStreamsCallback;
import seasons.SeasonData;
import episodes.Episode;
import episodes.EpisodeSource;
import episodes.StreamItem;
import versioning.StreamLink;
import model.AnimeDetailsModel;
import model.MediaItem2;
import seasons.Season;
import videos.EpisodeItem;
import app.ui.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.jalvobex.R;
import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.zenvovel.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

final public class DialogActionListener2 implements View.OnClickListener
{


    // holds a Dialog, or the third RadioButton for action 8
    public final KeyEvent.Callback dialog;
    /**
     * Index into the list or video collection the chosen action reads. It is not range-checked
     * here, so an out-of-range value throws IndexOutOfBoundsException from get.
     */
    public final int position;
    /**
     * Untyped references whose real types depend on action. For action 0, for example, host is a
     * StreamListHolder, data a list of StreamLink and extra an Episode.
     */
    public final Object host, data, extra;
    // selects which click behaviour onClick runs
    public final int action;

    /**
     * General constructor. dialog must be a Dialog for every action except the default branch,
     * which casts it to RadioButton.
     */
    public DialogActionListener2(Object host, Object data, Object extra, int position, Dialog d, int action) {
        this.action = action;
        this.extra = extra;
        this.host = host;
        this.position = position;
        this.data = data;
        this.dialog = d;
    }

    /**
     * Stores the same fields as the other general constructor. Only the parameter order differs,
     * with position before extra, and data typed as ArrayList.
     */
    public DialogActionListener2(Object host, ArrayList data, int position, Object extra, Dialog d, int action) {
        this.action = action;
        this.host = host;
        this.data = data;
        this.position = position;
        this.extra = extra;
        this.dialog = d;
    }

    /**
     * Fixes action at 8 so onClick reaches the default branch. The two buttons go into data and
     * extra, and the selected button goes into dialog.
     */
    public DialogActionListener2(DialogMaker host, RadioButton btn1, RadioButton btn2, RadioButton selectedBtn, int position) {
        this.action = 8;
        this.host = host;
        this.data = btn1;
        this.extra = btn2;
        this.dialog = selectedBtn;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        // Each numbered case returns after its work, so no case falls through into the next.
        switch (action) {
            case 0:
                final StreamListHolder holder = (StreamListHolder) host;
                final ArrayList<StreamLink> links =(ArrayList<StreamLink>) data;
                final int position = this.position;
                final Episode episode =(Episode) extra;

                final Dialog dialog=(Dialog) this.dialog;

                // The context is reached through the holder's ref and that ref's outer object.
                final SeriesScreenHost.SeriesScreenRef viewHolder = holder.ref;
                final Context context = viewHolder.outer.context;
                // Plays the link at position together with the episode from extra. hide() keeps
                // the Dialog object, unlike the dismiss() used by action 3.
                ViewUtils.startStream(context,((StreamLink) links.get(position)).url,episode);
                dialog.hide();
                return;



            case 1 :
            final QualitySelectionCallback2 host = (QualitySelectionCallback2) this.host;
            final ArrayList<StreamLink> links1 =(ArrayList<StreamLink>) data;
            final int position1 = this.position;
            final MediaItem2 mediaItem =(MediaItem2) extra;

            final Dialog dialog1=(Dialog) this.dialog;

            final CastDialogHandler castDialogHandler = host.parent;
            final Context context1 = castDialogHandler.controller.context;
                // Always plays with the first episode of the first season, so the media item needs
                // at least one season holding one episode. For example, position 2 picks the third
                // link but still season 0, episode 0.
                ViewUtils.startEpisodeStream(context1,((StreamLink) links1.get(position1))
                        .url, (Episode)((Season) mediaItem.getSeasons().get(0)).getEpisodes().get(0));
                dialog1.hide();
                return;

            case 2:
                final ResolvedStreamsCallback host2 = (ResolvedStreamsCallback) this.host;
                final ArrayList<StreamLink> links2 =(ArrayList<StreamLink>) data;
                final int position2 = this.position;
                final MediaItem2 mediaItem2 =(MediaItem2) extra;

                final Dialog dialog2=(Dialog) this.dialog;

                final Context context2 = host2.owner.controller.context;

                // Same playback as action 1. Only the path to the context differs, going through
                // owner instead of parent.
                ViewUtils.startEpisodeStream(context2 , ((StreamLink) links2
                          .get(position2)).url, (Episode)((Season) mediaItem2.getSeasons().get(0)).getEpisodes().get(0));
                          dialog2.hide();
                          return;


            case 3 :

                AdPlayerHost.AdPlayerItem item =(AdPlayerHost.AdPlayerItem) this.host;
                Context context3  = (Context) data;
                Episode episode2 = (Episode) extra;
                int position3 = this.position;
                Dialog dialog3 = (Dialog) this.dialog;
                // The configured ad network name is compared with three string resources. A value
                // matching none of them shows no ad and only dismisses the dialog.
                final String adsType = item.adapter.settingsManager.getSettings().getAdNetwork();

                if(context3.getString(R.string.applovin).equals(adsType)) {
                    // For this network, the reward ad is requested and the adapter's interstitial
                    // is also shown. An AdListener carrying the same position, context and episode
                    // is set after showAd.
                    item.showRewardAd(episode2,position3, context3);

                    item.adapter.interstitialAd.showAd();
                    item.adapter.interstitialAd.setListener(new AdListener(position3, context3, episode2, item));
                }
                else if(context3.getString(R.string.unityads).equals(adsType))
                    item.showRewardAd(episode2,position3, context3);
                else if(context3.getString(R.string.zenvovel).equals(adsType))
                {
                    // The listener is set after loadAd is called. Any reaction to the load is left
                    // to ZenvovelAdListener, which holds the same interstitial.
                    final InterstitialAd interstitial = new InterstitialAd(context3,item.adapter.settingsManager.getSettings().getZenvovelInterstitialId());
                    interstitial.loadAd();
                    final ZenvovelAdListener zenvovelAdListener = new ZenvovelAdListener(item,context3,episode2,position3,interstitial);
                    interstitial.setListener(zenvovelAdListener);
                }

                // Runs after whichever network branch was taken, and also when none matched.
                dialog3.dismiss();
                return;
            case 4:

                final QualityPicker player = (QualityPicker) this.host;
                final ArrayList<StreamLink> links4 = (ArrayList<StreamLink>) data;
                final int position4 = this.position;

                final EpisodeSource source1 = (EpisodeSource) extra;

                final Dialog dialog4 = (Dialog)this.dialog;

                final EpisodeDetailsActivity activity4 = player.activity;
                // Here the host supplies its activity directly as the context. The episode source
                // from extra is passed along with the chosen URL.
                ViewUtils.startSourceStream(activity4, (links4.get(position4)).url, source1);
                dialog4.hide();
                return;

            case 5:
                final EpisodeListHolder host3 = (EpisodeListHolder) this.host;
                final ArrayList<StreamLink> links5 =(ArrayList<StreamLink>) data;
                final int position5 = this.position;
                final MediaItem2 mediaItem5 = (MediaItem2) extra;
                final Dialog dialog5 = (Dialog) this.dialog;
                final Context context5 = host3.owner.adapter.controller.context;
                // The URL always comes from the first link, while position selects the EpisodeItem
                // from the media item's videos. For example, position 3 plays the first link's URL
                // with video 3.
                ViewUtils.openSourceFromList(context5, (links5
                    .get(0)).url, mediaItem5, (EpisodeItem)mediaItem5.getVideos().get(position5));
                dialog5.hide();
                return;

            case 6 :
                final AnimeEntryHolder host4 = (AnimeEntryHolder) this.host;
                final ArrayList<StreamLink> links6 =(ArrayList<StreamLink>) data;
                final MediaItem2 mediaItem3 = (MediaItem2) extra;
                final Dialog dialog6 = (Dialog)this.dialog;
                final AnimeEntryHolder animeEntryHolder = host4;
                final Context context6  = animeEntryHolder.owner.adapter.controller.context;
                // this.position indexes the links directly, with no local copy as in the other
                // cases.
                ViewUtils.openStream(context6, (links6
                    .get(this.position)).url, mediaItem3);
                dialog6.hide();
                return;

            case 7:
                final ServerPlayHandlerItem host5 = (ServerPlayHandlerItem) this.host;
                final SeasonData data5 = (SeasonData) this.data;
                final AnimeDetailsModel model5 = (AnimeDetailsModel) extra;

                final Dialog d=(Dialog) this.dialog;

                // Here position indexes the videos of the first episode in the season data, not a
                // link list. The same position is then passed to playDirect together with the
                // resolved link.
                String finalUrl=((StreamItem) ((Episode) data5.getEpisodes().get(0)).getVideos().get(this.position)).getLink();
                AnimeEntryAdapter.playDirect(host5.adapter,data5,model5,this.position,finalUrl);
                d.hide();
                return;


            default:
                final DialogMaker dialogMaker = (DialogMaker) this.host;
                final RadioButton btn1 = (RadioButton) this.data;
                final RadioButton btn2 = (RadioButton) extra;
                final RadioButton selectedBtn = (RadioButton) this.dialog;
                final int position6 = this.position;
                // Reached for action 8 and any unknown action code. All four stored objects, the
                // position and the clicked view go to the static helper.
                DialogMaker.v(dialogMaker, btn1, btn2, selectedBtn, position6, view);
        }
    }
}
