/*
 * Returns the JVM's http.agent system property, or empty text when that property is unset.
 */
package util;

/**
 * The User-Agent header the API client sends with a signed-in request: the platform's HTTP agent.
 */
public final class UserAgents {
    public static String getUserAgent() {
        return System.getProperty("http.agent", "");
    }
}
