/*
 * Exposes one static raw-typed ConcurrentHashMap that every caller in the process shares.
 */
package cache.key;

import java.util.concurrent.ConcurrentHashMap;

public final class SignatureCache {
  public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
