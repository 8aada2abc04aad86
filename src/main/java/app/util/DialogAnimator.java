/*
 * Static helpers for strings, a map, a dialog, an underline span and prefixed logging; the
 * instance state feeds invoke, which passes it to AnalyticsListener.onIsLoadingChanged.
 */
package app.util;

import android.app.Dialog;
import android.app.PictureInPictureParams;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.DismissClickListener;

import com.google.ads.interactivemedia.v3.internal.cd_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.mbridge.msdk.foundation.tools.ad_2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Outlined helpers, an analytics event (the loading flag at an event time) and a consumer that
 * discards its values.
 */
public final class DialogAnimator implements ListenerSet.Event, Consumer {
    public AnalyticsListener.EventTime eventTime;
    public boolean flag;

    public DialogAnimator(int i, AnalyticsListener.EventTime eventTime, boolean flag) {
        this.eventTime = eventTime;
        this.flag = flag;
    }

    /**
     * Leaves eventTime null and flag false, and invoke would pass these on as they are.
     */
    public DialogAnimator() {
    }

    /**
     * Appends to the caller's builder, so the returned text also holds whatever the builder
     * already contained, followed by " <view>, adapter:<adapter>, layout:<manager>,
     * context:<context>".
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        return builder.append(" ").append(view).append(", adapter:").append(view.getAdapter()).append(", layout:").append(view.getLayoutManager()).append(", context:").append(view.getContext()).toString();
    }

    public static String concatObject(String prefix, Object value) {
        return (new StringBuilder(prefix)).append(value).toString();
    }

    public static StringBuilder buildIndexedMessage(String prefix, int index, String suffix) {
        return (new StringBuilder(prefix)).append(index).append(suffix);
    }

    public static StringBuilder concatStrings(String lhs, String rhs) {
        return (new StringBuilder()).append(lhs).append(rhs);
    }

    /**
     * Values are boxed to Integer and put in key order, so a repeated key keeps the later value;
     * for example, key1 equal to key2 leaves value2.
     */
    public static void putAllEntries(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    /**
     * The click listener is set before the dialog is shown, and the window attributes are applied
     * after show().
     */
    public static void showDialogWithClick(Dialog dialog, int index, View view, WindowManager.LayoutParams params) {
        view.setOnClickListener(new DismissClickListener(dialog, index));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void underlineSpan(SpannableStringBuilder builder, int start, int end, int flags) {
        builder.setSpan(new UnderlineSpan(), start, end, flags);
    }

    public static void logAdMessage(String prefix, int value, String tag) {
        ad_2.a(tag, (new StringBuilder(prefix)).append(value).toString());
    }

    public static void logDebug(String prefix, String message, String tag) {
        Log.d(tag, (new StringBuilder(prefix)).append(message).toString());
    }

    public static void logAdError(String prefix, Throwable error, String tag) {
        ad_2.b(tag, (new StringBuilder(prefix)).append(error).toString());
    }

    /**
     * The message is prefix followed by suffix. String.valueOf makes a null suffix read as "null",
     * while a null prefix throws NullPointerException.
     */
    public static void logCdError(String suffix, String prefix, String tag) {
        cd_2.e(tag, prefix.concat(String.valueOf(suffix)));
    }

    public static void logExoplayerMessage(String prefix, String message, String tag) {
        com.google.android.exoplayer2.util.Log.w(tag, (new StringBuilder(prefix)).append(message).toString());
    }

    public static void logAdInfo(String prefix, String message, String tag) {
        ad_2.a(tag, (new StringBuilder(prefix)).append(message).toString());
    }

    /**
     * Throws ClassCastException if the listener is not an AnalyticsListener.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onIsLoadingChanged(eventTime, flag);
    }

    /**
     * Integer math that multiplies before dividing: value 10, numerator 3, denominator 4 and
     * offset 1 give 30 / 4 = 7, plus 1 = 8. A zero denominator throws ArithmeticException, and a
     * product too large for an int wraps around.
     */
    public static int computeScaledOffset(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }

    public static <T> Object applyFunction(T checker, java.util.function.Function<T, ?> function) {
        return function.apply(checker);
    }

    /**
     * Always throws NullPointerException, since throw null throws that.
     */
    public static void failPictureInPicture(PictureInPictureParams params) {
        throw null;
    }

    // Stores the exception only if no other one has been recorded yet
    public static void setFirstException(AtomicReference reference, IllegalStateException e) {
        // compareAndSet fails once any exception is stored. The loop retries only while the
        // reference reads null again, so e is either recorded or dropped in favour of the earlier
        // exception.
        do {
            if (reference.compareAndSet(null, e)) {
                return;
            }
        } while (reference.get() == null);

    }

    /**
     * Discards every value.
     */
    @Override
    public void accept(Object value) {
    }
}
