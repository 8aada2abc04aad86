/*
 * Wraps a Glide Key together with an int version, so the same key under two versions is unequal
 * and produces different digests. Both equals and hashCode combine the version with the wrapped
 * key.
 */
package cache.key;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

public final class VersionedSignature
    implements Key {
  public final Key key;
  public final int version;

  public VersionedSignature(int paramVersion, Key paramKey) {
    this.version = paramVersion;
    this.key = paramKey;
  }

  public boolean equals(Object paramObject) {
    if ((paramObject instanceof VersionedSignature)) {
      VersionedSignature localVersionedSignature = (VersionedSignature) paramObject;
      if ((this.version == localVersionedSignature.version) && (this.key.equals(localVersionedSignature.key))) {
        return true;
      }
    }

    return false;
  }

  public int hashCode() {
    return Util.hashCode(this.version, this.key.hashCode());
  }

  public void updateDiskCacheKey(@NonNull MessageDigest paramMessageDigest) {
    this.key.updateDiskCacheKey(paramMessageDigest);
    // After the wrapped key's bytes, the version is appended as four big-endian bytes. Version 1
    // adds 00 00 00 01, so changing the version changes the disk cache key.
    paramMessageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
  }
}
