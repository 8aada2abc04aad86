package app.util.stream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import versioning.StreamLink;

public final class Preconditions {
   public static void checkArgument(boolean condition, @NonNull String message) {
      if (!condition) {
         throw new IllegalArgumentException(message);
      }
   }

   /**
    * Throws NullPointerException on null and returns nothing, so callers keep using their own
    * reference.
    */
   @NonNull
   public static void checkNotNull(@Nullable Object argument) {
      if (argument == null) {
         throw new NullPointerException("Argument must not be null");
      }
   }

   /**
    * Returns a value a provider method made, throwing NullPointerException when it made none.
    */
   @NonNull
   public static <T> T require(@Nullable T value) {
      if (value == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return value;
   }

   /**
    * Adds one link, with its url as tag, unless the url is null or empty. A missing label counts
    * as "Normal".
    */
   public static void addLink(@Nullable String url, @Nullable String label, @NonNull ArrayList<StreamLink> links) {
      if (url == null || url.isEmpty()) {
         return;
      }
      StreamLink link = new StreamLink();
      link.setQuality(label == null ? "Normal" : label);
      link.setUrl(url);
      links.add(link);
   }

   /**
    * The links with each url kept once, in their first order.
    */
   @NonNull
   public static ArrayList<StreamLink> distinct(@NonNull ArrayList<StreamLink> links) {
      ArrayList<StreamLink> result = new ArrayList<>();
      HashSet<String> urls = new HashSet<>();
      for (StreamLink link : links) {
         if (urls.add(link.tag)) {
            result.add(link);
         }
      }
      return result;
   }

   /**
    * The distinct links, sorted by their quality label.
    */
   @NonNull
   public static ArrayList<StreamLink> normalizeLinks(@NonNull ArrayList<StreamLink> links) {
      ArrayList<StreamLink> result = distinct(links);
      Collections.sort(result);
      return result;
   }
}
