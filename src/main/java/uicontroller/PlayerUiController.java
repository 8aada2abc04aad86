/*
 * Gives the player screen second names for PlayerStateController's observable fields. Each alias
 * holds the parent's own object, so a value set under either name is seen by bindings on both.
 * setMedia copies one MediaInfo2 into these fields and turns some nulls into empty text or 0. The
 * rest forward to the parent or keep a one-shot resume flag.
 */
package uicontroller;

import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.media.MediaInfo2;
import app.player2.PlayerStateController;

/**
 * The player screen's controls state under the names the player uses: the same observable
 * fields as PlayerStateController where the value is one, plus what the player alone keeps. It is
 * filled from the MediaInfo2 being played (setMedia).
 */
public class PlayerUiController extends PlayerStateController {
    /**
     * Field initializers run after the parent's, so each alias refers to the object the parent
     * holds when this controller is built.
     */
    public final ObservableInt episodePosition = episodeIndex;
    public final ObservableFloat voteAverage = mediaRating;
    public final ObservableField<Boolean> introSkipVisible = skipIntroVisible;
    public final ObservableField<Uri> customSubtitleUri = subtitleUri;
    public final ObservableField<Boolean> customSubtitleLoaded = subtitleLoaded;
    public final ObservableField<Boolean> subtitleActive = subtitleSelected;
    public final ObservableField<String> playbackSpeed = speedText;
    public final ObservableField<Boolean> hideControls = controllerLocked;
    /**
     * introStatus, outroStatus, streamType and playerType share their objects with bufferPercent,
     * skipIntroSeconds, playbackSpeedOption and bufferState.
     */
    public final ObservableInt introStatus = bufferPercent;
    public final ObservableInt outroStatus = skipIntroSeconds;
    public final ObservableInt streamType = playbackSpeedOption;
    public final ObservableInt playerType = bufferState;
    public final ObservableField<Boolean> mediaChanged = new ObservableField<>(Boolean.FALSE);
    public final ObservableBoolean progressDisabled = new ObservableBoolean(false);
    public final ObservableBoolean subtitlesAvailable = new ObservableBoolean(false);
    public final ObservableBoolean premiumMode = new ObservableBoolean(false);
    public final ObservableBoolean tabletMode = new ObservableBoolean(false);
    public boolean resumed;

    /**
     * Takes each value of the item in the order MediaInfo2.create receives them from the player.
     */
    public final void setMedia(MediaInfo2 media) {
        // A null title becomes empty text; subtitle, description and the other plain text values
        // pass through as they are, null included.
        mediaId.set(media.title == null ? "" : media.title);
        subtitleName.set(media.subtitle);
        mediaTitle.set(media.description);
        mediaType.set(media.category == null ? "" : media.category);
        mediaName.set(media.imageUrl);
        videoUrl.set(media.streamUrl);
        mediaPoster.set(media.posterUrl);
        // Both a missing value and the literal text "null" leave no subtitle Uri. Any other text
        // is parsed, and Uri.parse does not validate, so a malformed string still yields a Uri.
        subtitleUri.set(media.trailerUrl == null || "null".equals(media.trailerUrl) ? null : Uri.parse(media.trailerUrl));
        // A null episode number becomes empty text, otherwise its decimal form, so 7 gives "7".
        episodeNumber.set(media.episodeNumber == null ? "" : String.valueOf(media.episodeNumber));
        // aspectRatio reads back the text just stored, so this line has to stay after the
        // episodeNumber line.
        aspectRatio.set(episodeNumber.get());
        currentSeasonId.set(media.seasonTitle);
        // serieName and serieId both receive media.rating.
        serieName.set(media.rating);
        // The season the item belongs to, as the season lists hand it on; the next episode is asked of it.
        serieId.set(media.rating);
        episodeTitle.set(media.director);
        // seasonNumber gets the same seasonTitle as currentSeasonId.
        seasonNumber.set(media.seasonTitle);
        // A null runtime, language or releaseYear falls back to 0, empty text or 0 respectively.
        episodeIndex.set(media.runtime == null ? 0 : media.runtime);
        episodeId.set(media.language == null ? "" : media.language);
        premium.set(media.releaseYear == null ? 0 : media.releaseYear);
        streamType.set(media.sourceType);
        imdbId.set(media.country);
        backdropPath.set(media.studio);
        // Through the aliases, width lands in bufferPercent and height in skipIntroSeconds, just
        // as sourceType above lands in playbackSpeedOption and bitrate below in bufferState.
        introStatus.set(media.width);
        outroStatus.set(media.height);
        mediaGenre.set(media.quality);
        posterPath.set(media.thumbnailUrl);
        // playbackSpeed goes into mediaRating, the object that voteAverage also names.
        mediaRating.set(media.playbackSpeed);
        introStart.set(media.tagline);
        introEnd.set(media.notes);
        playerType.set(media.bitrate);
    }

    public final String getBackdropPath() {
        return backdropPath.get();
    }


    public final Uri getMediaUrl() {
        // Returns whatever the parent's getVideoUri gives.
        return getVideoUri();
    }

    public final void setSubtitleLabel(String label) {
        subtitleText.set(label);
    }

    /**
     * Marks the subtitle of the current item as loaded and shown.
     */
    public final void refreshSubtitles() {
        // Works entirely through the parent's resetControls.
        resetControls();
    }

    /**
     * True once the resume position of the current item has been read; the first call sets it.
     */
    public final boolean hasResumed() {
        // Reads the flag, then sets it, so the first call returns false and every later call
        // returns true until resumed is cleared directly.
        boolean was = resumed;
        resumed = true;
        return was;
    }
}
