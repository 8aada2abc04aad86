package cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

/**
 * Key that wraps any non-null object; equality and hash come from that object.
 */
public final class ObjectKey
    implements Key {
  public final Object object;

  public ObjectKey(@NonNull Object paramObject) {
    // Rejects a null object at construction, so the other methods can call object methods without
    // a null check.
    Preconditions.checkNotNull(paramObject);
    this.object = paramObject;
  }

  public boolean equals(Object paramObject) {
    if ((paramObject instanceof ObjectKey)) {
      return this.object.equals(((ObjectKey) paramObject).object);
    }

    return false;
  }

  public int hashCode() {
    return this.object.hashCode();
  }

  public String toString() {
    return "ObjectKey{object=" + this.object + '}';
  }

  /**
   * The digest uses toString() bytes in charset Key.CHARSET, so two objects with the same text give the
   * same digest even when equals differs.
   */
  public void updateDiskCacheKey(@NonNull MessageDigest paramMessageDigest) {
    paramMessageDigest.update(this.object.toString().getBytes(Key.CHARSET));
  }
}
