/*
 * Packs many single-method callbacks into one class so an instance can serve whichever interface a
 * caller needs. The int c given to the constructor picks the branch in each switching method, and
 * any value no case matches takes the default branch. Methods without a switch, such as the
 * extractor factories and the player event, act the same for every c.
 */
package androidx.core.content;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;

import androidx.arch.core.util.Function;
import androidx.core.util.Predicate;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.preference.EditTextPreference;

import com.applovin.impl.be_2;
import com.applovin.impl.dp;
import com.applovin.impl.i8_2;
import com.applovin.impl.iv;
import com.applovin.impl.k6_2;
import com.applovin.impl.m2_2;
import com.applovin.impl.m8_2;
import com.applovin.impl.mr;
import com.applovin.impl.nh;
import com.applovin.impl.od_2;
import com.applovin.impl.p4_2;
import com.applovin.impl.po;
import com.applovin.impl.ql;
import com.applovin.impl.re;
import com.applovin.impl.te;
import com.applovin.impl.y6_2;
import com.jalvobex.ui.downloadmanager.ui.settings.sections.BehaviorSettingsFragment;
import com.jalvobex.ui.settings.SettingsActivity;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.base.MoreObjects;
import com.google.android.exoplayer2.util.Util;

import java.util.Map;
import java.util.Objects;

import flags.FlagFilterHost;
import app.home.HomeFragment2;

public final class d_2 implements Predicate, BitmapFactoryImageDecoder.BitmapDecoder, ExtractorsFactory, Function, m8_2,
        m2_2.a_2, re.a_2, p4_2, callbacks.SimpleCallback, io.reactivex.rxjava3.functions.Predicate,
        EditTextPreference.OnBindEditTextListener, io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function,
        ListenerSet.Event, Bundleable.Creator, Consumer {

    /**
     * Fixed at construction, so an instance keeps one behavior per interface; for example, c of 8
     * makes a(Bundle) use k6_2.f, while 9 falls through to po.b.
     */
    public final int c;

    public d_2(int kind) {
        this.c = kind;
    }

    @Override
    public final m2_2 a(Bundle bundle) {
        switch (this.c) {
            case 8:
                return k6_2.f.b(bundle);
            case 10:
                return nh.f.b(bundle);
            case 11:
                return od_2.b(bundle);
            default:
                return po.b(bundle);
        }
    }

    /**
     * Ignores the Uri and the map and delegates to d(), so every source gets the same single ADTS
     * extractor setup.
     */
    @Override
    public final Extractor[] c(Uri uri, Map map) {
        return d();
    }

    public final Extractor[] d() {
        return new Extractor[]{new AdtsExtractor()};
    }

    @Override
    public final i8_2[] a() {
        switch (this.c) {
            case 7:
                return dp.e();
            default:
                return mr.d();
        }
    }

    @Override
    public final i8_2[] a(Uri uri, Map map) {
        // Both branches call iv.a with this instance and the same arguments, so the result does
        // not depend on c.
        switch (this.c) {
            case 7:
                return iv.a(this, uri, map);
            default:
                return iv.a(this, uri, map);
        }
    }

    @Override
    public final void onBindEditText(EditText editText) {
        int marker = BehaviorSettingsFragment.initMarker;
        // Replaces any filters already on the field with just one ModeInputFilter, so earlier
        // filters no longer apply.
        editText.setFilters(new InputFilter[]{new filter.ModeInputFilter(0)});
    }

    @Override
    public final Object a_6(Object value) {
        // The argument must be a Long; anything else fails the cast with a ClassCastException
        // before te.c runs.
        return te.c((Long) value);
    }

    @Override
    public final boolean test(Object value) {
        // c of 19 passes any non-null entry; c of 20 returns the Boolean itself, so null throws
        // when unboxed; any other c passes non-empty strings, so "a" passes and an empty string
        // fails.
        switch (this.c) {
            case 19: {
                entries.Entry entry = (entries.Entry) value;
                state.StateHolder holder = state.StateHolder.INSTANCE;
                return entry != null;
            }
            case 20: {
                Boolean flag = (Boolean) value;
                int marker = FlagFilterHost.initMarker;
                return flag;
            }
            default: {
                String text = (String) value;
                int marker = texts.TextFilterHost.initMarker;
                return text.length() > 0;
            }
        }
    }

    @Override
    public final Object apply(Object value) {
        // Every branch casts the value to ql, so another type throws ClassCastException whatever c
        // is; all values other than 6, 13 and 14 use b_2.H.
        switch (this.c) {
            case 6:
                return be_2.u((ql) value);
            case 13:
                return com.applovin.impl.sdk.ad.b_2.I((ql) value);
            case 14:
                return com.applovin.impl.sdk.ad.b_2.y((ql) value);
            default:
                return com.applovin.impl.sdk.ad.b_2.H((ql) value);
        }
    }

    @Override
    public final void accept(Object value) {
        switch (this.c) {
            case 17:
                ((y6_2.a_2) value).c();
                return;
            case 18: {
                // The whole stack trace is turned into text so it can fill the single %s in the
                // message.
                Object[] args = {Log.getStackTraceString((Throwable) value)};
                logging.Logger.DEFAULT.d("Getting info and pieces error: %s", args);
                return;
            }
            default:
                ((DrmSessionEventListener.EventDispatcher) value).drmKeysRestored();
                return;
        }
    }

    /**
     * Ignores c: each listener is told of a position discontinuity with the seek reason.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onPositionDiscontinuity(Player.DISCONTINUITY_REASON_SEEK);
    }

    @Override
    public final void b() {
        // Both branches log the same message with no arguments; they differ only in which static
        // field is read first.
        switch (this.c) {
            case 22: {
                int marker = HomeFragment2.DEFAULT_INDEX;
                Object[] args = new Object[0];
                logging.Logger.DEFAULT.d("Failed to toast", args);
                return;
            }
            default: {
                int marker = SettingsActivity.initMarker;
                Object[] args = new Object[0];
                logging.Logger.DEFAULT.d("Failed to toast", args);
                return;
            }
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // c of 26 rebuilds a live configuration; any other c rebuilds a track group.
        switch (this.c) {
            case 26: {
                Object unset = MediaItem.LiveConfiguration.UNSET;
                MediaItem.LiveConfiguration defaults = MediaItem.LiveConfiguration.UNSET;
                // Keys are field indices 0 to 4 as max-radix strings, and a missing key falls back
                // to that field's UNSET value; a bundle holding only key "0" with 5000 gives a
                // 5000 ms target offset.
                long firstLong = bundle.getLong(Util.intToStringMaxRadix(0), defaults.targetOffsetMs);
                long secondLong = bundle.getLong(Util.intToStringMaxRadix(1), defaults.minOffsetMs);
                long thirdLong = bundle.getLong(Util.intToStringMaxRadix(2), defaults.maxOffsetMs);
                float firstFloat = bundle.getFloat(Util.intToStringMaxRadix(3), defaults.minPlaybackSpeed);
                float secondFloat = bundle.getFloat(Util.intToStringMaxRadix(4), defaults.maxPlaybackSpeed);
                return new MediaItem.LiveConfiguration(firstLong, secondLong, thirdLong, firstFloat, secondFloat);
            }
            default: {
                String groupKey = Util.intToStringMaxRadix(0);
                Bundleable.Creator creator = TrackGroup.CREATOR;
                // The track group under key "0" is required: if it is absent, requireNonNull
                // throws NullPointerException before anything else is read.
                Bundle groupBundle = bundle.getBundle(Util.intToStringMaxRadix(0));
                Objects.requireNonNull(groupBundle);
                TrackGroup group = (TrackGroup) creator.fromBundle(groupBundle);
                // Missing arrays become zeroed arrays sized by group.length. For example, a length of 3
                // gives {0, 0, 0} and {false, false, false}.
                int[] intValues = MoreObjects.firstNonNull(bundle.getIntArray(Util.intToStringMaxRadix(1)), new int[group.length]);
                // The boolean array is read from index 3; index 2 is not read here.
                boolean[] booleanValues = MoreObjects.firstNonNull(bundle.getBooleanArray(Util.intToStringMaxRadix(3)),
                        new boolean[group.length]);
                // This flag becomes the group's adaptive-supported value and defaults to false
                // when the key is absent.
                boolean flag = bundle.getBoolean(Util.intToStringMaxRadix(4), false);
                return new Tracks.Group(group, flag, intValues, booleanValues);
            }
        }
    }
}
