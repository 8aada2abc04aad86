/*
 * Bundles many unrelated single-method callbacks into one class so that a single instance can be
 * passed wherever any of them is expected. The int chosen at construction selects the branch taken
 * in apply, accept, d and fromBundle, while the extractor factories, test, evaluate, get,
 * onAdRevenuePaid and f ignore it. The callbacks cover building media extractors for both the
 * media3 and exoplayer2 APIs, rebuilding player objects from Bundles, creating Firebase
 * components, logging a download error and reporting the app's minimum SDK. No state is shared
 * beyond the final selector, so calls may come in any order.
 */
package androidx.core.content;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.core.util.Predicate;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.PsExtractor;

import app.ui.ViewUtils;

import com.applovin.impl.ql;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;

import app.external.DownloadInjector;
import callbacks.ItemCallback;

import logging.Logger2;

import okhttp3.OkHttpClient;

import providers.ValueProvider;
import com.google.android.exoplayer2.util.Util;

import model.Candidate;

public final class e implements Predicate, ProgressiveMediaExtractor.Factory, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, ValueProvider, Function, io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Consumer, MaxAdRevenueListener, Bundleable.Creator, Consumer, com.google.android.exoplayer2.extractor.ExtractorsFactory, Id3Decoder.FramePredicate, LibraryVersionComponent.VersionExtractor, ComponentFactory {
    // Selects which of the implemented callbacks this instance performs.
    public final int c;

    /**
     * The selector is fixed for the instance's lifetime, and a value a switch does not list falls
     * into that switch's default branch, so one instance can act differently per interface: c = 13
     * logs in accept but takes the default path in apply, d and fromBundle.
     */
    public e(int i) {
        this.c = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Selectors 8 and 9 pick the two b_2 calls; every other value routes the argument to
        // AppLovinNativeAdImpl.x, and an argument that is not a ql fails with ClassCastException.
        switch (this.c) {
            case 8:
                return com.applovin.impl.sdk.ad.b_2.K((ql) obj);
            case 9:
                return com.applovin.impl.sdk.ad.b_2.F((ql) obj);
            default:
                return AppLovinNativeAdImpl.x((ql) obj);
        }
    }

    // Returns the FLAC extension extractor's constructor when the native FLAC library is available.
    @Override
    public final Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] extractorOrder = DefaultExtractorsFactory.g;
        // Both classes are loaded by name, so a missing FLAC module reaches the caller as
        // ClassNotFoundException rather than null; null is returned only when the library loads
        // but isAvailable does not report true. The constructor taken is the one with a single int
        // parameter.
        return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))
                ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class)
                : null;
    }

    @Override
    public final void accept(Object obj) {
        // Only 13 is listed; any other selector treats the argument as a DRM event dispatcher and
        // tells it keys were loaded, so a mismatched object fails with ClassCastException.
        switch (this.c) {
            case 13:
                Throwable th = (Throwable) obj;
                int i = DownloadInjector.count;
                // The stack trace is formatted into the message as a string rather than passed as
                // a throwable.
                Logger2.instance.d("Getting info and pieces error: %s", Log.getStackTraceString(th));
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
        }
    }

    @Override
    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and response-header map are ignored, so every source gets the same choice of a
        // single Ac3Extractor, newly built per call.
        return createExtractors();
    }

    public final Extractor[] a() {
        // A new array and PsExtractor are built on each call; this is the media3 counterpart of
        // the exoplayer2 factory below and is also reached through c.
        return new Extractor[]{new PsExtractor()};
    }

    @Override
    public final boolean test(Object obj) {
        Candidate candidate = (Candidate) obj;
        ItemCallback itemCallback = ItemCallback.INSTANCE;
        // Accepts an element only when it is non-null.
        return candidate != null;
    }

    @Override
    public final Object d(ComponentContainer componentContainer) {
        // 0 and 1 pick the transport and performance registrars; any other value builds the
        // sessions component.
        switch (this.c) {
            case 0:
                return TransportRegistrar.b(componentContainer);
            case 1:
                return FirebasePerfRegistrar.a(componentContainer);
            default:
                return FirebaseSessionsRegistrar.e(componentContainer);
        }
    }

    @Override
    public final ProgressiveMediaExtractor e(PlayerId playerId) {
        // An empty parameter map is passed, so no extra parser parameters are set, and a new
        // adapter is made for each player.
        return new MediaParserExtractorAdapter(playerId, ImmutableMap.of());
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // True only for two fixed id sequences in i2 to i5. The first argument is the major
        // version: when it is 2 the last id is not checked, so version 2 with 67, 79, 77 and any
        // fourth value gives true, while version 3 also needs the fourth to be 77.
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    @Override
    public final Object get() {
        // Each call builds a separate client with default settings, so values obtained here share
        // no connection pool or cache.
        return new OkHttpClient();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Keys are field indexes rendered by Util.intToStringMaxRadix, so index 0 is the key "0".
        // Selector 15 builds request metadata, 17 a thumb rating, 22 an ad group and any other
        // value a cue group.
        switch (this.c) {
            case 15:
                MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
                MediaItem.RequestMetadata.Builder builder = new MediaItem.RequestMetadata.Builder();
                builder.setMediaUri((Uri) bundle.getParcelable(Util.intToStringMaxRadix(0)));
                builder.setSearchQuery(bundle.getString(Util.intToStringMaxRadix(1)));
                builder.setExtras(bundle.getBundle(Util.intToStringMaxRadix(2)));
                return builder.build();
            case 17:
                String ratingKey = Util.intToStringMaxRadix(1);
                // The stored rating type must be 3, otherwise checkArgument throws
                // IllegalArgumentException before any rating is built.
                Assertions.checkArgument(bundle.getInt(Util.intToStringMaxRadix(0), -1) == 3);
                // When key "1" is false or missing the result is an unrated ThumbRating and key
                // "2" is not read; otherwise key "2" chooses thumbs up or down.
                return bundle.getBoolean(Util.intToStringMaxRadix(1), false) ? new ThumbRating(bundle.getBoolean(Util.intToStringMaxRadix(2), false)) : new ThumbRating();
            case 22:
                long j = bundle.getLong(Util.intToStringMaxRadix(0));
                int i = bundle.getInt(Util.intToStringMaxRadix(1));
                int i2 = bundle.getInt(Util.intToStringMaxRadix(7));
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Util.intToStringMaxRadix(2));
                int[] intArray = bundle.getIntArray(Util.intToStringMaxRadix(3));
                long[] longArray = bundle.getLongArray(Util.intToStringMaxRadix(4));
                long j2 = bundle.getLong(Util.intToStringMaxRadix(5));
                boolean z = bundle.getBoolean(Util.intToStringMaxRadix(6));
                // The result comes wholly from the ad-group creator given the whole bundle.
                return AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
            default:
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(Util.intToStringMaxRadix(0));
                // A missing cue list yields an empty list instead of null, and a missing time
                // reads as 0 from the Bundle.
                ImmutableList immutableList = parcelableArrayList2 == null ? ImmutableList.of() : BundleableUtil.fromBundleList(Cue.CREATOR, parcelableArrayList2);
                long j3 = bundle.getLong(Util.intToStringMaxRadix(1));
                return new CueGroup(immutableList, j3);
        }
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        MutableLiveData<String> mutableLiveData = ViewUtils.liveText;
    }

    @Override
    public final Extractor[] c(Uri uri, Map map) {
        return a();
    }

    @Override
    public final String f(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo has minSdkVersion only from API 24, so older devices and a null info
        // give an empty string; on API 30 with minSdk 21 the result is "21".
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
        return new com.google.android.exoplayer2.extractor.Extractor[]{new Ac3Extractor()};
    }
}
