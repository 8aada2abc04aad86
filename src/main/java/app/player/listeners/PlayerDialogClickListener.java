/*
 * Handles a click in a list dialog, where the kind given as the third constructor argument decides
 * how the host activity and data are cast and what the click does. Kind 0 sends the current stream
 * to an external app chosen by its label, falling back to that app's store page when the launch
 * fails. Kind 1 plays the chosen video of a media item: in an embed screen, through a stream
 * resolver, or directly. Any other kind stores a subtitle background colour in the settings
 * activity's preferences. Every intent here is launched through startActivityLogged.
 */
package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.media.MediaInfo2;
import app.player2.PlayerStateController;
import resolver.StreamResolver;
import app.ui.AdConfig;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.jalvobex.ui.settings.SettingsActivity;
import com.safedk.android.utils.Logger;
import model.MediaItem2;

import java.util.ArrayList;

public final class PlayerDialogClickListener implements android.content.DialogInterface.OnClickListener {

	/**
	 * Fixed at construction, and separate from the which argument of onClick, which is the tapped
	 * row index used to index into data.
	 */
	public final int which;
	public final FragmentActivity activity;
	public final Object data;

	public PlayerDialogClickListener(FragmentActivity activity, Object data, int which) {
		this.which = which;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		final var which1 = this.which;
		final var data = this.data;
		final var host = this.activity;
		switch (which1) {
			case 0:
				final var player = (EasyPlexMainPlayer) host;
				// The cast assumes data holds the option labels in the same order as the dialog
				// rows, so which picks the label that was tapped.
				final var playerOptions = (ArrayList<String>) data;
				if ("VLC".equals(playerOptions.get(which))) {
					final var vlcData = String.valueOf((player.currentMedia.getStreamUri()));
					var videoPlayer = new Intent(Intent.ACTION_VIEW);
					videoPlayer.setDataAndType(Uri.parse(vlcData), "video/" + "*");
					videoPlayer.setPackage("org.videolan.vlc");
					videoPlayer.putExtra("title", player.currentMedia.imageUrl);
					final var vlcTrackBundle = new Bundle();
					videoPlayer.putExtra("poster", player.currentMedia.posterUrl);
					vlcTrackBundle.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
					// The same bundle goes under two extra keys, so a receiving app that reads
					// either name gets the User-Agent header.
					videoPlayer.putExtra("android.media.intent.extra.HTTP_HEADERS", vlcTrackBundle);
					videoPlayer.putExtra("headers", vlcTrackBundle);
					videoPlayer.putExtra("secure_uri", true);
					try {
						startActivityLogged(player, videoPlayer);
						// dismiss runs only if the launch does not throw; on
						// ActivityNotFoundException the store page opens and the dialog stays
						// open.
						dialog.dismiss();
					} catch (ActivityNotFoundException e1) {
						videoPlayer = new Intent(Intent.ACTION_VIEW);
						videoPlayer.setData(Uri.parse("market://details?id=org.videolan.vlc"));
						startActivityLogged(player, videoPlayer);
					}
				} else if ("MX PLAYER".equals(playerOptions.get(which))) {
					final var playerStreamUrl = String.valueOf(((PlayerStateController) player.getState()).getPosterUri());
					var videoPlayer = new Intent(Intent.ACTION_VIEW);
					videoPlayer.setDataAndType(Uri.parse(playerStreamUrl), "video/" + "*");
					videoPlayer.setPackage("com.mxtech.videoplayer.ad");
					videoPlayer.putExtra("title", ((PlayerStateController) player.getState()).getLanguage());
					videoPlayer.putExtra("poster", ((PlayerStateController) player.getState()).getStreamUri());
					final var playerTrackBundle = new Bundle();
					playerTrackBundle.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
					videoPlayer.putExtra("android.media.intent.extra.HTTP_HEADERS", playerTrackBundle);
					videoPlayer.putExtra("headers", playerTrackBundle);
					videoPlayer.putExtra("secure_uri", true);
					try {
						startActivityLogged(player, videoPlayer);
						dialog.dismiss();
					} catch (ActivityNotFoundException e1) {
						videoPlayer = new Intent(Intent.ACTION_VIEW);
						videoPlayer.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
						startActivityLogged(player, videoPlayer);
					}
				} else if ("Web Video Caster".equals(playerOptions.get(which))) {
					final var playerStreamUrl = String.valueOf(((PlayerStateController) player.getState()).getPosterUri());
					var videoPlayer = new Intent(Intent.ACTION_VIEW);
					videoPlayer.setDataAndType(Uri.parse(playerStreamUrl), "video/" + "*");
					videoPlayer.setPackage("com.instantbits.cast.webvideo");
					videoPlayer.putExtra("title", ((PlayerStateController) player.getState()).getLanguage());
					videoPlayer.putExtra("poster", ((PlayerStateController) player.getState()).getStreamUri());
					final var playerTrackBundle = new Bundle();
					android.support.v4.media.b_2.r(player.settingsManager, playerTrackBundle, "Referer");
					playerTrackBundle.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
					videoPlayer.putExtra("android.media.intent.extra.HTTP_HEADERS", playerTrackBundle);
					videoPlayer.putExtra("headers", playerTrackBundle);
					videoPlayer.putExtra("secure_uri", true);
					// Unlike the other two options, this branch never dismisses the dialog, and
					// its store-page fallback is wrapped so that a second failure is swallowed.
					try {
						startActivityLogged(player, videoPlayer);
					} catch (ActivityNotFoundException e1) {
						videoPlayer = new Intent(Intent.ACTION_VIEW);
						videoPlayer.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
						try {
							startActivityLogged(player, videoPlayer);
						} catch (ActivityNotFoundException ignored) {
							// No app can open the store page either; nothing more to launch.
						}
					}
				}
				break;
			case 1:
				final var plr = (EasyPlexMainPlayer) host;
				final var data1 = (MediaItem2) data;
				// The checks run in order: type 1 opens the link in EmbedActivity, else linkType 1
				// goes through a StreamResolver, and anything else plays directly.
				if (data1.getVideos().get(which).getType() == 1) {
					startActivityLogged(plr, new Intent(plr, EmbedActivity.class).putExtra("link", data1.getVideos().get(which).getLink()));
				} else if (data1.getVideos().get(which).getLinkType() == 1) {
					// A fresh resolver replaces the one the player held. Its callback is set
					// before resolve is called, so the result reaches a QualityCallback built with
					// this item and index.
					plr.interstitialHelper = new StreamResolver(plr);
					// The key is assigned only when a download directory is set and the other
					// check returns false; otherwise extractorKey keeps the static value it
					// already had.
					if (plr.settingsManager.getSettings().getDownloadDir() != null && !androidx.concurrent.futures.b_2.n(plr.settingsManager)) {
						StreamResolver.extractorKey = android.support.v4.media.session.f.c(plr.settingsManager, plr.interstitialHelper);
					}
					// extractorKey and userAgent are static, so every StreamResolver shares them,
					// not just the one made here.
					StreamResolver.userAgent = AdConfig.userAgent;
					plr.interstitialHelper.callback = new QualityCallback(plr, data1, which);
					plr.interstitialHelper.resolve(data1.getVideos().get(which).getLink());
				} else {
					// The new MediaInfo2 is stored as currentMedia in the same expression that
					// passes it to playMedia, so the player points at it before playback starts.
					// Buffer and skip-intro values come from the current player state.
					plr.playMedia(plr.currentMedia = MediaInfo2.create(String.valueOf(data1.getId()), String.valueOf(data1.getId()), data1.getVideos().get(which).getQuality(),
							"0", data1.getTitle(), data1.getVideos().get(which).getLink(), data1.getBackdropPath(), null,
							null, null, null, null, null, null,
							null, null, null, data1.getVideos().get(which).getRank(), data1.getImdbExternalId(), data1.getPosterPath(), ((PlayerStateController) plr.getState()).bufferPercent.value, ((PlayerStateController) plr.getState()).skipIntroSeconds.value,
							plr.currentSource, null, data1.getVoteAverage(), data1.getVideos().get(which).getLanguage(), data1.getVideos().get(which).getSubtitleUrl(),
							data1.getVideos().get(which).getPlayerType()));
				}
				break;
			default:
				final var settingsActivity = (SettingsActivity) host;
				final var subtitlesColors = (ArrayList<String>) data;
				settingsActivity.editor.putString("subs_background", subtitlesColors.get(which)).apply();
				settingsActivity.prefs.getString("subs_background", "Transparent");
				// The label text is filled by reading the value back with the same key, falling
				// back to Transparent.
				settingsActivity.binding.subtitleColorText.setText(String.format(settingsActivity.getString(R.string.current_color), settingsActivity.prefs.getString("subs_background", "Transparent")));
				dialog.dismiss();
				break;
		}
	}

	// Logs the call for SafeDK and skips a null intent.
	public static void startActivityLogged(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}
}
