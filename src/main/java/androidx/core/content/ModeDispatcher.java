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
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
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
 * Like its sibling, one class answering many callback interfaces; the int given at construction
 * selects the branch in each multi-branch method.
 */
public final class ModeDispatcher implements Predicate, ExtractorsFactory, Id3Decoder.FramePredicate, Function, functions.ValuePredicate, functions.ValueFunction, functions.ValueConsumer, EditTextPreference.OnBindEditTextListener, ListenerSet.IterationFinishedEvent, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, com.google.android.exoplayer2.extractor.ExtractorsFactory, Bundleable.Creator, Transformer, FirebaseAppLifecycleListener, SDKInterceptor, DialogMaker.NegativeClickListener, INativeTokenGeneratorListener, ListenerSet.Event, ComponentFactory {
    // Selects which of the callback variants this instance performs.
    public final int mode;

    public ModeDispatcher(int i) {
        this.mode = i;
    }

    /**
     * Only the mode is kept; the event time, load info and media data arguments are dropped.
     */
    public ModeDispatcher(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Modes 4, 5 and 6 map an ad object; 11 and 12 handle bookmarks; any other mode serialises
        // a crash report.
        switch (this.mode) {
            case 4:
                return com.applovin.impl.sdk.ad.b_2.E((ql) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b_2.Q((ql) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b_2.O((ql) obj);
            case 11:
                model.Bookmark bookmark = (model.Bookmark) obj;
                // Reading the static field forces BrowserViewModel to be initialised before the
                // check.
                int classInit = com.jalvobex.ui.downloadmanager.ui.browser.BrowserViewModel.classInit;
                // Returns true for any non-null bookmark, so this mode acts as a null filter.
                return bookmark != null;
            case 12:
                return new download.DownloadRequest((model.Bookmark) obj);
            default:
                CrashlyticsReport report = (CrashlyticsReport) obj;
                DataTransportCrashlyticsReportSender.c.getClass();
                // The report is serialised to JSON text and encoded as UTF-8 bytes for sending.
                return CrashlyticsReportJsonTransform.a.b(report).getBytes(Charset.forName("UTF-8"));
        }
    }

    public final Extractor[] createAc3Extractors() {
        return new Extractor[]{new Ac3Extractor()};
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Rejects every ID3 frame, so no frame is decoded.
        return false;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void f(Object obj, FlagSet flagSet) {
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 13 logs a failure; every other mode treats the argument as a DRM event dispatcher.
        switch (this.mode) {
            case 13:
                Throwable throwable = (Throwable) obj;
                int classInit = DownloadInjector.classInit;
                String stackTraceString = Log.getStackTraceString(throwable);
                Object[] args = {stackTraceString};
                logging.Logger2.log.d("Getting info and pieces error: %s", args);
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).d();
                return;
        }
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] c(Uri uri, Map map) {
        return createAc3Extractors();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final com.google.android.exoplayer2.extractor.Extractor[] c_5(Uri uri, Map map) {
        return createPsExtractors();
    }

    @Override // androidx.preference.EditTextPreference.OnBindEditTextListener
    public final void e(EditText editText) {
        int classInit = LimitationsSettingsFragment.classInit;
        // Mode 0 filter, unlike the mode 1 filter bound by the sibling class.
        editText.setFilters(new InputFilter[]{new filter.ModeInputFilter(0)});
    }

    public final com.google.android.exoplayer2.extractor.Extractor[] createPsExtractors() {
        return new com.google.android.exoplayer2.extractor.Extractor[]{new PsExtractor()};
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object d(ComponentContainer componentContainer) {
        // Mode 0 returns the UI executor, mode 1 the installations component, any other the
        // sessions component.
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
    public final Bundleable g(Bundle bundle) {
        switch (this.mode) {
            case 21:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroup.i);
                // An absent list gives an empty group of formats rather than failing.
                List formats = parcelableArrayList == null ? ImmutableList.t() : BundleableUtil.a(Format.s0, parcelableArrayList);
                // A missing id becomes the empty string.
                String groupId = bundle.getString(TrackGroup.j, "");
                Format[] formatArr = (Format[]) formats.toArray(new Format[0]);
                return new TrackGroup(groupId, formatArr);
            default:
                int width = bundle.getInt(VideoSize.i, 0);
                int height = bundle.getInt(VideoSize.j, 0);
                int rotationDegrees = bundle.getInt(VideoSize.k, 0);
                // Missing dimensions read as 0 and a missing pixel ratio as 1.0, matching an
                // unknown size.
                float pixelRatio = bundle.getFloat(VideoSize.l, 1.0f);
                return new VideoSize(width, height, rotationDegrees, pixelRatio);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor b() throws ClassNotFoundException, NoSuchMethodException {
        int[] extractorTypes = DefaultExtractorsFactory.g;
        // The MIDI extension is loaded by name with its no-argument constructor;
        // ClassNotFoundException propagates if it is absent.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(com.google.android.exoplayer2.extractor.Extractor.class).getConstructor();
    }

    @Override // com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor
    public final void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
        DebugConfigManager.a(progression, sDKInterceptFinishListener);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Mode 0 sends one analytics event; every other mode sends the other.
        switch (this.mode) {
            case 0:
                ((AnalyticsListener) obj).i0();
                return;
            default:
                ((AnalyticsListener) obj).N0();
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
        // Both branches are identical: true for any non-null info, false for null.
        int mode = this.mode;
        boolean matches = true;
        switch (mode) {
            case 7:
                model.DownloadInfo info = (model.DownloadInfo) obj;
                core.AppState appState = core.AppState.INSTANCE;
                return info == null ? false : matches;
            default:
                model.DownloadInfo otherInfo = (model.DownloadInfo) obj;
                core.AppState otherAppState = core.AppState.INSTANCE;
                return otherInfo == null ? false : matches;
        }
    }
}
