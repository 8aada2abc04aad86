/*
 * A single shared Glide Key whose updateDiskCacheKey writes no bytes, so it adds nothing to any
 * disk cache digest.
 */
package cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature
    implements Key {
  public static final EmptySignature INSTANCE = new EmptySignature();

  public String toString() {
    return "EmptySignature";
  }

  public void updateDiskCacheKey(@NonNull MessageDigest paramMessageDigest) {
  }
}
