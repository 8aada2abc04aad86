/*
 * Gathers many unrelated single-method callbacks into one final class, where the int mode fixed at
 * construction picks the branch in each method that switches on it. An instance can be handed to
 * anything that takes a predicate, function, consumer, Firebase component factory, ExoPlayer
 * bundle creator, extractor factory or listener event. Methods without a switch ignore the mode.
 * The four-argument constructor also stores a load event that the ListenerSet.Event branch
 * forwards to analytics listeners. Branches that take an Object cast it to the type they expect,
 * so a mode paired with the wrong argument throws ClassCastException.
 */
package androidx.core.content;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;

import androidx.arch.core.util.Function;
import androidx.core.util.Predicate;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.preference.EditTextPreference;

import com.applovin.impl.ql;
import com.jalvobex.ui.downloadmanager.ui.settings.sections.LimitationsSettingsFragment;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import androidx.media3.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.common.collect.ImmutableList;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import app.external.DownloadInjector;

/**
 * The mode is final, so one instance keeps one behaviour for life, and a mode matched by no case
 * falls into each switch's default branch.
 */
public final class ModeDispatcher implements Predicate, ExtractorsFactory, Id3Decoder.FramePredicate, Function, io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Consumer, EditTextPreference.OnBindEditTextListener, ListenerSet.IterationFinishedEvent, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, com.google.android.exoplayer2.extractor.ExtractorsFactory, Bundleable.Creator, Transformer, FirebaseAppLifecycleListener, SDKInterceptor, DialogMaker.NegativeClickListener, INativeTokenGeneratorListener, ListenerSet.Event, ComponentFactory {
    // Selects which of the callback variants this instance performs.
    public final int mode;
    // The load event that the listener modes report (set by the four-argument constructor only).
    public AnalyticsListener.EventTime eventTime;
    public LoadEventInfo loadEventInfo;
    public MediaLoadData mediaLoadData;

    /**
     * Leaves eventTime, loadEventInfo and mediaLoadData null, so an instance built here passes
     * nulls to onLoadStarted or onLoadCompleted if it is used as a ListenerSet.Event.
     */
    public ModeDispatcher(int i) {
        this.mode = i;
    }

    /**
     * Keeps the load event that the listener modes report to each analytics listener.
     */
    public ModeDispatcher(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.mode = i;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    /**
     * Modes 4, 5 and 6 hand a ql to three different static methods of b_2, modes 11 and 12 take a
     * Bookmark, and any other mode expects a CrashlyticsReport.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 4:
                return com.applovin.impl.sdk.ad.b_2.E((ql) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b_2.Q((ql) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b_2.O((ql) obj);
            case 11:
                data.entity.Bookmark bookmark = (data.entity.Bookmark) obj;
                int classInit = com.jalvobex.ui.downloadmanager.ui.browser.BrowserViewModel.classInit;
                // The result is boxed to a Boolean: a null bookmark yields false and any other
                // bookmark yields true.
                return bookmark != null;
            case 12:
                return new download.DownloadRequest((data.entity.Bookmark) obj);
            default:
                // The report is turned into JSON text and then encoded as UTF-8, so JSON made only
                // of ASCII characters gives one byte per character.
                CrashlyticsReport report = (CrashlyticsReport) obj;
                DataTransportCrashlyticsReportSender.c.getClass();
                return CrashlyticsReportJsonTransform.a.b(report).getBytes(Charset.forName("UTF-8"));
        }
    }

    /**
     * Builds a new one-element array on each call, so no two callers share an Ac3Extractor
     * instance.
     */
    public final Extractor[] createAc3Extractors() {
        return new Extractor[]{new Ac3Extractor()};
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Rejecting every frame means the ID3 decoder keeps no frames at all, whatever their
        // identifier bytes.
        return false;
    }

    /**
     * Only casts the listener, so a non-AnalyticsListener argument throws ClassCastException; the
     * flag set is never read.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 13 expects a Throwable and logs its full stack trace through the %s placeholder;
        // any other mode expects a DrmSessionEventListener.EventDispatcher and tells it the DRM
        // keys were removed.
        switch (this.mode) {
            case 13:
                Throwable throwable = (Throwable) obj;
                int classInit = DownloadInjector.classInit;
                String stackTraceString = Log.getStackTraceString(throwable);
                Object[] args = {stackTraceString};
                logging.Logger2.log.d("Getting info and pieces error: %s", args);
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
        }
    }

    /**
     * The uri and the map are ignored; the result depends only on createAc3Extractors.
     */
    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] c(Uri uri, Map map) {
        return createAc3Extractors();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    /**
     * setFilters replaces any filters already on the field, leaving ModeInputFilter(0) as the only
     * one.
     */
    @Override // androidx.preference.EditTextPreference.OnBindEditTextListener
    public final void onBindEditText(EditText editText) {
        int classInit = LimitationsSettingsFragment.DEFAULT_VALUE;
        editText.setFilters(new InputFilter[]{new filter.ModeInputFilter(0)});
    }

    /**
     * Backs createExtractors(Uri, Map): each call yields a fresh array holding a single
     * PsExtractor.
     */
    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
        return new com.google.android.exoplayer2.extractor.Extractor[]{new PsExtractor()};
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object d(ComponentContainer componentContainer) {
        // Mode 0 returns the shared UiExecutor.INSTANCE without reading the container; mode 1 and
        // every other mode pass the container on to registrar helpers.
        switch (this.mode) {
            case 0:
                Lazy<ScheduledExecutorService> scheduledExecutor = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            case 1:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            default:
                return FirebaseSessionsRegistrar.d(componentContainer);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Mode 21 rebuilds a TrackGroup and any other mode a VideoSize; the keys come from
        // Util.intToStringMaxRadix, which turns the indices 0 to 3 into the strings "0" to "3".
        switch (this.mode) {
            case 21:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Util.intToStringMaxRadix(0));
                // A missing format list gives an empty group rather than a failure; a present list
                // is decoded entry by entry with Format.CREATOR.
                List formats = parcelableArrayList == null ? ImmutableList.of() : BundleableUtil.fromBundleList(Format.CREATOR, parcelableArrayList);
                // A missing group id falls back to the empty string.
                String groupId = bundle.getString(Util.intToStringMaxRadix(1), "");
                Format[] formatArr = (Format[]) formats.toArray(new Format[0]);
                return new TrackGroup(groupId, formatArr);
            default:
                // Absent keys give a 0 by 0 size, no rotation and a pixel ratio of 1.0, so an
                // empty bundle becomes VideoSize(0, 0, 0, 1.0f).
                int width = bundle.getInt(Util.intToStringMaxRadix(0), 0);
                int height = bundle.getInt(Util.intToStringMaxRadix(1), 0);
                int rotationDegrees = bundle.getInt(Util.intToStringMaxRadix(2), 0);
                float pixelRatio = bundle.getFloat(Util.intToStringMaxRadix(3), 1.0f);
                return new VideoSize(width, height, rotationDegrees, pixelRatio);
        }
    }

    /**
     * Loads MidiExtractor by name and returns its no-argument constructor; Class.forName throws
     * ClassNotFoundException when that class is not on the classpath, and asSubclass throws
     * ClassCastException if it is not an Extractor.
     */
    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor b() throws ClassNotFoundException, NoSuchMethodException {
        int[] extractorTypes = DefaultExtractorsFactory.g;
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(com.google.android.exoplayer2.extractor.Extractor.class).getConstructor();
    }

    @Override // com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor
    public final void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
        DebugConfigManager.a(progression, sDKInterceptFinishListener);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Mode 0 reports a load start and any other mode a load completion, both with the stored
        // event, so one instance can deliver the same event to every listener in a ListenerSet.
        switch (this.mode) {
            case 0:
                ((AnalyticsListener) obj).onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
                return;
            default:
                ((AnalyticsListener) obj).onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
                return;
        }
    }

    @Override // com.paypal.pyplcheckout.ui.utils.DialogMaker.NegativeClickListener
    public final void onNegativeClick(DialogMaker dialogMaker) {
        PayPalLogoutView.b(dialogMaker);
    }

    @Override // com.unity3d.services.ads.token.INativeTokenGeneratorListener
    public final void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    @Override
    public final boolean test(Object obj) {
        // Mode 7 and the default branch behave the same: a non-null DownloadInfo passes and null
        // fails, while a non-DownloadInfo argument still throws ClassCastException at the cast.
        int mode = this.mode;
        boolean matches = true;
        switch (mode) {
            case 7:
                app.listeners.DownloadInfo info = (app.listeners.DownloadInfo) obj;
                core.AppState appState = core.AppState.INSTANCE;
                return info == null ? false : matches;
            default:
                app.listeners.DownloadInfo otherInfo = (app.listeners.DownloadInfo) obj;
                core.AppState otherAppState = core.AppState.INSTANCE;
                return otherInfo == null ? false : matches;
        }
    }
}
