package cache.key;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import l1.m_2;

import p0.e;

/**
 * Cache key that pairs another key with an int version; a new version yields a different key for
 * the same inner key.
 */
public final class VersionedSignature
    implements e {
  public final e key;
  public final int version;

  public VersionedSignature(int paramVersion, e paramKey) {
    this.version = paramVersion;
    this.key = paramKey;
  }

  /**
   * Equal only when both the version and the inner key match.
   */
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
    return m_2.f(this.version, this.key);
  }

  /**
   * Writes the inner key first, then the version as 4 big-endian bytes; version 1 adds 00 00 00
   * 01. Changing this order changes every digest.
   */
  public void a(@NonNull MessageDigest paramMessageDigest) {
    this.key.a(paramMessageDigest);
    paramMessageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
  }
}
