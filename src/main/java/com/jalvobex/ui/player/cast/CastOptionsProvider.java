/*
 * Builds the Cast framework configuration: a notification with skip-next, toggle-playback and
 * stop-casting actions, media options naming ExpandedControlsActivity with CastImagePicker, launch
 * options, and the receiver id read from the app_id string resource. The compact action indices
 * are checked against the action list before being copied into the builder, and any bad index ends
 * in IllegalArgumentException. No extra session providers are offered.
 */
package com.jalvobex.ui.player.cast;

import android.content.Context;
import android.os.IBinder;

import com.jalvobex.R;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.media.zzd;
import com.google.android.gms.cast.framework.zzj;
import com.google.android.gms.cast.framework.zzl;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.internal.cast.zzev;
import com.google.android.gms.internal.cast.zzez;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        NotificationOptions.Builder notificationBuilder = new NotificationOptions.Builder();
        List<String> actions = Arrays.asList(
                "com.google.android.gms.cast.framework.action.SKIP_NEXT",
                "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                "com.google.android.gms.cast.framework.action.STOP_CASTING");
        // Indices 1 and 2 select toggle-playback and stop-casting for the compact view.
        int[] compatActionIndices = {1, 2};
        if (actions == null) {
            throw new IllegalArgumentException("When setting actions to null, you must also set compatActionIndices to null.");
        }
        int actionCount = actions.size();
        // At least two actions are needed because two compact indices are always read; the three
        // actions here pass.
        if (2 > actionCount) {
            String message = String.format(Locale.ROOT, "Invalid number of compat actions: %d > %d.", Integer.valueOf(2),
                    Integer.valueOf(actionCount));
            throw new IllegalArgumentException(message);
        }
        int index = 0;
        // Each index must lie in [0, actionCount); with three actions both 1 and 2 pass.
        while (index < 2) {
            int compatIndex = compatActionIndices[index];
            if (compatIndex >= 0 && compatIndex < actionCount) {
                index++;
                continue;
            }
            Object[] formatArgs = new Object[2];
            formatArgs[0] = compatIndex;
            // The upper bound is reported inclusively, so index 3 against three actions reads
            // "Index 3 in compatActionIndices out of range: [0, 2]".
            actionCount--;
            formatArgs[1] = actionCount;
            String message = String.format(Locale.ROOT, "Index %d in compatActionIndices out of range: [0, %d]", formatArgs);
            throw new IllegalArgumentException(message);
        }
        notificationBuilder.b = new ArrayList<>(actions);
        // Copies only the first two indices, matching the two checked above.
        notificationBuilder.c = Arrays.copyOf(compatActionIndices, 2);
        notificationBuilder.a = ExpandedControlsActivity.class.getName();
        NotificationOptions notificationOptions = notificationBuilder.a();

        CastMediaOptions.Builder mediaBuilder = new CastMediaOptions.Builder();
        mediaBuilder.c = new CastImagePicker(0);
        mediaBuilder.d = notificationOptions;
        mediaBuilder.b = ExpandedControlsActivity.class.getName();
        ImagePicker imagePicker = mediaBuilder.c;
        // A null picker yields a null binder instead of a NullPointerException.
        zzd imagePickerBinder = imagePicker == null ? null : imagePicker.a;
        CastMediaOptions mediaOptions = new CastMediaOptions(mediaBuilder.a, mediaBuilder.b, (IBinder) imagePickerBinder,
                mediaBuilder.d, false, mediaBuilder.e);

        LaunchOptions launchOptions = new LaunchOptions.Builder().a;
        launchOptions.h = true;
        CastOptions.Builder castBuilder = new CastOptions.Builder();
        castBuilder.c = launchOptions;
        // The id is read through the given context on every call.
        castBuilder.a = context.getString(R.string.app_id);
        Object castMediaOptions = zzev.zzc(mediaOptions).zza(CastOptions.x);
        zzj zzjValue = CastOptions.v;
        zzez.zzc(zzjValue, "use Optional.orNull() instead of Optional.or(null)");
        zzl zzlValue = CastOptions.w;
        zzez.zzc(zzlValue, "use Optional.orNull() instead of Optional.or(null)");
        return new CastOptions(castBuilder.a, castBuilder.b, false, castBuilder.c, castBuilder.d,
                (CastMediaOptions) castMediaOptions, castBuilder.e, castBuilder.f, false, false, false, castBuilder.g,
                castBuilder.h, false, zzjValue, zzlValue);
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returns null rather than an empty list.
        return null;
    }

    public static final class CastImagePicker extends ImagePicker {
        @Override
        public WebImage b(MediaMetadata mediaMetadata, ImageHints imageHints) {
            int type = imageHints.f;
            if (mediaMetadata != null && mediaMetadata.r()) {
                List<WebImage> images = mediaMetadata.f;
                // One image is returned whatever the hint; with two or more, hint type 0 gives the
                // first and any other type the second, so type 1 with three images returns
                // images.get(1).
                if (images.size() == 1) {
                    return images.get(0);
                } else {
                    return type == 0 ? images.get(0) : images.get(1);
                }
            }
            // Reached when the metadata is null or r() returns false.
            return null;
        }

        /**
         * The argument is ignored; nothing is stored.
         */
        public CastImagePicker(int i) {}
    }
}
