/*
 * Bundles many unrelated callback interfaces into one adapter: the constructor stores a receiver
 * object and an integer type, and each interface method casts that receiver to the class it needs
 * and forwards the event to it. Only accept, apply and run read the type, switching on it to
 * choose between several bodies, so one instance runs one branch in each of them. Both fields are
 * final and set once, and no method changes any state of its own. A receiver or argument of the
 * wrong class for the method that fires fails with ClassCastException at the cast.
 */
package androidx.media3.exoplayer.trackselection;

import app.network.DataSourceFactory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.applovin.impl.ql;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.jalvobex.R;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.devices.UserDevicesManager;
import com.jalvobex.ui.downloadmanager.service.RescheduleAllWorker;
import com.jalvobex.ui.downloadmanager.ui.settings.sections.StorageSettingsFragment;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.safedk.android.utils.Logger;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import repository.AppContainer;

import app.source.extractor.SourceCallbackHolder;

import resolver.SourceErrorCallback;

import urls.UrlPatterns;

import share.ShareHelper;

import downloads.DownloadDirectory;

import io.reactivex.rxjava3.functions.Action;

import results.ResultListener;

import app.external.ListHandler;

import app.home.HomeFragment2;

import app.player.EpisodesAdapter;

import app.seasons.EpisodeAdapter;

import app.ui.callbacks.DownloadSettings;

import app.ui.callbacks.RandomHolder;

import model.DownloadEntity;

import ui.player.TrackSelectionDialog;

import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import org.json.JSONException;

public final class d_2 implements TrackSelectionUtil.AdaptiveTrackSelectionFactory, Function, CastStateListener, UserDevicesManager.DeviceActionListener, ResultListener, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, Action, io.reactivex.rxjava3.functions.Consumer, TrackSelectionDialog.SelectionCallback, IntroductoryOverlay.OnOverlayDismissedListener, Response.ErrorListener, SynchronizationGuard.CriticalSection, AnalyticsEventLogger, Continuation, SDKInterceptFinishListener, UpdateClientConfigListener, WebViewCompat.WebMessageListener {
    // Selects which callback body runs in the multi-purpose methods
    public final int type;
    /**
     * Target of every callback; each method casts it to its own expected class, so the caller must
     * pair it with the type and the interface that will actually be invoked.
     */
    public final Object receiver;

    public d_2(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    /**
     * Type 5 reacts to a changed preference key and expects obj to be a String; type 6 shares a
     * List of strings, and every other type hands the List on to a ListHandler.
     */
    @Override
    public final void accept(Object obj) {
        int type = this.type;
        Object receiver = this.receiver;
        switch (type) {
            case 5:
                DownloadSettings downloadSettings = (DownloadSettings) receiver;
                boolean reschedule = false;
                String str = (String) obj;
                Context context = downloadSettings.context;
                // Only the unmetered-only, roaming, charging-only and battery-control keys set
                // reschedule; an unrelated key falls through all branches and does nothing.
                if (str.equals(context.getString(R.string.pref_key_umnetered_connections_only))
                        || str.equals(context.getString(R.string.pref_key_enable_roaming))) {
                    downloadSettings.onNetworkPrefChanged();
                    reschedule = true;
                } else if (str.equals(context.getString(R.string.pref_key_download_only_when_charging))
                        || str.equals(context.getString(R.string.pref_key_battery_control))) {
                    downloadSettings.onBatteryPrefChanged();
                    reschedule = true;
                } else if (str.equals(context.getString(R.string.pref_key_custom_battery_control))) {
                    downloadSettings.onBatteryPrefChanged();
                }
                // One OneTimeWorkRequest for RescheduleAllWorker, tagged reschedule, is queued
                // through the WorkManager instance for this context, and listeners are notified
                // only after it is enqueued.
                if (reschedule) {
                    Random random = RandomHolder.random;
                    OneTimeWorkRequest build = ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(RescheduleAllWorker.class).addTag("reschedule")).build();
                    WorkManagerImpl.getInstance(context).enqueue(build);
                    downloadSettings.notifyChanged();
                }
                return;
            case 6:
                Context context2 = (ShareHelper) receiver;
                List list = (List) obj;
                int requestCode = ShareHelper.REQUEST_CODE;
                context2.getClass();
                Pattern pattern = UrlPatterns.URL_PATTERN;
                String property = System.getProperty("line.separator");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "url");
                // An empty list leaves the intent without a text extra; one element is sent as it
                // is, and several are joined by the system line separator, so the list a, b
                // becomes a on one line and b on the next.
                if (!list.isEmpty()) {
                    if (list.size() == 1) {
                        intent.putExtra("android.intent.extra.TEXT", (String) list.get(0));
                    } else {
                        intent.putExtra("android.intent.extra.TEXT", TextUtils.join(property, list));
                    }
                }
                // The chooser is titled with the share_via string, and the launch goes through
                // safeStartActivity, which skips a null intent.
                safeStartActivity(context2, Intent.createChooser(intent, context2.getString(R.string.share_via)));
                return;
            default:
                ((ListHandler) receiver).handleList((List) obj);
                return;
        }
    }

    /**
     * Type 1 passes the receiver and obj, cast to ql, to the static L of b_2, and any other type
     * passes them to the static y of AppLovinNativeAdImpl; the callee's value is returned
     * unchanged.
     */
    @Override
    public final Object apply(Object obj) {
        int type = this.type;
        Object receiver = this.receiver;
        switch (type) {
            case 1:
                return com.applovin.impl.sdk.ad.b_2.L((com.applovin.impl.sdk.ad.b_2) receiver, (ql) obj);
            default:
                return AppLovinNativeAdImpl.y((AppLovinNativeAdImpl) receiver, (ql) obj);
        }
    }

    /**
     * Runs as a synchronization critical section and returns whatever d of the
     * ClientHealthMetricsStore receiver returns.
     */
    @Override
    public final Object execute() {
        return ((ClientHealthMetricsStore) this.receiver).d();
    }

    @Override
    public final void a(Bundle bundle) {
        ((AnalyticsDeferredProxy) this.receiver).b.a(bundle);
    }

    /**
     * Receives the URI picked for the preference whose key dirChooserBindPref holds; a null URI, a
     * null key or a key with no matching preference leaves everything unchanged.
     */
    @Override
    public final void onActivityResult(Object obj) {
        StorageSettingsFragment storageSettingsFragment = (StorageSettingsFragment) this.receiver;
        Uri uri = (Uri) obj;
        if (uri != null) {
            String str = storageSettingsFragment.dirChooserBindPref;
            if (str != null) {
                Preference preference = storageSettingsFragment.findPreference(str);
                if (preference != null) {
                    ((DataSourceFactory) storageSettingsFragment.storageResolver).facade.forUri(uri).register(uri);
                    // Only the save-downloads and move-after-download keys are written to the
                    // stored settings as the URI string; any other bound key is still registered
                    // and still gets its summary set below.
                    if (storageSettingsFragment.dirChooserBindPref.equals(storageSettingsFragment.getString(R.string.pref_key_save_downloads_in))) {
                        DownloadDirectory downloadDirectory = storageSettingsFragment.downloadSettings;
                        String uriString = uri.toString();
                        downloadDirectory.preferences.edit().putString(downloadDirectory.context.getString(R.string.pref_key_save_downloads_in), uriString).apply();
                    } else if (storageSettingsFragment.dirChooserBindPref.equals(storageSettingsFragment.getString(R.string.pref_key_move_after_download_in))) {
                        DownloadDirectory downloadDirectory = storageSettingsFragment.downloadSettings;
                        String uriString = uri.toString();
                        downloadDirectory.preferences.edit().putString(downloadDirectory.context.getString(R.string.pref_key_move_after_download_in), uriString).apply();
                    }
                    // The summary shows the storage facade's description of the URI, looked up
                    // again for this URI after it was registered.
                    preference.setSummary(((DataSourceFactory) storageSettingsFragment.storageResolver).facade.forUri(uri).describe(uri));
                }
            }
        } else {
            int defaultValue = StorageSettingsFragment.DEFAULT_VALUE;
            storageSettingsFragment.getClass();
        }
    }

    /**
     * The swipe spinner stops at once and the progress bar shows the reload
     * instead.
     */
    @Override
    public final void onRefresh() {
        HomeFragment2 homeFragment2 = (HomeFragment2) this.receiver;
        homeFragment2.binding.loadingBar.setVisibility(View.VISIBLE);
        homeFragment2.loadHomeContent();
        homeFragment2.binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onOverlayDismissed() {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.receiver;
        serieDetailsActivity.introductoryOverlay = null;
    }

    /**
     * Cast state 1 leaves everything as it is; any other state removes the introductory overlay if
     * the activity still holds one, without clearing the field.
     */
    @Override
    public final void onCastStateChanged(int i) {
        BaseActivity baseActivity = (BaseActivity) this.receiver;
        int castState = BaseActivity.CAST_STATE;
        if (i == 1) {
            baseActivity.getClass();
        } else {
            IntroductoryOverlay introductoryOverlay = baseActivity.introductoryOverlay;
            if (introductoryOverlay != null) {
                introductoryOverlay.remove();
            }
        }
    }

    /**
     * Every network error is reported only as onFailure on the holder's callback; the VolleyError
     * itself is not passed on.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ((SourceCallbackHolder) (SourceErrorCallback) this.receiver).callback.onFailure();
    }

    /**
     * Type 10 saves the player's history entry, type 11 the episode adapter's playback entry, type
     * 13 saves the adapter's download item, and any other type refreshes the season store.
     */
    @Override
    public final void run() {
        int type = this.type;
        Object receiver = this.receiver;
        switch (type) {
            case 10:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) receiver;
                easyPlexMainPlayer.mediaRepository.saveRecord(easyPlexMainPlayer.animeDetails);
                return;
            case 11:
                // The adapter is reached through the view holder's enclosing-instance field
                // this$0, so the record saved is the adapter's playbackMetadata at the moment the
                // action runs.
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) receiver;
                EpisodesAdapter episodesAdapter = episodeViewHolder.this$0;
                episodesAdapter.streamViewModel.saveRecord(episodesAdapter.playbackMetadata);
                return;
            case 13:
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) receiver;
                AppContainer appContainer = episodeAdapter.appContainer;
                // The download item is read when the action runs, not when it was created, so
                // whatever currentDownloadItem holds at that moment is what gets saved.
                DownloadEntity entity = episodeAdapter.currentDownloadItem;
                appContainer.movieDao.save(entity);
                return;
            default:
                ((AppContainer) receiver).seasonDao.refresh();
                return;
        }
    }

    /**
     * Copies the task's outcome into the receiver TaskCompletionSource, its result on success and
     * its exception on failure, and returns null as the continuation's own value.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.receiver;
        ExecutorService executorService = Utils.a;
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
            return null;
        }
        if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
        }
        return null;
    }

    @Override
    public final void onPostMessage(WebView webView, WebMessageCompat webMessageCompat, Uri uri, boolean z, JavaScriptReplyProxy javaScriptReplyProxy) {
        ((WebViewBridgeInterface) this.receiver).onHandleInvocation(webView, webMessageCompat, uri, z, javaScriptReplyProxy);
    }

    /**
     * Forwards the status, with the receiver cast to Events, to the static y of
     * MainPaysheetViewModel.
     */
    @Override
    public final void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.y((Events) this.receiver, status);
    }

    @Override
    public final void onUpdateClientConfig() {
        MainPaysheetViewModel.r((MainPaysheetViewModel) this.receiver);
    }

    /**
     * Writes a fixed log line first, then returns without launching anything if the intent is
     * null; otherwise startActivity runs on the given context.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
