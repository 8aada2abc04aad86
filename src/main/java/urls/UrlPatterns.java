/*
 * Exposes the platform's web address regex under this class's own name for matching links.
 */
package urls;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * The pattern that finds web addresses in text (the platform's WEB_URL).
 */
public final class UrlPatterns {
    public static final Pattern URL_PATTERN = Patterns.WEB_URL;
}
