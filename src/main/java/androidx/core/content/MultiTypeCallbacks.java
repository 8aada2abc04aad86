/*
 * Bundles many single-method callbacks into one final class, with the int mode fixed at
 * construction choosing the branch in each method that switches on it. Instances can serve as
 * Volley error listeners, RxJava functions and consumers, extractor factories, Firebase component
 * factories, ExoPlayer bundle creators, listener events and preference binders. Methods without a
 * switch behave the same for every mode. A mode must match the argument type its branch casts to,
 * or the call throws ClassCastException.
 */
package androidx.core.content;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;

import androidx.arch.core.util.Function;
import androidx.core.util.Predicate;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.wav.WavExtractor;
import androidx.preference.EditTextPreference;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.applovin.impl.be_2;
import com.applovin.impl.dg;
import com.applovin.impl.go;
import com.applovin.impl.i8_2;
import com.applovin.impl.iv;
import com.applovin.impl.ja_2;
import com.applovin.impl.l_2;
import com.applovin.impl.m2_2;
import com.applovin.impl.m8_2;
import com.applovin.impl.qd_2;
import com.applovin.impl.ql;
import com.applovin.impl.ta_2;
import com.jalvobex.ui.downloadmanager.ui.browser.BrowserActivity;
import com.jalvobex.ui.downloadmanager.ui.settings.sections.LimitationsSettingsFragment;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import app.external.ChannelFragment;
import app.external.DownloadInjector;

/**
 * Modes 6, 7 and 8 steer the extractor and bundle factories, modes 5, 11 and 16 the apply
 * branches, modes 0 and 1 the component factory, and modes 23 and 24 the bundle creator; any other
 * value takes each switch's default branch.
 */
public final class MultiTypeCallbacks implements Predicate, ChunkExtractor.Factory, ExtractorsFactory, Function, m8_2, m2_2.a_2, ta_2.a_2, io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Predicate, EditTextPreference.OnBindEditTextListener, Response.ErrorListener, Bundleable.Creator, ListenerSet.Event, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, com.google.android.exoplayer2.extractor.ExtractorsFactory, ComponentFactory {
    // Selects which of the callback variants this instance performs.
    public final int mode;

    public MultiTypeCallbacks(int i) {
        this.mode = i;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
    }

    @Override
    public final i8_2[] a() {
        // Mode 6 returns dg.c() and any other mode returns l_2.c(); neither branch reads state.
        switch (this.mode) {
            case 6:
                return dg.c();
            default:
                return l_2.c();
        }
    }

    @Override
    public final i8_2[] a(Uri uri, Map map) {
        // Every mode reaches the same call, handing this instance, the uri and the map to iv.a.
        switch (this.mode) {
            case 6:
                return iv.a(this, uri, map);
        }
        return iv.a(this, uri, map);
    }

    @Override
    public final boolean test(Object obj) {
        // Throws ClassCastException unless the caller passes a model.ItemFilterInput.
        model.ItemFilterInput entry = (model.ItemFilterInput) obj;
        int classInit = ChannelFragment.classInit;
        // A null argument or a null session throws NullPointerException at the field read;
        // otherwise the session's status alone decides the result.
        return at.favre.lib.bytes.f.z(entry.session.status);
    }

    /**
     * Delivered to each Player.Listener in a ListenerSet to signal that the first frame was
     * rendered; the mode is never read.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public final Object apply(Object obj) {
        // Modes 5 and 11 pass a ql to static helpers, mode 16 returns the DownloadRequest it was
        // given unchanged, and every other mode unwraps an item.
        switch (this.mode) {
            case 5:
                return be_2.y((ql) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.U((ql) obj);
            case 16:
                download.DownloadRequest request = (download.DownloadRequest) obj;
                int defaultsInit = download.DownloadDefaults.classInit;
                return request;
            default:
                // Any mode not listed above lands here, so the argument must be an
                // app.external.ExternalItem.
                model.ItemFilterInput entry = (app.external.ExternalItem) obj;
                int injectorInit = DownloadInjector.classInit;
                // Returns the item's session field as it is, so an item without a session maps to
                // null.
                return entry.session;
        }
    }

    @Override // com.applovin.impl.ta_2.a_2
    public final boolean a(int i, int i2, int i3, int i4, int i5) {
        // Passes all five ints unchanged to ta_2.c, whatever the mode.
        return ta_2.c(i, i2, i3, i4, i5);
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object d(ComponentContainer componentContainer) {
        // Mode 0 ignores the container and returns the scheduled executor held by
        // ExecutorsRegistrar.c, cast to ScheduledExecutorService; mode 1 and every other mode
        // build their result from the container.
        switch (this.mode) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 1:
                return TransportRegistrar.a(componentContainer);
            default:
                return FirebaseSessionsRegistrar.c(componentContainer);
        }
    }

    /**
     * Backs c below: each call yields a new array holding a single WavExtractor.
     */
    public final androidx.media3.extractor.Extractor[] createWavExtractors() {
        return new androidx.media3.extractor.Extractor[]{new WavExtractor()};
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final androidx.media3.extractor.Extractor[] c(Uri uri, Map map) {
        return createWavExtractors();
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] extractorTypes = DefaultExtractorsFactory.g;
        // Returns FlacExtractor's int-taking constructor only when FlacLibrary.isAvailable returns
        // Boolean.TRUE; a false or null result gives null, and Boolean.TRUE.equals avoids unboxing
        // a null.
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class);
        }
        return null;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override // com.applovin.impl.m2_2.a_2
    public final m2_2 a(Bundle bundle) {
        // Mode 7 uses go.b, mode 8 uses ja_2.d, and any other mode falls through to qd_2.b.
        switch (this.mode) {
            case 7:
                return go.b(bundle);
            case 8:
                return ja_2.d(bundle);
        }
        return qd_2.b(bundle);
    }

    @Override
    public final void accept(Object obj) {
        // Logs the Throwable's stack trace as the message itself with no format arguments; the
        // mode is not read.
        Throwable throwable = (Throwable) obj;
        int classInit = BrowserActivity.classInit;
        String stackTraceString = Log.getStackTraceString(throwable);
        Object[] args = new Object[0];
        logging.Logger2.log.d(stackTraceString, args);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Mode 23 restores a HeartRating, mode 24 a Timeline.Period, and any other mode an ads
        // loader State.
        switch (this.mode) {
            case 23:
                String ratedKey = Util.intToStringMaxRadix(1);
                // Key "0" must hold rating type 0; a missing key reads as -1 and fails the check
                // with IllegalArgumentException.
                Assertions.checkArgument(bundle.getInt(Util.intToStringMaxRadix(0), -1) == 0);
                // If key "1" marks the rating as set, key "2" supplies the heart value; otherwise
                // an unrated HeartRating is returned.
                return bundle.getBoolean(Util.intToStringMaxRadix(1), false) ? new HeartRating(bundle.getBoolean(Util.intToStringMaxRadix(2), false)) : new HeartRating();
            case 24:
                int index = bundle.getInt(Util.intToStringMaxRadix(0), 0);
                // A missing duration defaults to -9223372036854775807, the value ExoPlayer uses as
                // C.TIME_UNSET.
                long duration = bundle.getLong(Util.intToStringMaxRadix(1), -9223372036854775807L);
                long position = bundle.getLong(Util.intToStringMaxRadix(2), 0L);
                boolean placeholder = bundle.getBoolean(Util.intToStringMaxRadix(3), false);
                Bundle adStateBundle = bundle.getBundle(Util.intToStringMaxRadix(4));
                // Without an ad bundle under key "4" the period gets AdPlaybackState.NONE.
                AdPlaybackState adPlaybackState = adStateBundle != null ? (AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(adStateBundle) : AdPlaybackState.NONE;
                Timeline.Period period = new Timeline.Period();
                // The period's id and uid are left null; only the index, timing, placeholder flag
                // and ad state come from the bundle.
                period.set(null, null, index, duration, position, adPlaybackState, placeholder);
                return period;
            default:
                String statesKey = ImaServerSideAdInsertionMediaSource.AdsLoader.State.d;
                ImmutableMap.Builder builder = new ImmutableMap.Builder<>();
                Bundle statesBundle = bundle.getBundle(ImaServerSideAdInsertionMediaSource.AdsLoader.State.d);
                // Throws NullPointerException when the bundle has no states entry, before any ads
                // id is read.
                statesBundle.getClass();
                for (String adsId : statesBundle.keySet()) {
                    Bundleable.Creator creator = AdPlaybackState.CREATOR;
                    Bundle stateBundle = statesBundle.getBundle(adsId);
                    stateBundle.getClass();
                    AdPlaybackState adState = (AdPlaybackState) creator.fromBundle(stateBundle);
                    // Groups before removedAdGroupCount are skipped: with 5 groups and 2 removed,
                    // groupCount is 3, and groupIndex 0 to 2 reads groups 2 to 4.
                    int groupCount = adState.adGroupCount - adState.removedAdGroupCount;
                    AdPlaybackState.AdGroup[] adGroups = new AdPlaybackState.AdGroup[groupCount];
                    for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                        AdPlaybackState.AdGroup adGroup = adState.getAdGroup(groupIndex + adState.removedAdGroupCount);
                        int[] states = adGroup.states;
                        Uri[] uris = adGroup.uris;
                        long[] durations = adGroup.durationsUs;
                        // fromAdPlaybackState below copies the arrays, so the rebuilt state shares no
                        // mutable arrays with the one read from the bundle.
                        adGroups[groupIndex] = adGroup;
                    }
                    // Each state is rebuilt under the same ads id that keys it in the map, so key
                    // and state id agree.
                    builder.put(adsId, AdPlaybackState.fromAdPlaybackState(adsId, adState));
                }
                // A duplicate ads id makes the build throw.
                return new ImaServerSideAdInsertionMediaSource.AdsLoader.State(builder.buildOrThrow());
        }
    }

    @Override // androidx.preference.EditTextPreference.OnBindEditTextListener
    public final void onBindEditText(EditText editText) {
        int classInit = LimitationsSettingsFragment.DEFAULT_VALUE;
        // setFilters replaces any filters on the field, leaving ModeInputFilter(1) as the only
        // one.
        editText.setFilters(new InputFilter[]{new filter.ModeInputFilter(1)});
    }

    /**
     * Backs createExtractors(Uri, Map), which ignores its uri and map: each call returns a fresh
     * array holding a single AdtsExtractor.
     */
    public final Extractor[] createExtractors() {
        return new Extractor[]{new AdtsExtractor()};
    }
}
