/*
 * Abstract binding base for a player detail layout: it exposes a bindable PlayerStateController
 * field and 54 final view references that a subclass supplies through one constructor. The
 * constructor stores each view argument into a field once. Many parameters are stored under fields
 * with other names, so the argument's position, not its parameter name, decides which field a view
 * ends up in. No binding logic is here; the super call reserves three observed local fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.player2.PlayerStateController;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.jalvobex.ui.player.views.EasyPlexPlayerView;
import com.jalvobex.util.GridItemImageView;

public abstract class PlayerDetailBinding extends ViewDataBinding {

	@Bindable
	public PlayerStateController mMovie;
	@NonNull
	public final android.widget.FrameLayout adViewContainer;
	@NonNull
	public final android.widget.ImageView backButton;
	/**
	 * Filled by the third view argument, named shareButton in the constructor.
	 */
	@NonNull
	public final android.widget.ImageView nextPlayCancel;
	@NonNull
	public final android.widget.ImageView favoriteButton;
	@NonNull
	public final android.widget.ImageView watchlistButton;
	/**
	 * Filled by the sixth view argument, named posterImage in the constructor.
	 */
	@NonNull
	public final android.widget.ImageView episodeListClose;
	@NonNull
	public final android.widget.ImageView playButton;
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final android.widget.TextView yearText;
	@NonNull
	public final android.widget.RelativeLayout headerLayout;
	/**
	 * Filled by the eleventh view argument, named castContainer in the constructor.
	 */
	@NonNull
	public final android.widget.FrameLayout adContainer;
	/**
	 * Filled by the twelfth view argument, named trailerContainer in the constructor.
	 */
	@NonNull
	public final android.widget.FrameLayout movieListLayout;
	/**
	 * Filled by the thirteenth view argument, named commentsContainer in the constructor.
	 */
	@NonNull
	public final android.widget.FrameLayout episodesLayout;
	/**
	 * Filled by the fourteenth view argument, named similarContainer in the constructor.
	 */
	@NonNull
	public final android.widget.FrameLayout episodeListLayout;
	@NonNull
	public final android.widget.FrameLayout seasonContainer;
	/**
	 * Filled by the sixteenth view argument, named episodeContainer in the constructor.
	 */
	@NonNull
	public final android.widget.FrameLayout streamsLayout;
	/**
	 * Filled by the seventeenth view argument, named downloadContainer in the constructor.
	 */
	@NonNull
	public final android.widget.FrameLayout subtitlesLayout;
	@NonNull
	public final android.widget.FrameLayout bannerContainer;
	/**
	 * Filled by the nineteenth view argument, named gridPoster in the constructor.
	 */
	@NonNull
	public final com.jalvobex.util.GridItemImageView nextPlayPoster;
	@NonNull
	public final android.widget.LinearLayout genresLayout;
	@NonNull
	public final android.widget.TextView ratingText;
	@NonNull
	public final android.widget.LinearLayout infoLayout;
	@NonNull
	public final android.widget.RelativeLayout playerLayout;
	/**
	 * Filled by the twenty-fourth view argument, named serverSpinner in the constructor.
	 */
	@NonNull
	public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner genresSpinner;
	@NonNull
	public final android.widget.ImageView closeButton;
	/**
	 * Filled by the twenty-sixth view argument, named progressContainer in the constructor.
	 */
	@NonNull
	public final android.widget.FrameLayout nextPlayLayout;
	/**
	 * Filled by the twenty-seventh view argument, named qualitySpinner in the constructor.
	 */
	@NonNull
	public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner seasonsSpinner;
	/**
	 * Filled by the twenty-eighth view argument, named progressBar in the constructor.
	 */
	@NonNull
	public final android.widget.ProgressBar nextPlayProgress;
	@NonNull
	public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
	/**
	 * Filled by the thirtieth view argument, named castList in the constructor.
	 */
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView episodesRecyclerView;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView similarList;
	/**
	 * Filled by the thirty-second view argument, named seasonList in the constructor.
	 */
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView streamsList;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView episodeList;
	/**
	 * Filled by the thirty-fourth view argument, named commentList in the constructor.
	 */
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView castRecyclerView;
	/**
	 * Filled by the thirty-fifth view argument, named controlsLayout in the constructor.
	 */
	@NonNull
	public final android.widget.RelativeLayout episodeListAction;
	/**
	 * Filled by the thirty-sixth view argument, named languageSpinner in the constructor.
	 */
	@NonNull
	public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner categoriesSpinner;
	@NonNull
	public final android.widget.TextView durationText;
	/**
	 * Filled by the thirty-eighth view argument, named releaseText in the constructor.
	 */
	@NonNull
	public final android.widget.TextView nextPlayTitle;
	@NonNull
	public final android.widget.TextView genreText;
	@NonNull
	public final android.widget.TextView directorText;
	/**
	 * Filled by the forty-first view argument, named countryText in the constructor.
	 */
	@NonNull
	public final android.widget.TextView nextEpisodeText;
	@NonNull
	public final com.jalvobex.ui.player.views.EasyPlexPlayerView playerView;
	@NonNull
	public final android.widget.FrameLayout subtitleContainer;
	@NonNull
	public final android.widget.FrameLayout videoContainer;
	@NonNull
	public final android.widget.TextView summaryText;
	@NonNull
	public final android.widget.TextView castText;
	@NonNull
	public final android.widget.TextView tagText;
	/**
	 * Filled by the forty-eighth view argument, named reviewContainer in the constructor.
	 */
	@NonNull
	public final android.widget.FrameLayout loadingLayout;
	@NonNull
	public final android.widget.TextView shareText;
	@NonNull
	public final android.widget.TextView reportText;
	@NonNull
	public final android.webkit.WebView webView;
	@NonNull
	public final android.webkit.WebView trailerWebView;
	@NonNull
	public final com.jalvobex.util.GridItemImageView thumbnailImage;
	@NonNull
	public final androidx.cardview.widget.CardView infoCard;

	/**
	 * The 54 view parameters map one-to-one, in order, onto the 54 view fields, so the nth
	 * argument lands in the nth declared field whatever it is called; for example, the third
	 * argument, shareButton, becomes nextPlayCancel. A subclass must therefore pass views by
	 * position.
	 */
	public PlayerDetailBinding(Object _bindingComponent, View _root
		, android.widget.FrameLayout adViewContainer, android.widget.ImageView backButton, android.widget.ImageView shareButton, android.widget.ImageView favoriteButton, android.widget.ImageView watchlistButton, android.widget.ImageView posterImage, android.widget.ImageView playButton, android.widget.TextView titleText, android.widget.TextView yearText, android.widget.RelativeLayout headerLayout, android.widget.FrameLayout castContainer, android.widget.FrameLayout trailerContainer, android.widget.FrameLayout commentsContainer, android.widget.FrameLayout similarContainer, android.widget.FrameLayout seasonContainer, android.widget.FrameLayout episodeContainer, android.widget.FrameLayout downloadContainer, android.widget.FrameLayout bannerContainer, com.jalvobex.util.GridItemImageView gridPoster, android.widget.LinearLayout genresLayout, android.widget.TextView ratingText, android.widget.LinearLayout infoLayout, android.widget.RelativeLayout playerLayout, com.chivorn.smartmaterialspinner.SmartMaterialSpinner serverSpinner, android.widget.ImageView closeButton, android.widget.FrameLayout progressContainer, com.chivorn.smartmaterialspinner.SmartMaterialSpinner qualitySpinner, android.widget.ProgressBar progressBar, androidx.appcompat.widget.AppCompatRatingBar ratingBar, androidx.recyclerview.widget.RecyclerView castList, androidx.recyclerview.widget.RecyclerView similarList, androidx.recyclerview.widget.RecyclerView seasonList, androidx.recyclerview.widget.RecyclerView episodeList, androidx.recyclerview.widget.RecyclerView commentList, android.widget.RelativeLayout controlsLayout, com.chivorn.smartmaterialspinner.SmartMaterialSpinner languageSpinner, android.widget.TextView durationText, android.widget.TextView releaseText, android.widget.TextView genreText, android.widget.TextView directorText, android.widget.TextView countryText, com.jalvobex.ui.player.views.EasyPlexPlayerView playerView, android.widget.FrameLayout subtitleContainer, android.widget.FrameLayout videoContainer, android.widget.TextView summaryText, android.widget.TextView castText, android.widget.TextView tagText, android.widget.FrameLayout reviewContainer, android.widget.TextView shareText, android.widget.TextView reportText, android.webkit.WebView webView, android.webkit.WebView trailerWebView, com.jalvobex.util.GridItemImageView thumbnailImage, androidx.cardview.widget.CardView infoCard) {
		// The 3 is the observed local field count handed to ViewDataBinding, which sizes its
		// storage for field listeners.
		super( _bindingComponent, _root, 3 );
		
		this.adViewContainer = adViewContainer;
		this.backButton = backButton;
		this.nextPlayCancel = shareButton;
		this.favoriteButton = favoriteButton;
		this.watchlistButton = watchlistButton;
		this.episodeListClose = posterImage;
		this.playButton = playButton;
		this.titleText = titleText;
		this.yearText = yearText;
		this.headerLayout = headerLayout;
		this.adContainer = castContainer;
		this.movieListLayout = trailerContainer;
		this.episodesLayout = commentsContainer;
		this.episodeListLayout = similarContainer;
		this.seasonContainer = seasonContainer;
		this.streamsLayout = episodeContainer;
		this.subtitlesLayout = downloadContainer;
		this.bannerContainer = bannerContainer;
		this.nextPlayPoster = gridPoster;
		this.genresLayout = genresLayout;
		this.ratingText = ratingText;
		this.infoLayout = infoLayout;
		this.playerLayout = playerLayout;
		this.genresSpinner = serverSpinner;
		this.closeButton = closeButton;
		this.nextPlayLayout = progressContainer;
		this.seasonsSpinner = qualitySpinner;
		this.nextPlayProgress = progressBar;
		this.ratingBar = ratingBar;
		this.episodesRecyclerView = castList;
		this.similarList = similarList;
		this.streamsList = seasonList;
		this.episodeList = episodeList;
		this.castRecyclerView = commentList;
		this.episodeListAction = controlsLayout;
		this.categoriesSpinner = languageSpinner;
		this.durationText = durationText;
		this.nextPlayTitle = releaseText;
		this.genreText = genreText;
		this.directorText = directorText;
		this.nextEpisodeText = countryText;
		this.playerView = playerView;
		this.subtitleContainer = subtitleContainer;
		this.videoContainer = videoContainer;
		this.summaryText = summaryText;
		this.castText = castText;
		this.tagText = tagText;
		this.loadingLayout = reviewContainer;
		this.shareText = shareText;
		this.reportText = reportText;
		this.webView = webView;
		this.trailerWebView = trailerWebView;
		this.thumbnailImage = thumbnailImage;
		this.infoCard = infoCard;
	}
}
