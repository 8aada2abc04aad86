/*
 * Each callback method casts the stored target to the one type that method serves and then acts on
 * it or forwards to it. A target of the wrong type fails with ClassCastException on the first
 * call. Only then, accept, run and onPositiveClick read caseId. The other methods behave the same
 * whatever caseId holds. apply and test work as a pair: apply builds an RxJava pipeline whose
 * second filter stage is a new instance with caseId 9, so every item that reaches that stage goes
 * through test. Between calls, the only state is the two final fields.
 */
package androidx.core.view.inputmethod;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.webkit.WebStorage;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.i;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chartboost.sdk.impl.ResultRelay;
import com.jalvobex.R;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.jalvobex.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.viewmodels.NetworksViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import androidx.media3.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.paypal.pyplcheckout.ui.feature.address.view.adapter.AdapterItemClickListener;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.listeners.AddDownloadDialog;
import app.listeners.DownloadParams;

import app.filter.BrowseFragment;

import checkout.CheckoutDialogHost;
import checkout.CheckoutHost;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

import chooser.QualityChooserCallback;

import controller.ControllerView;

import app.download2.DownloadDetailViewModel;
import app.download2.StorageInfo;

import dialogs.ErrorDialogFactory;

import io.reactivex.rxjava3.disposables.Disposable;

import app.external.DownloadInjector;
import app.external.DownloadDaoImpl;

import playercontrol.PlaybackListener;

import app.filepicker.SearchViewModel2;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.core.Flowable;

import listeners.PlayerEventListener;

import logging.Logger2;

import model.ItemFilterInput;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableFlattenIterable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFilter;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableToListSingle;

import playback.PlayerHost;

import playerui.PlayerBinding;

import app.filter.PredicateHolder;

import downloads.DownloadDirectory;
import prefs.PreferenceListener;
import prefs.PreferenceUnsubscriber;

import app.source.extractor.QualitySelector;


import io.reactivex.rxjava3.core.FlowableOnSubscribe;

import app.response.PageResponse;

import ui.search.SearchFragment;
import ui.search.SuggestionAdapter;

import app.sorting.ColumnComparator;

import app.network.DataSourceFactory;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Single callback object for many listener interfaces; {@code caseId} picks the behaviour
 * where several callbacks share one method.
 */
public final class CallbackDispatcher implements InputConnectionCompat.OnCommitContentListener, OnSuccessListener, Action, IntroductoryOverlay.OnOverlayDismissedListener, FlowableOnSubscribe, ActivityResultCallback, Function, SwipeRefreshLayout.OnRefreshListener, Consumer, PredicateHolder, Preference.OnPreferenceClickListener, TabLayoutMediator.TabConfigurationStrategy, CastStateListener, Response.ErrorListener, SynchronizationGuard.CriticalSection, BinarySearchSeeker.SeekTimestampConverter, Continuation, AdapterItemClickListener, DialogMaker.PositiveClickListener, SnappingRecyclerView.OnViewDismissedListener {
    /**
     * Branch selector read by then, accept, run and onPositiveClick. For example, then treats 20
     * as the task-forwarding case, and any other value falls to its remote-config branch.
     */
    public final int caseId;
    /**
     * Receiver of every callback. Each method casts it to the type it serves, so the value passed
     * to the constructor must match the interface through which this instance is registered.
     */
    public final Object target;

    /**
     * Argument order is target first, then caseId. apply relies on this when it builds its filter
     * stage as (viewModel, 9).
     */
    public CallbackDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Seek converter that turns a time in microseconds into a sample index of the FLAC stream.
     */
    @Override
    public final long timeUsToTargetTime(long j) {
        FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.target;
        // Multiplying before dividing keeps sub-second precision. For example, at 44100 Hz,
        // 2,000,000 us gives 88200. The result is clamped to 0..totalSamples-1, so times past the
        // end map to the last sample.
        return Util.constrainValue((j * flacStreamMetadata.sampleRate) / 1000000, 0L, flacStreamMetadata.totalSamples - 1);
    }

    /**
     * Turns a list of download items into a Single holding the filtered, mapped and sorted list.
     * Items go from the list through the injector's predicate, then through test on the view
     * model, then through a mapping stage. Next they are gathered into one list, sorted with the
     * view model's comparator, flattened back to single items, and collected again.
     */
    @Override
    public final Object apply(Object obj) {
        DownloadInjector downloadInjector = (DownloadInjector) this.target;
        List list = (List) obj;
        int i = DownloadInjector.initFlag;
        downloadInjector.getClass();
        int i2 = Flowable.bufferSize();
        // Null inputs fail early with explicit NullPointerException messages, before any operator
        // is built. The same holds for the predicate and the comparator below.
        if (list == null) {
            throw new NullPointerException("source is null");
        }
        FlowableFromIterable listSource = new FlowableFromIterable<>(list);
        PredicateHolder predicateHolder = downloadInjector.filterPredicate;
        if (predicateHolder == null) {
            throw new NullPointerException("predicate is null");
        }
        FlowableFilter filteredSource = new FlowableFilter<>(listSource, predicateHolder);
        DownloadDaoImpl filterPipeline = downloadInjector.viewModel;
        filterPipeline.getClass();
        // This filter stage is a CallbackDispatcher, so each item is checked by test. An item
        // passes only when all four of the view model's filters accept it.
        CallbackDispatcher filterCallback = new CallbackDispatcher(filterPipeline, 9);
        FlowableFilter pipelineSource = new FlowableFilter<>(filteredSource, filterCallback);
        i mappingFunction = new i(8);
        FlowableMap mappedSource = new FlowableMap<>(pipelineSource, mappingFunction);
        ColumnComparator sortFunction = downloadInjector.viewModel.sortFunction;
        if (sortFunction == null) {
            throw new NullPointerException("sortFunction");
        }
        // The whole mapped stream has to be collected before sorting, because the list sorter
        // works on a complete list rather than item by item.
        Flowable collected = new FlowableToListSingle<>(mappedSource).toFlowable();
        Function sorter = Functions.listSorter(sortFunction);
        FlowableMap sortedSource = new FlowableMap<>(collected, sorter);
        int bufferSize = Flowable.bufferSize();
        // Flattening needs a positive prefetch size. Flowable.bufferSize() is verified here so a
        // bad value fails at build time.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        FlowableFlattenIterable bufferedSource = new FlowableFlattenIterable<>(sortedSource, Functions.identity(), bufferSize);
        return new FlowableToListSingle<>(bufferedSource);
    }

    /**
     * Handles the result of a directory picker. A null Uri changes nothing.
     */
    @Override
    public final void onActivityResult(Object obj) {
        AddDownloadDialog addDownloadDialog = (AddDownloadDialog) this.target;
        Uri uri = (Uri) obj;
        int i = AddDownloadDialog.initFlag;
        addDownloadDialog.getClass();
        if (uri != null) {
            try {
                ((DataSourceFactory) addDownloadDialog.viewModel.fileSystem).facade.forUri(uri).takePermissions(uri);
                DownloadParams params = addDownloadDialog.viewModel.params;
                params.dirPath = uri;
                // Notifying property 7 lets observers of the download params see the new
                // directory.
                params.notifyPropertyChanged(7);
            } catch (Exception e) {
                Logger2.LogSink.d("Unable to open directory: " + Log.getStackTraceString(e), new Object[0]);
                // The dialog is shown only while the fragment is attached, and only if one with
                // the same tag isn't already showing, so repeated failures don't stack dialogs.
                if (addDownloadDialog.isAdded()) {
                    FragmentManager childFragmentManager = addDownloadDialog.getChildFragmentManager();
                    if (childFragmentManager.findFragmentByTag("open_dir_error_dialog") == null) {
                        ErrorDialogFactory.newInstance(addDownloadDialog.getString(R.string.error), addDownloadDialog.getString(R.string.unable_to_open_folder), 0, addDownloadDialog.getString(R.string.ok), null, true).show(childFragmentManager, "open_dir_error_dialog");
                    }
                }
            }
        }
    }

    /**
     * Pull-to-refresh turns the spinner on, reads the entry list again from the view model and
     * pushes it into nodes. The spinner is not turned off here.
     */
    @Override
    public final void onRefresh() {
        FileManagerDialog fileManagerDialog = (FileManagerDialog) this.target;
        fileManagerDialog.binding.swipeRefreshLayout.setRefreshing(true);
        SearchViewModel2 searchViewModel2 = fileManagerDialog.viewModel;
        ArrayList list = searchViewModel2.listEntries();
        searchViewModel2.nodes.update(list);
    }

    /**
     * Turns content committed by an input method into a ContentInfoCompat and offers it to the
     * view's receive-content handling.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        View view = (View) this.target;
        // When bit 0 of the flags is set on API 25 and up, permission is requested first. If that
        // request fails, the content is refused and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfoCompat.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's Bundle is copied rather than changed, so adding the wrapped info
                // doesn't alter the extras the caller passed in.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(inputContentInfoCompat.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever part of the content was not consumed. null
        // therefore means all of it was taken, and only then does this report true.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Emits through the emitter each time the shared preferences change, and stops listening when
     * the subscription is cancelled.
     */
    @Override
    public final void subscribe(FlowableEmitter emitterHandle) {
        DownloadDirectory downloadDirectory = (DownloadDirectory) this.target;
        downloadDirectory.getClass();
        PreferenceListener preferenceListener = new PreferenceListener(emitterHandle);
        // If the subscriber has already cancelled, nothing is registered, so no listener is left
        // attached with nobody to remove it.
        if (!emitterHandle.isCancelled()) {
            downloadDirectory.prefs.registerOnSharedPreferenceChangeListener(preferenceListener);
            PreferenceUnsubscriber preferenceUnsubscriber = new PreferenceUnsubscriber(0, downloadDirectory, preferenceListener);
            Disposable disposableHandle = Disposable.fromAction(preferenceUnsubscriber);
            FlowableEmitter serial = emitterHandle;
            serial.getClass();
            // The disposable runs the unsubscriber on cancellation or termination, which ties the
            // listener's lifetime to this emitter.
            serial.setDisposable(disposableHandle);
        }
    }

    /**
     * Runs inside the synchronization guard's critical section. It schedules every active
     * transport context the store returns, passing 1 as the second argument, and always returns
     * null.
     */
    @Override
    public final Object execute() {
        WorkInitializer workInitializer = (WorkInitializer) this.target;
        Iterator it = ((Iterable) workInitializer.store.loadActiveContexts()).iterator();
        while (it.hasNext()) {
            workInitializer.scheduler.schedule((TransportContext) it.next(), 1);
        }
        return null;
    }

    /**
     * Drops the activity's reference to the overlay once it has been dismissed.
     */
    @Override
    public final void onOverlayDismissed() {
        ((BaseActivity) this.target).introductoryOverlay = null;
    }

    /**
     * Any cast state other than 1 removes the introductory overlay if one is showing. State 1
     * leaves it in place.
     */
    @Override
    public final void onCastStateChanged(int i) {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
        if (i != 1) {
            IntroductoryOverlay introductoryOverlay = serieDetailsActivity.introductoryOverlay;
            if (introductoryOverlay != null) {
                introductoryOverlay.remove();
            }
        } else {
            int i2 = SerieDetailsActivity.NOOP_INDEX;
            serieDetailsActivity.getClass();
        }
    }

    /**
     * Sets each tab's label from its position and the current settings. A position whose check
     * fails gets no text from this method.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        BrowseFragment browseFragment = (BrowseFragment) this.target;
        int browseMode = browseFragment.settingsManager.getSettings().getBrowseMode();
        int networksEnabled = browseFragment.settingsManager.getSettings().getNetworksEnabled();
        int languagesEnabled = browseFragment.settingsManager.getSettings().getLanguagesEnabled();
        // In mode 1 the layout is Browse at position 0, then networks or languages. For example,
        // with networks off and languages on, position 1 is labelled Languages.
        if (browseMode == 1) {
            if (i != 0) {
                if (i != 1) {
                    if (i == 2 && languagesEnabled == 1) {
                        tab.setText(R.string.languages);
                    }
                } else if (networksEnabled == 1) {
                    tab.setText(R.string.networks);
                } else if (languagesEnabled == 1) {
                    tab.setText(R.string.languages);
                }
            } else {
                tab.setText(R.string.browse);
            }
        } else if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4 && browseFragment.settingsManager.getSettings().getLanguagesEnabled() == 1) {
                            tab.setText(browseFragment.getResources().getString(R.string.languages));
                        }
                    } else if (browseFragment.settingsManager.getSettings().getNetworksEnabled() == 1) {
                        tab.setText(browseFragment.getResources().getString(R.string.networks));
                    } else if (browseFragment.settingsManager.getSettings().getLanguagesEnabled() == 1) {
                        tab.setText(browseFragment.getResources().getString(R.string.languages));
                    }
                } else if (browseFragment.settingsManager.getSettings().getAnimeEnabled().intValue() == 1) {
                    tab.setText(R.string.animes);
                } else if (browseFragment.settingsManager.getSettings().getNetworksEnabled() == 1) {
                    tab.setText(browseFragment.getResources().getString(R.string.networks));
                } else if (browseFragment.settingsManager.getSettings().getLanguagesEnabled() == 1) {
                    tab.setText(browseFragment.getResources().getString(R.string.languages));
                }
            } else {
                tab.setText(R.string.series);
            }
        } else {
            tab.setText(R.string.movies);
        }
    }

    /**
     * Deletes all web storage data and shows a short Snackbar. Returning true marks the click as
     * handled.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        BrowserSettingsFragment browserSettingsFragment = (BrowserSettingsFragment) this.target;
        int i = BrowserSettingsFragment.initFlag;
        browserSettingsFragment.getClass();
        WebStorage.getInstance().deleteAllData();
        Snackbar.make(browserSettingsFragment.coordinatorLayout, R.string.pref_browser_clear_cache_done, -1).show();
        return true;
    }

    /**
     * Any Volley error is reported as a plain failure. The error itself is not passed on.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ((QualitySelector) ((QualityChooserCallback) this.target)).callback.onFailure();
    }

    /**
     * Filter predicate used by apply. The && chain stops at the first filter that rejects the
     * item, so later filters run only for items that passed the earlier ones.
     */
    @Override
    public final boolean test(Object obj) {
        DownloadDaoImpl filterPipeline = (DownloadDaoImpl) this.target;
        ItemFilterInput itemFilterInput = (ItemFilterInput) obj;
        return filterPipeline.stateFilter.test(itemFilterInput) && filterPipeline.categoryFilter.test(itemFilterInput) && filterPipeline.dateFilter.test(itemFilterInput) && filterPipeline.queryFilter.test(itemFilterInput);
    }

    /**
     * Task continuation. Case 20 forwards the task's outcome into a completion source, and every
     * other caseId handles the result of activating remote config.
     */
    @Override
    public final Object then(Task task) {
        int i = this.caseId;
        boolean z = false;
        Object obj = this.target;
        switch (i) {
            case 20:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                ExecutorService executorService = Utils.TIMEOUT_EXECUTOR;
                if (task.isSuccessful()) {
                    // trySetResult and trySetException do not throw if the source has already
                    // completed, so a late or repeated outcome is ignored.
                    taskCompletionSource.trySetResult(task.getResult());
                    return null;
                } else if (task.getException() == null) {
                    return null;
                } else {
                    taskCompletionSource.trySetException(task.getException());
                    return null;
                }
            default:
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) obj;
                firebaseRemoteConfig.getClass();
                // On success the fetched-configs cache is reset to a null container and its
                // storage cleared before the activated container is applied.
                if (task.isSuccessful()) {
                    z = true;
                    ConfigCacheClient configCacheClient = firebaseRemoteConfig.fetchedConfigsCache;
                    synchronized (configCacheClient) {
                        configCacheClient.cachedContainerTask = Tasks.forResult(null);
                    }
                    configCacheClient.storageClient.clear();
                    final ConfigContainer configContainer = (ConfigContainer) task.getResult();
                    // A null activated container is logged and skipped, but the method still
                    // returns true because the task succeeded.
                    if (configContainer == null) {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    } else {
                        JSONArray jSONArray = configContainer.abtExperiments;
                        FirebaseABTesting firebaseABTesting = firebaseRemoteConfig.firebaseAbt;
                        if (firebaseABTesting != null) {
                            try {
                                // Errors while parsing or replacing A/B experiments are logged
                                // only, so rollout publishing below still runs.
                                firebaseABTesting.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(jSONArray));
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            } catch (AbtException e2) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                            }
                        }
                        final RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = firebaseRemoteConfig.rolloutsStateSubscriptionsHandler;
                        rolloutsStateSubscriptionsHandler.getClass();
                        try {
                            final RolloutsState rolloutsState = rolloutsStateSubscriptionsHandler.rolloutsStateFactory.getActiveRolloutsState(configContainer);
                            Iterator<RolloutsStateSubscriber> it = rolloutsStateSubscriptionsHandler.subscribers.iterator();
                            while (it.hasNext()) {
                                final RolloutsStateSubscriber subscriber = it.next();
                                // Each subscriber is notified on the handler's executor, not on
                                // the caller's thread.
                                rolloutsStateSubscriptionsHandler.executor.execute(() -> subscriber.onRolloutsStateChanged(rolloutsState));
                            }
                        } catch (FirebaseRemoteConfigException e3) {
                            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e3);
                        }
                    }
                }
                // The result is whether the activation task succeeded.
                return Boolean.valueOf(z);
        }
    }

    /**
     * Consumer whose meaning depends on caseId: a checksum error (6), search results (14), or any
     * other value as a network error.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.caseId;
        Object target = this.target;
        switch (i) {
            case 6: {
                DownloadDetailViewModel downloadDetailViewModel = (DownloadDetailViewModel) target;
                Throwable th = (Throwable) obj;
                int i2 = DownloadDetailViewModel.DEFAULT_FLAG;
                downloadDetailViewModel.getClass();
                Log.e("e", "sha256 calculation error: " + Log.getStackTraceString(th));
                StorageInfo.CalculationState calculationState = StorageInfo.CalculationState.CALCULATED;
                StorageInfo details = downloadDetailViewModel.details;
                // Even after an error the checksum state is set to CALCULATED, and property 23 is
                // notified, so observers stop waiting for a result.
                details.sha256State = calculationState;
                details.notifyPropertyChanged(23);
                return;
            }
            case 14: {
                SearchFragment searchFragment = (SearchFragment) target;
                PageResponse searchResponse = (PageResponse) obj;
                int i2 = SearchFragment.defaultFlag;
                searchFragment.getClass();
                // A null or empty result list hides every result view and shows only noResults.
                if (searchResponse.getResults() == null || searchResponse.getResults().isEmpty()) {
                    searchFragment.binding.resultsHeader.setVisibility(View.GONE);
                    searchFragment.binding.progressBar.setVisibility(View.GONE);
                    searchFragment.binding.resultsRecyclerView.setVisibility(View.GONE);
                    searchFragment.binding.suggestionsRecyclerView.setVisibility(View.GONE);
                    searchFragment.binding.loadingView.setVisibility(View.GONE);
                    searchFragment.binding.resultsLayout.setVisibility(View.GONE);
                    searchFragment.binding.noResults.setVisibility(View.VISIBLE);
                    return;
                } else {
                    searchFragment.binding.resultsHeader.setVisibility(View.VISIBLE);
                    List results = searchResponse.getResults();
                    // The title shows the result count. For example, 12 results give the
                    // search-results string followed by " - 12".
                    searchFragment.binding.searchResultsTitle.setText(searchFragment.getString(R.string.search_results) + " - " + results.size());
                    searchFragment.searchResults = results;
                    searchFragment.binding.progressBar.setVisibility(View.GONE);
                    searchFragment.binding.resultsRecyclerView.setVisibility(View.VISIBLE);
                    searchFragment.binding.suggestionsRecyclerView.setVisibility(View.GONE);
                    searchFragment.binding.loadingView.setVisibility(View.GONE);
                    searchFragment.binding.resultsLayout.setVisibility(View.VISIBLE);
                    searchFragment.binding.resultsCounter.setVisibility(View.VISIBLE);
                    SuggestionAdapter suggestionAdapter = searchFragment.adapter;
                    FragmentActivity requireActivity = searchFragment.requireActivity();
                    SettingsManager settingsManager = searchFragment.settingsManager;
                    // The adapter gets the new list, the activity and the settings manager
                    // together before notifyDataSetChanged redraws it.
                    suggestionAdapter.items = results;
                    suggestionAdapter.activity = requireActivity;
                    suggestionAdapter.settingsManager = settingsManager;
                    suggestionAdapter.notifyDataSetChanged();
                    searchFragment.binding.noResults.setVisibility(View.GONE);
                    return;
                }
            }
            default: {
                NetworksViewModel networksViewModel = (NetworksViewModel) target;
                Throwable th = (Throwable) obj;
                networksViewModel.getClass();
                Object[] objArr = {th.getMessage()};
                // Only the error message is logged. The throwable is neither passed on nor
                // rethrown.
                Logger2.LogSink.e("In onError()%s", objArr);
                return;
            }
        }
    }

    /**
     * Action whose work depends on caseId: attach the playback listener (2), report the
     * controller's state (11), or otherwise set the control view's listener.
     */
    @Override
    public final void run() {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 2: {
                PlayerHost playerHost = (PlayerHost) obj;
                PlayerBinding playerBinding = playerHost.binding;
                PlaybackListener playbackListener = playerHost.playbackListener;
                playerBinding.playerView.addListener(playbackListener);
                return;
            }
            case 11: {
                // The target in case 11 is an update task. The state is read from its enclosing
                // controller view when run executes, not when the task is created.
                ControllerView controllerView = ((ControllerView.UpdateTask) obj).this$0;
                controllerView.stateCallback.onStateChanged(controllerView.state);
                return;
            }
            default: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) obj;
                PlayerBinding playerBinding = player.playerBinding;
                PlayerEventListener eventListener = player.eventListener;
                playerBinding.controlView.setListener(eventListener);
                return;
            }
        }
    }

    /**
     * Forwards a dismissed view and its int argument unchanged to the snapping recycler view's
     * static handler.
     */
    @Override
    public final void onDismissed(View view, int i) {
        PayPalSnappingRecyclerView.onViewDismissed((PayPalSnappingRecyclerView) this.target, view, i);
    }

    @Override
    public final void onItemClicked(String str) {
        PayPalCountryPickerBody.onCountrySelected((PayPalCountryPickerBody) this.target, str);
    }

    /**
     * Case 23 routes the positive click to the address-book view. Every other caseId goes to the
     * dialog presets handler.
     */
    @Override
    public final void onPositiveClick(DialogMaker dialogMaker) {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 23:
                PayPalAddressBookInfoView.onDialogPositiveClick((PayPalAddressBookInfoView) obj, dialogMaker);
                return;
            default:
                DialogPresets.handlePositiveClick((CheckoutDialogHost) obj, dialogMaker);
                return;
        }
    }

    /**
     * Passes the success value unchanged to the result relay, together with the checkout host.
     */
    @Override
    public final void onSuccess(Object obj) {
        ResultRelay.relay((CheckoutHost) this.target, obj);
    }
}
