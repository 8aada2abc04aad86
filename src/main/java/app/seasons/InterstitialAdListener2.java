/*
 * Listens to a PAGInterstitialAdInteractionListener ad on the series details screen and starts
 * loading the stream's source links through the activity. The started flag is shared by the click
 * and dismiss callbacks, so loadSourceLinks runs at most once per listener instance, whichever
 * callback comes first.
 */
package app.seasons;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;

import model.AnimeDetailsModel;
import model.MediaItem2;

public final class InterstitialAdListener2 implements PAGInterstitialAdInteractionListener {
	public final AnimeDetailsModel detailsModel;
	public final MediaItem2 media;
	public final SerieDetailsActivity activity;
	/**
	 * Guards loadSourceLinks. It is set true before the call and is never reset.
	 */
	private boolean started;

	public InterstitialAdListener2(AnimeDetailsModel animeDetailsModel, MediaItem2 mediaItem2, SerieDetailsActivity serieDetailsActivity) {
		this.activity = serieDetailsActivity;
		this.detailsModel = animeDetailsModel;
		this.media = mediaItem2;
	}

	/**
	 * A click on the ad also starts the stream; if the ad is later dismissed too, it is not
	 * started again.
	 */
	@Override
	public final void onAdClicked() {
		int i = SerieDetailsActivity.NOOP_INDEX;
		SerieDetailsActivity serieDetailsActivity = this.activity;
		AnimeDetailsModel animeDetailsModel = this.detailsModel;
		if (!this.started) {
			this.started = true;
			serieDetailsActivity.loadSourceLinks(animeDetailsModel, this.media);
		}
		Log.d("InterstitialAds", "Usuário clicou no anúncio");
	}

	@Override
	public final void onAdDismissed() {
		int i = SerieDetailsActivity.NOOP_INDEX;
		SerieDetailsActivity serieDetailsActivity = this.activity;
		AnimeDetailsModel animeDetailsModel = this.detailsModel;
		// When no click came first, dismissal is what starts loadSourceLinks. After a click, this
		// callback only logs.
		if (!this.started) {
			this.started = true;
			serieDetailsActivity.loadSourceLinks(animeDetailsModel, this.media);
		}
		Log.d("InterstitialAds", "Anúncio fechado");
	}

	@Override
	public final void onAdShowed() {
		Log.d("InterstitialAds", "Anúncio exibido");
	}
}
