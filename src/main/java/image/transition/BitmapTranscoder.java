/*
 * Fixes the transcoder's resource type to Bitmap, matching the Bitmap cast in the wrapper's
 * onResourceReady.
 */
package image.transition;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapTranscoder extends AbstractTranscoder<Bitmap> {
    
    public BitmapTranscoder(@NonNull DrawableTransitionProvider provider) {
        super(provider);
    }
}
