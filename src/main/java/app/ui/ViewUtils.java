/*
 * Gathers the static helpers the app's screens call directly: toasts, unit and time formatting,
 * window and system-bar flags, connectivity and root checks, image loading, and intents that start
 * media either in the in-app player or in an external app chosen by package. Most public methods
 * are one-line aliases that forward to one worker, such as startPlayer, startExternalApp,
 * applyWindowFlags or uriToPath, so a change to a worker reaches every alias. Shared mutable state
 * is static: currentTitle, adCounter, and one LiveData instance exposed under several names. The
 * paged lists all use one shared PagedList config. No method keeps per-call state, so no call
 * order is needed except where a method's comment says so.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.LivePagedListBuilder;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.Locale;

import app.media.MediaInfo2;
import app.paging.RemotePageSourceFactory;
import app.streams.AppConfigStore;
import episodes.Episode;
import episodes.EpisodeSource;
import model.MediaItem2;
import repository.AppContainer;
import videos.EpisodeItem;

/**
 * Static helpers shared by the screens: toasts, device id, sizes, time text, ratings, window flags,
 * connectivity and root checks, and the state that the stream dialogs share.
 */
public final class ViewUtils {

    /** Title of the stream being started, read when its intent is built. */
    public static String currentTitle;

    /** Count of screens shown since the last interstitial. */
    public static int adCounter;

    /** Shared text that the stream dialogs post and the screens observe. */
    public static final MutableLiveData<String> liveData = new MutableLiveData<>();

    /**
     * The same instance as liveData, not a copy. A value posted through any of these names reaches
     * every observer registered through any other name.
     */
    public static final MutableLiveData<String> stringLiveData = liveData;

    public static final MutableLiveData<String> messageLiveData = liveData;

    public static final MutableLiveData<String> textLiveData = liveData;

    public static final MutableLiveData<String> liveText = liveData;

    /** Paging of the remote lists: pages of 12, no placeholders. */
    public static final PagedList.Config pagedConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();

    /**
     * Search lists share the same config object, so changing the page size or prefetch distance in
     * pagedConfig also changes search paging.
     */
    public static final PagedList.Config searchPagingConfig = pagedConfig;

    /**
     * Private constructor: the class has only static members and is never instantiated.
     */
    private ViewUtils() {
    }

    /** The API's root: the server address plus "api/". */
    public static String getBaseUrl() {
        // This is plain concatenation, so the result has a slash before "api/" only if BASE_URL
        // already ends with one.
        return AdConfig.BASE_URL + "api/";
    }

    public static void showToast(Context context, String message) {
        // Toast.makeText needs a thread with a Looper, so callers off the main thread must post
        // here first.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        // Shows the same short toast as showToast.
        showToast(context, message);
    }

    /** The device's Android id, which the server stores with each resume point. */
    public static String getDeviceId(Context context) {
        // Read fresh on each call through the context's ContentResolver; nothing is cached here.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceIdentifier(Context context) {
        return getDeviceId(context);
    }

    /** dp to pixels on the context's screen. */
    public static int dpToPx(Context context, int dp) {
        // Scales by display density and rounds to the nearest pixel. For example, 4 dp at density
        // 2.75 gives 11.0, so 11 px, and 3 dp gives 8.25, which rounds to 8 px. 0 dp is always 0.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp(Context context, int dp) {
        // Alias of dpToPx, so spacing callers get the same rounding.
        return dpToPx(context, dp);
    }

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacingPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getGridSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Activity activity) {
        // Reads the system-wide display metrics rather than the activity's own resources, so the
        // value is the display width in pixels, not the window's width.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Milliseconds as "H:MM:SS", or "MM:SS" under an hour; remaining time gets a leading minus,
     * as a player shows it.
     */
    public static String formatDuration(long millis, boolean remaining) {
        // Negative input is clamped to 0 and the sub-second part is dropped. 3,725,000 ms gives
        // 3725 s, which is 1 h, (3725 % 3600) / 60 = 2 min and 5 s, formatted "1:02:05". 65,000 ms
        // gives "01:05", or "-01:05" when remaining is set.
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        // Locale.US keeps ASCII digits whatever the device locale. Hours are not padded, while
        // minutes and seconds always have two digits.
        String text = hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
        return remaining ? "-" + text : text;
    }

    public static String formatTime(long millis, boolean remaining) {
        return formatDuration(millis, remaining);
    }

    public static String formatRemainingTime(long millis, boolean remaining) {
        return formatDuration(millis, remaining);
    }

    /** The mean of the four review scores. */
    public static float calculateAverage(float first, float second, float third, float fourth, boolean label) {
        // Plain arithmetic mean. For example, 8, 7, 9 and 6 give 30 / 4 = 7.5.
        return (first + second + third + fourth) / 4f;
    }

    public static float calculateRating(float first, float second, float third, float fourth, boolean label) {
        return calculateAverage(first, second, third, fourth, label);
    }

    public static float computeRating(float first, float second, float third, float fourth, boolean label) {
        return calculateAverage(first, second, third, fourth, label);
    }

    public static float calculateResult(float first, float second, float third, float fourth, boolean label) {
        return calculateAverage(first, second, third, fourth, label);
    }

    public static float averageRating(float first, float second, float third, float fourth, boolean label) {
        return calculateAverage(first, second, third, fourth, label);
    }

    /** Sets (on) or clears the given window flags. */
    public static void applyWindowFlags(Activity activity, int flags, boolean on) {
        // A read-modify-write of the window's layout params: only the bits in flags change, and
        // all other flags keep their values.
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (on) {
            params.flags |= flags;
        } else {
            // Clearing uses the complement. For example, current 0x2400 with flags 0x400 leaves
            // 0x2000.
            params.flags &= ~flags;
        }
        // The edited params take effect only when handed back through setAttributes; changing the
        // object alone changes nothing on screen.
        window.setAttributes(params);
    }

    public static void setStatusBar(Activity activity, int flags, boolean on) {
        applyWindowFlags(activity, flags, on);
    }

    public static void applyStatusBar(Activity activity, int flags, boolean on) {
        applyWindowFlags(activity, flags, on);
    }

    public static void hideSystemBar(Activity activity, int flags, boolean on) {
        applyWindowFlags(activity, flags, on);
    }

    public static void configureWindow(Activity activity, int flags, boolean on) {
        applyWindowFlags(activity, flags, on);
    }

    /** Immersive full screen: hides the status and navigation bars until the user swipes. */
    public static void hideSystemUi(Activity activity) {
        // Replaces the whole system UI visibility with this set instead of adding to it, so flags
        // set earlier through applyFullscreen are dropped. IMMERSIVE_STICKY lets a swipe show the
        // bars briefly before they hide again.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Immersive full screen (on), with the given system UI flags added. */
    public static void hideSystemUi(Activity activity, int flags, boolean on) {
        // With on false nothing changes; this overload never brings the bars back.
        if (on) {
            hideSystemUi(activity);
            // Must run after the immersive set, because applyFullscreen ORs onto the current
            // visibility. In the other order, the immersive call would overwrite the added flags.
            applyFullscreen(activity, flags, true);
        }
    }

    /** Whether a network connection is up. */
    public static boolean hasConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline, so neither
        // throws.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // isConnected reports a usable link, not one still being set up, so a network that is
        // still connecting returns false.
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return hasConnection(context);
    }

    /** Root check: a su binary on the usual paths, or a test-keys build. */
    public static boolean isRooted() {
        // Build.TAGS containing "test-keys" marks a build signed with test keys. It is checked
        // first because it needs no file access.
        String tags = android.os.Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/data/local/su", "/su/bin/su"};
        // Stops at the first path that exists. File.exists is false both for a missing file and
        // for one the app cannot stat, so an unreadable path counts as absent.
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDeviceRooted() {
        return isRooted();
    }

    public static boolean isRtl(Locale locale) {
        // Compares the locale's layout direction with View.LAYOUT_DIRECTION_RTL, so only
        // right-to-left locales give true.
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }
    // ---- Players ---------------------------------------------------------------------------

    private static final String VLC = "org.videolan.vlc";
    /**
     * Package names passed to setPackage. Each one also builds the store link used when that app
     * is not installed.
     */
    private static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    private static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";
    private static final String ADM = "com.dv.adm";
    private static final String ONE_DM = "idm.internet.download.manager";

    /** An episode's player title, as the episode lists show it: "S01E2 : name". */
    private static String episodeTitle(Episode episode) {
        // Builds the title from a fixed "S0" prefix and the numbers as they come. For example,
        // season 2, episode 5 and name "Pilot" give "S02E5 : Pilot".
        return "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
    }

    private static String sourceTitle(EpisodeSource source) {
        // Same pattern as episodeTitle, but read from the source's own season, episode and title
        // getters.
        return "S0" + source.getSeason() + "E" + source.getEpisode() + " : " + source.getTitle();
    }

    /**
     * Starts the in-app player on url. The media info follows the order the screens use: id, type
     * ("0" movie, "1" episode), title, stream, image; the movie, when given, goes along for its
     * episode and related lists.
     */
    private static void startPlayer(Context context, String url, String id, String type, String title, String image, MediaItem2 movie) {
        // Explicit intent to the in-app player activity. All media info goes as a single extra,
        // and the many null and zero arguments are passed as empty values.
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaInfo2.create(id, null, null, type, title, url, image, null,
                null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0f, null, null, 0));
        // Only movie playback passes the item. Episodes, sources and bare links pass null, so no
        // "movie" extra is put for them.
        if (movie != null) {
            intent.putExtra("movie", movie);
        }
        context.startActivity(intent);
    }

    private static void playMovie(Context context, String url, MediaItem2 movie) {
        // Type "0" marks a movie, and the backdrop, not the poster, becomes the player image.
        startPlayer(context, url, movie.getId(), "0", movie.getTitle(), movie.getBackdropPath(), movie);
    }

    private static void playEpisodeInApp(Context context, String url, Episode episode) {
        // Episode ids are numeric, hence String.valueOf. The type is "1" and the title comes from
        // episodeTitle.
        startPlayer(context, url, String.valueOf(episode.getId()), "1", episodeTitle(episode), episode.getStillPath(), null);
    }

    private static void playSourceInApp(Context context, String url, EpisodeSource source) {
        // "serie" sources go as type "1"; every other media type, null included, goes as "anime".
        // equals is called on the literal, so a null type does not throw.
        startPlayer(context, url, String.valueOf(source.getMediaId()), "serie".equals(source.getMediaType()) ? "1" : "anime",
                sourceTitle(source), source.getImage(), null);
    }

    /**
     * Opens url in the app with the given package, with the title, poster and User-Agent header
     * as the external players read them; without the app, its Play Store page opens instead.
     */
    private static void startExternalApp(Context context, String packageName, String url, String title, String poster, String userAgent) {
        // Implicit VIEW intent with a video MIME type, pinned by setPackage to one app so no
        // chooser appears.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(packageName);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        headers.putString("User-Agent", userAgent);
        // The header bundle is put under two keys, so apps reading either key find the User-Agent.
        // Both extras hold the same Bundle instance.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        // When the package is not installed, startActivity throws ActivityNotFoundException, and
        // the catch opens the store page for that package instead.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
    }

    private static void episodeInApp(Context context, String packageName, String url, Episode episode, String userAgent) {
        // Episode calls take the user agent as an argument, so each caller chooses between the
        // fixed AdConfig value and the one from settings.
        startExternalApp(context, packageName, url, episodeTitle(episode), episode.getStillPath(), userAgent);
    }

    private static void movieInApp(Context context, String packageName, String url, MediaItem2 movie) {
        // Movies and sources always use AdConfig.userAgent; only the episode and download paths
        // can take it from settings.
        startExternalApp(context, packageName, url, movie.getTitle(), movie.getBackdropPath(), AdConfig.userAgent);
    }

    private static void sourceInApp(Context context, String packageName, String url, EpisodeSource source) {
        startExternalApp(context, packageName, url, sourceTitle(source), source.getImage(), AdConfig.userAgent);
    }

    // VLC

    public static void startVlc(Context context, String url, Episode episode) {
        episodeInApp(context, VLC, url, episode, AdConfig.userAgent);
    }

    public static void openEpisodeInVlc(Context context, String url, Episode episode) {
        // The episode aliases from here to startEpisodeStream all reach the VLC package with the
        // fixed user agent.
        startVlc(context, url, episode);
    }

    public static void openEpisodeLink(Context context, String url, Episode episode) {
        startVlc(context, url, episode);
    }

    public static void openEpisodeExternally(Context context, String url, Episode episode) {
        startVlc(context, url, episode);
    }

    public static void openStreamInPlayer(Context context, String url, Episode episode) {
        startVlc(context, url, episode);
    }

    public static void startEpisodeStream(Context context, String url, Episode episode) {
        startVlc(context, url, episode);
    }

    public static void openEpisodeLink(Context context, String url, EpisodeSource source) {
        // Episode sources go through sourceInApp, which takes the title from sourceTitle and the
        // image from the source.
        sourceInApp(context, VLC, url, source);
    }

    public static void openEpisodeSource(Context context, String url, EpisodeSource source) {
        sourceInApp(context, VLC, url, source);
    }

    /** The movie in VLC; the chosen video names the server. */
    public static void openMovieWithVideo(Context context, String url, MediaItem2 movie, EpisodeItem video) {
        movieInApp(context, VLC, url, movie);
    }

    public static void openVideoLink(Context context, String url, MediaItem2 movie, EpisodeItem video) {
        openMovieWithVideo(context, url, movie, video);
    }

    public static void openSourceFromList(Context context, String url, MediaItem2 movie, EpisodeItem video) {
        openMovieWithVideo(context, url, movie, video);
    }

    // MX Player

    public static void startMxPlayer(Context context, String url, Episode episode, SettingsManager settingsManager) {
        // Takes the user agent from the loaded settings, whereas playEpisodeLink sends the fixed
        // AdConfig value to the same app.
        episodeInApp(context, MX_PLAYER, url, episode, settingsManager.getSettings().getUserAgent());
    }

    public static void launchEpisodeUrlWithSettings(Context context, String url, Episode episode, SettingsManager settingsManager) {
        startMxPlayer(context, url, episode, settingsManager);
    }

    public static void playEpisodeLink(Context context, String url, Episode episode) {
        // Fixed AdConfig user agent; startMxPlayer is the variant that reads it from settings.
        episodeInApp(context, MX_PLAYER, url, episode, AdConfig.userAgent);
    }

    public static void openEpisode(Context context, String url, Episode episode) {
        playEpisodeLink(context, url, episode);
    }

    public static void openEpisodeInMxPlayer(Context context, String url, Episode episode) {
        playEpisodeLink(context, url, episode);
    }

    public static void launchEpisodeUrl(Context context, String url, Episode episode) {
        playEpisodeLink(context, url, episode);
    }

    public static void openStream(Context context, String url, Episode episode) {
        playEpisodeLink(context, url, episode);
    }

    public static void startPlayback(Context context, String url, Episode episode) {
        playEpisodeLink(context, url, episode);
    }

    public static void openInMxPlayer(Context context, String url, MediaItem2 movie) {
        movieInApp(context, MX_PLAYER, url, movie);
    }

    public static void launchMediaLink(Context context, String url, MediaItem2 movie) {
        openInMxPlayer(context, url, movie);
    }

    public static void openMovieExternal(Context context, String url, MediaItem2 movie) {
        openInMxPlayer(context, url, movie);
    }

    public static void openMediaInPlayer(Context context, String url, MediaItem2 movie) {
        openInMxPlayer(context, url, movie);
    }

    public static void openStream(Context context, String url, MediaItem2 movie) {
        openInMxPlayer(context, url, movie);
    }

    public static void playMediaLink(Context context, String url, MediaItem2 movie) {
        openInMxPlayer(context, url, movie);
    }

    public static void openMovieLink(Context context, String url, MediaItem2 movie) {
        openInMxPlayer(context, url, movie);
    }

    /** The movie details' MX Player choice. */
    public static void downloadMovie(Context context, String url, MediaItem2 movie) {
        openInMxPlayer(context, url, movie);
    }

    public static void launchEpisodeSourceLink(Context context, String url, EpisodeSource source) {
        sourceInApp(context, MX_PLAYER, url, source);
    }

    public static void openSource(Context context, String url, EpisodeSource source) {
        sourceInApp(context, MX_PLAYER, url, source);
    }

    // Web Video Caster

    public static void startWebcaster(Context context, String url, Episode episode) {
        episodeInApp(context, WEB_VIDEO_CASTER, url, episode, AdConfig.userAgent);
    }

    /**
     * Sends the episode to the WEB_VIDEO_CASTER package, exactly as startWebcaster does; nothing
     * is downloaded here.
     */
    public static void downloadEpisode(Context context, String url, Episode episode) {
        startWebcaster(context, url, episode);
    }

    public static void streamEpisodeLink(Context context, String url, Episode episode, SettingsManager settingsManager) {
        // Settings-based user agent for the caster package; startWebcaster sends the fixed one.
        episodeInApp(context, WEB_VIDEO_CASTER, url, episode, settingsManager.getSettings().getUserAgent());
    }

    public static void startEpisodeStreamWithSettings(Context context, String url, Episode episode, SettingsManager settingsManager) {
        streamEpisodeLink(context, url, episode, settingsManager);
    }

    public static void startStreamWithSettings(Context context, String url, Episode episode, SettingsManager settingsManager) {
        streamEpisodeLink(context, url, episode, settingsManager);
    }

    public static void launchEpisodeLinkWithSettings(Context context, String url, Episode episode, SettingsManager settingsManager) {
        streamEpisodeLink(context, url, episode, settingsManager);
    }

    public static void openEpisodeWithSettings(Context context, String url, Episode episode, SettingsManager settingsManager) {
        streamEpisodeLink(context, url, episode, settingsManager);
    }

    public static void playStreamLink(Context context, String url, Episode episode, SettingsManager settingsManager) {
        streamEpisodeLink(context, url, episode, settingsManager);
    }

    public static void startWebCaster(Context context, String url, MediaItem2 movie) {
        movieInApp(context, WEB_VIDEO_CASTER, url, movie);
    }

    public static void openWebCaster(Context context, String url, MediaItem2 movie) {
        startWebCaster(context, url, movie);
    }

    public static void startMovieStream(Context context, String url, MediaItem2 movie) {
        startWebCaster(context, url, movie);
    }

    public static void streamMediaVideo(Context context, String url, MediaItem2 movie, EpisodeItem video) {
        startWebCaster(context, url, movie);
    }

    public static void downloadEpisode(Context context, String url, MediaItem2 movie, EpisodeItem video) {
        startWebCaster(context, url, movie);
    }

    public static void startSourceStream(Context context, String url, EpisodeSource source) {
        sourceInApp(context, WEB_VIDEO_CASTER, url, source);
    }

    // In-app player

    public static void openPlayer(Context context, String url, Episode episode) {
        // In-app playback uses no user agent and no external package: the episode goes to
        // startPlayer as type "1".
        playEpisodeInApp(context, url, episode);
    }

    public static void openEpisodeInPlayer(Context context, String url, Episode episode) {
        playEpisodeInApp(context, url, episode);
    }

    public static void openEpisodeUrl(Context context, String url, Episode episode) {
        playEpisodeInApp(context, url, episode);
    }

    public static void startStream(Context context, String url, Episode episode) {
        playEpisodeInApp(context, url, episode);
    }

    public static void playEpisodeStream(Context context, String url, Episode episode) {
        playEpisodeInApp(context, url, episode);
    }

    public static void playEpisodeStream(Context context, String url, Episode episode, SettingsManager settingsManager) {
        // In-app playback takes no user agent, so the settings manager makes no difference here.
        playEpisodeInApp(context, url, episode);
    }

    public static void playEpisode(Context context, String url, Episode episode, SettingsManager settingsManager) {
        playEpisodeInApp(context, url, episode);
    }

    public static void openEpisodeStream(Context context, String url, Episode episode, SettingsManager settingsManager) {
        playEpisodeInApp(context, url, episode);
    }

    public static void openStreamWithSettings(Context context, String url, Episode episode, SettingsManager settingsManager) {
        playEpisodeInApp(context, url, episode);
    }

    public static void openStreamPlayer(Context context, String url, MediaItem2 movie) {
        // Movies go in-app with their item attached, so the player receives the "movie" extra.
        playMovie(context, url, movie);
    }

    public static void playMediaStream(Context context, String url, MediaItem2 movie) {
        playMovie(context, url, movie);
    }

    public static void openMediaLink(Context context, String url, MediaItem2 movie) {
        playMovie(context, url, movie);
    }

    public static void launchMediaUrl(Context context, String url, MediaItem2 movie) {
        playMovie(context, url, movie);
    }

    public static void openTrailer(Context context, String url, MediaItem2 movie) {
        playMovie(context, url, movie);
    }

    public static void launchMediaVideoUrl(Context context, String url, MediaItem2 movie, EpisodeItem video) {
        playMovie(context, url, movie);
    }

    public static void playSourceLink(Context context, String url, EpisodeSource source) {
        // Sources go in-app, with their type decided by playSourceInApp.
        playSourceInApp(context, url, source);
    }

    public static void openSourceLink(Context context, String url, EpisodeSource source) {
        playSourceInApp(context, url, source);
    }

    public static void launchEpisodeSourceUrl(Context context, String url, EpisodeSource source) {
        playSourceInApp(context, url, source);
    }

    /** Plays the chosen link under the given title; the jump time is not read. */
    public static void openPlayer(Context context, String title, String url, String jumpTime) {
        // Bare links go as a movie, type "0", with no id and no image.
        startPlayer(context, url, null, "0", title, null, null);
    }

    public static void openLink(Context context, String title, String url, String image) {
        // Like openPlayer above, but the image is passed on to the player.
        startPlayer(context, url, null, "0", title, image, null);
    }

    /**
     * The featured item's preview: its preview video, else its trailer, in the in-app player; with
     * neither, the no-trailer dialog.
     */
    public static void startTrailer(Context context, String previewPath, String name, String backdrop, SettingsManager settingsManager, String trailerUrl) {
        // TextUtils.isEmpty treats null and zero length alike, so either kind of missing preview
        // falls back to the trailer url.
        String url = TextUtils.isEmpty(previewPath) ? trailerUrl : previewPath;
        // When both are missing, the dialog is shown and the method returns before any intent is
        // built.
        if (TextUtils.isEmpty(url)) {
            ActivityUtils.showNoTrailerDialog(context);
            return;
        }
        startPlayer(context, url, null, "0", name, backdrop, null);
    }

    public static void playTrailer(Context context, String previewPath, String name, String backdrop, SettingsManager settingsManager, String trailerUrl) {
        startTrailer(context, previewPath, name, backdrop, settingsManager, trailerUrl);
    }

    public static void startExternalPlayer(Context context, String previewPath, String name, String backdrop, SettingsManager settingsManager, String trailerUrl) {
        startTrailer(context, previewPath, name, backdrop, settingsManager, trailerUrl);
    }

    /** The details screens' trailer button. */
    public static void handleMediaAction(Activity activity, MediaItem2 media, AppContainer repository, String type) {
        // Passing null for the settings manager works because startTrailer never reads it.
        startTrailer(activity, media.getPreviewPath(), media.getTitle(), media.getBackdropPath(), null, media.getTrailerUrl());
    }

    // ---- Download managers -------------------------------------------------------------------

    /** Hands the link to 1DM (store page without it); the file is named after the episode, if any. */
    public static void startDownload(Context context, String url, MediaItem2 media, SettingsManager settingsManager, Episode episode, boolean isEpisode) {
        // With isEpisode true, episode must be non-null, because episodeTitle dereferences it;
        // with false it may be null. The poster always comes from media, even for an episode.
        startExternalApp(context, ONE_DM, url, isEpisode ? episodeTitle(episode) : media.getTitle(), media.getPosterPath(), settingsManager.getSettings().getUserAgent());
    }

    public static void startSeriesMxPlayer(Context context, String url, MediaItem2 media, SettingsManager settingsManager, Episode episode, boolean isEpisode) {
        startDownload(context, url, media, settingsManager, episode, isEpisode);
    }

    /** Hands the link to ADM (store page without it). */
    public static void startSeriesVlc(Context context, String url, MediaItem2 media, SettingsManager settingsManager, Episode episode, boolean isEpisode) {
        // Same as startDownload, but pinned to the ADM package.
        startExternalApp(context, ADM, url, isEpisode ? episodeTitle(episode) : media.getTitle(), media.getPosterPath(), settingsManager.getSettings().getUserAgent());
    }

    public static void startEpisode(Context context, String url, MediaItem2 media, SettingsManager settingsManager, Episode episode, boolean isEpisode) {
        startSeriesVlc(context, url, media, settingsManager, episode, isEpisode);
    }

    // ---- Lists --------------------------------------------------------------------------------

    /**
     * A "see all" list: the full-screen genre-list sheet with the title, a three-column grid on
     * the shared adapter, and the server's list under key paged into it.
     */
    public static void openList(FragmentActivity activity, String key, String title, AppConfigStore adapter, AppContainer container) {
        // A plain Dialog without a title bar hosts the list layout. Its own window attributes are
        // copied so that only gravity and size change.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_movies_by_genres);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = android.view.Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT on both sides makes the sheet cover the screen, and BOTTOM anchors it if
        // the window comes out smaller.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // Three spans to match the grid. dpToPx(activity, 0) is always 0, so the decoration gets 0
        // px as its spacing.
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, dpToPx(activity, 0)));
        recyclerView.setAdapter(adapter);
        // Pages come from RemotePageSourceFactory for the key, 12 per load as pagedConfig sets.
        // With the activity as lifecycle owner, lists reach submitList only while the activity is
        // started.
        new LivePagedListBuilder<>(new RemotePageSourceFactory(key, container.settingsManager), pagedConfig).build()
                .observe(activity, adapter::submitList);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        // The attributes are applied after show, so the full-screen size set above is what the
        // shown window uses.
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void openSection(FragmentActivity activity, String key, String title, AppConfigStore adapter, AppContainer container) {
        // Alias of openList with the same arguments.
        openList(activity, key, title, adapter, container);
    }

    // ---- Images -------------------------------------------------------------------------------

    /** Loads an image url (or nothing, for null) into the view. */
    public static void loadImage(Context context, String url, ImageView view) {
        // Glide ties the request to the context's lifecycle, and the placeholder shows until the
        // image arrives.
        Glide.with(context).load(url).placeholder(R.drawable.placehoder_episodes).into(view);
    }

    public static void loadImage(Context context, ImageView view, String url) {
        loadImage(context, url, view);
    }

    public static void loadPoster(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    public static void loadPosterThumbnail(Context context, String url, ImageView view) {
        // thumbnail(0.1f) first loads a copy at a tenth of the size and shows it while the full
        // image loads.
        Glide.with(context).load(url).thumbnail(0.1f).placeholder(R.drawable.placehoder_episodes).into(view);
    }

    /** The app's own icon as the screen's logo. */
    public static void loadLogo(ImageView view, Activity activity) {
        // Uses the application's icon resource id from its ApplicationInfo, so nothing is fetched.
        view.setImageResource(activity.getApplicationInfo().icon);
    }

    public static void setupImage(ImageView view, Activity activity) {
        loadLogo(view, activity);
    }

    public static void setupLogo(ImageView view, Activity activity) {
        loadLogo(view, activity);
    }

    // ---- Views and window ---------------------------------------------------------------------

    private static int statusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when it is not found, and that yields a height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Pads the view's top by the status bar, for screens drawn under it. */
    public static void setupView(View view, Activity activity) {
        // Only the top padding is replaced, so repeated calls set the same value instead of adding
        // up. Left, right and bottom keep theirs.
        view.setPadding(view.getPaddingLeft(), statusBarHeight(activity), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setupLayout(View view, Activity activity) {
        setupView(view, activity);
    }

    /** Sizes the toolbar's status-bar spacer to the status bar. */
    public static void setupStatusBar(View statusBar, Activity activity) {
        // The view must already have layout params, that is, be inflated into a parent; otherwise
        // params is null here.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = statusBarHeight(activity);
        // setLayoutParams is what makes the new height trigger a layout pass.
        statusBar.setLayoutParams(params);
    }

    /** A tap outside the content closes the screen. */
    public static void setupRootClick(View root, Activity activity) {
        // Any click on root ends the activity. Clicks that child views consume never reach this
        // listener.
        root.setOnClickListener(v -> activity.finish());
    }

    public static void setupBackButton(View button, Activity activity) {
        // Goes through onBackPressed, so any back handling the activity overrides still runs,
        // unlike a direct finish.
        button.setOnClickListener(v -> activity.onBackPressed());
    }

    /** The toolbar as the action bar, without a title; the app bar, if given, goes below the status bar. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        activity.setSupportActionBar(toolbar);
        // getSupportActionBar is non-null right after setSupportActionBar is given a toolbar, and
        // this call relies on that.
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (appBar != null) {
            // The app bar's top padding becomes the status bar height through setupView.
            setupView(appBar, activity);
        }
    }

    /** The toolbar as the action bar with an up arrow that closes the screen. */
    public static void bindInputs(Toolbar toolbar, AppCompatActivity activity) {
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow finishes the activity directly, skipping its back handling.
        toolbar.setNavigationOnClickListener(v -> activity.finish());
    }

    /** Pads the content by the system bars, for screens whose window lays out under them. */
    public static void applyInsets(Activity activity) {
        // The listener sits on the content root and runs on every insets dispatch, so the padding
        // follows rotation and bar changes.
        ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(android.R.id.content), (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The padding is set, not added, so repeated dispatches do not stack.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // The insets are returned unconsumed, so child views still receive the same insets.
            return insets;
        });
    }

    /** Details screens: a transparent status bar with the content drawn under it. */
    public static void setupWindow(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // This replaces all earlier system UI flags. LAYOUT_STABLE keeps the reported insets the
        // same when the bars show or hide, so content does not jump.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void applyWindowSettings(Activity activity) {
        setupWindow(activity);
    }

    public static void applyFullScreen(Activity activity) {
        hideSystemUi(activity);
    }

    /** Sets (on) or clears the given system UI flags, as the player does while its controls are used. */
    public static void applyFullscreen(Activity activity, int flags, boolean on) {
        View decor = activity.getWindow().getDecorView();
        // Adds to or removes from the current visibility. For example, current 0x4 with flags 0x2
        // gives 0x6 when on and 0x4 when off.
        decor.setSystemUiVisibility(on ? decor.getSystemUiVisibility() | flags : decor.getSystemUiVisibility() & ~flags);
    }

    public static void showControls(Activity activity, int flags, boolean on) {
        applyFullscreen(activity, flags, on);
    }

    /** Screenshots and recording are blocked unless the setting allows them (1). */
    public static void applyScreenshotPolicy(Activity activity, int allowed) {
        // Any value other than 1 sets FLAG_SECURE: 0 or 2 block capture, and only 1 clears the
        // flag.
        applyWindowFlags(activity, WindowManager.LayoutParams.FLAG_SECURE, allowed != 1);
    }

    public static void applyScreenSetting(Activity activity, int allowed) {
        applyScreenshotPolicy(activity, allowed);
    }

    public static void applyScreenMode(Activity activity, int allowed) {
        applyScreenshotPolicy(activity, allowed);
    }

    /** Rounded cards; a card whose data is still loading shows a dark placeholder. */
    public static void applyCardStyle(Context context, CardView card, boolean loading) {
        // The radius is converted to pixels here; for example, 4 dp at density 3 gives 12 px.
        card.setRadius(dpToPx(context, 4));
        card.setCardBackgroundColor(loading ? Color.DKGRAY : Color.TRANSPARENT);
    }

    /** Whether the device can show the home screen's notice: it needs a connection. */
    public static boolean isDeviceSupported(Context context) {
        // Only connectivity is checked; no other device property plays a part.
        return hasConnection(context);
    }

    // ---- Files --------------------------------------------------------------------------------

    /**
     * A local path for a picked or cached subtitle: a file uri's path, a content uri's stored
     * file, else the uri itself (a remote link).
     */
    public static String uriToPath(Context context, Uri uri) {
        // file uris already carry a filesystem path, which is returned as is.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Asks the provider for the DATA column. try-with-resources closes the cursor and
            // skips the close when the query returned null.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                // Needs a first row and a non-null value; a provider with no row or no stored path
                // falls through to the string form.
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            }
        }
        // Any other scheme, such as http, returns the whole uri string, so callers get a value
        // they can open as a link.
        return uri.toString();
    }

    public static String getFileUri(Context context, Uri uri) {
        return uriToPath(context, uri);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return uriToPath(context, uri);
    }

    public static String resolveUri(Context context, Uri uri) {
        return uriToPath(context, uri);
    }

    // ---- Ads (the ad SDKs are stand-ins that never fill) ----------------------------------------

    /**
     * Requests the details screen's interstitial; it is shown from its listener once loaded. A
     * screen creates one only when the settings give a unit id, so without one there is none to load.
     */
    public static void loadInterstitial(SettingsManager settingsManager, Activity activity, MaxInterstitialAd interstitialAd) {
        // A null ad is skipped rather than loaded.
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    public static void initAds(SettingsManager settingsManager, Activity activity, MaxInterstitialAd interstitialAd) {
        loadInterstitial(settingsManager, activity, interstitialAd);
    }

    /** Shows the Unity interstitial placement from the settings once one has loaded. */
    public static void showUnityAd(Activity activity, int adType, int adLimit, SettingsManager settingsManager) {
        UnityAds.show(activity, settingsManager.getSettings().getUnityInterstitialPlacementIdSetting(), null);
    }

    public static void showUnityInterstitial(Activity activity, String placement, String option, SettingsManager settingsManager) {
        // Shows the placement passed in directly, not the one stored in the settings.
        UnityAds.show(activity, placement, null);
    }
    /** The start-up interstitial of the configured network: Unity shows it once loaded; MAX loads it. */
    public static void loadStartupAds(Activity activity, String adUnit, String network, SettingsManager settingsManager) {
        // Exact, case-sensitive match on "Unity"; any other network name, null included, takes the
        // MAX path.
        if ("Unity".equals(network)) {
            // The activity must be an AppCompatActivity, because it is cast for the listener.
            UnityAds.load(adUnit, new UnityAdLoadListener((AppCompatActivity) activity, settingsManager));
        } else {
            // The ad object is neither kept nor given a listener here, so this call only starts
            // the load.
            new MaxInterstitialAd(adUnit, activity).loadAd();
        }
    }
    /**
     * The details screens' banners. The banner networks are stand-ins that never fill, so no
     * banner is placed and the layouts keep no slot for one.
     */
    /**
     * The details screens' banner: with the Unity banner setting on, a Unity banner goes into the
     * screen's header; BannerAdListener shows the header when it loads and hides it when it fails.
     */
    public static void setupAds(SettingsManager settingsManager, Activity activity, ViewDataBinding movieBinding,
                                ViewDataBinding serieBinding, ViewDataBinding animeBinding, ViewDataBinding episodeBinding) {
        app.config.AppSettings settings = settingsManager.getSettings();
        // Returns early unless the Unity banner setting is exactly 1 and a placement id is set.
        if (settings.getUnityAdsBannerSetting() != 1 || settings.getUnityBannerPlacementId() == null) {
            return;
        }
        com.unity3d.services.banners.BannerView banner = new com.unity3d.services.banners.BannerView(activity,
                settings.getUnityBannerPlacementId(), new com.unity3d.services.banners.UnityBannerSize(320, 50));
        // Each binding is cast to its own generated type, so a binding of another type throws
        // ClassCastException; null bindings pass through the casts.
        banner.setListener(new BannerAdListener(activity, null, (app.databinding.MovieDetailBinding) movieBinding,
                (app.databinding.ScreenDetailBinding) serieBinding, (app.databinding.MovieDetailsBinding) animeBinding));
        // The first non-null of the movie, series and anime bindings supplies the header. When the
        // first two are null, the anime binding must be set.
        ViewGroup header = movieBinding != null ? ((app.databinding.MovieDetailBinding) movieBinding).headerLayout
                : serieBinding != null ? ((app.databinding.ScreenDetailBinding) serieBinding).headerLayout
                : ((app.databinding.MovieDetailsBinding) animeBinding).headerLayout;
        // The banner is added to the header before load, so the listener has a placed view to show
        // or hide.
        header.addView(banner);
        banner.load();
    }

    public static void loadBanner(SettingsManager settingsManager, Activity activity, ViewDataBinding movieBinding,
                                  ViewDataBinding serieBinding, ViewDataBinding animeBinding, ViewDataBinding episodeBinding) {
        setupAds(settingsManager, activity, movieBinding, serieBinding, animeBinding, episodeBinding);
    }
    /** Appnext's interstitials: the network is not served here and, like the other ad stand-ins, never fills. */
    public static void initAppnext(Activity activity, String primaryId, String secondaryId, SettingsManager settingsManager) {
    }

    /** A rating as a number; a missing or non-numeric rating is read as 0. */
    public static float parseRating(String value) {
        try {
            // Float.parseFloat trims surrounding whitespace and accepts forms such as "7.5" or
            // "1e1". Input such as "abc" throws and is caught below.
            return Float.parseFloat(value);
        } catch (NumberFormatException | NullPointerException e) {
            // NullPointerException is caught as well, because Float.parseFloat throws it for null
            // input, so null also gives 0.
            return 0f;
        }
    }
}
