package cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import p0.e;

/**
 * Key that adds no bytes to a digest. It is used through the single INSTANCE.
 */
public final class EmptySignature
    implements e {
  public static final EmptySignature INSTANCE = new EmptySignature();

  public String toString() {
    return "EmptySignature";
  }

  /**
   * Left empty on purpose, so combining it with another key leaves that key's digest unchanged.
   */
  public void a(@NonNull MessageDigest paramMessageDigest) {
  }
}
