/*
 * Stores and reads the signed-in session in SharedPreferences. A login or registration reply
 * writes its access token. getSession builds a Session from the token and the user id on every
 * call, and every other getter returns that same fresh read. clear removes both keys together,
 * which signs the user out.
 */
package billing;

import android.content.SharedPreferences;

import account.RegisterResponse;

import app.ui.AdConfig;

/**
 * Keeps the signed-in session in the app's "Preferences" file: the access token of the last
 * login or registration and the id of the signed-in user. Every getter reads the stored values
 * afresh; the premium prompts only read it, and nothing here completes a purchase.
 */
public class BillingManager {
    public static final String KEY_USER_ID = "user_id";

    public final SharedPreferences prefs;

    public BillingManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Stores the access token of a login, registration or profile update reply.
     */
    public void handleRegisterResponse(RegisterResponse response) {
        // Only the token is written; the user id key keeps whatever value it had. apply() updates
        // the in-memory preferences at once and writes the file in the background, so a getSession
        // right after this already sees the new token.
        prefs.edit().putString(AdConfig.KEY_TOKEN, response.getAccessToken()).apply();
    }

    public Session getSession() {
        // The contains check makes the id null when it was never stored; the default 0 is never
        // returned for a missing key.
        Integer userId = prefs.contains(KEY_USER_ID) ? prefs.getInt(KEY_USER_ID, 0) : null;
        return new Session(prefs.getString(AdConfig.KEY_TOKEN, null), userId);
    }

    /**
     * This getter and those below it, down to showPurchaseFlow, change nothing and each return a
     * new getSession() read.
     */
    public Session getToken() {
        return getSession();
    }

    public Session getAuthInfo() {
        return getSession();
    }

    public Session getLoginState() {
        return getSession();
    }

    public Session getUserInfo() {
        return getSession();
    }

    public Session getPurchaseState() {
        return getSession();
    }

    public Session getUser() {
        return getSession();
    }

    public Session getCurrentUser() {
        return getSession();
    }

    public Session getUserData() {
        return getSession();
    }

    public Session refresh() {
        return getSession();
    }

    public Session checkSubscription() {
        return getSession();
    }

    public Session recordUnlock() {
        return getSession();
    }

    /**
     * Reached only for a user who is premium already; it reads the session and buys nothing.
     */
    public Session showPurchaseFlow() {
        return getSession();
    }

    /**
     * Signs out: forgets the token and the user.
     */
    public void clear() {
        // Both keys are removed in one edit, so no reader sees the token gone but the user still
        // there, or the reverse.
        prefs.edit().remove(AdConfig.KEY_TOKEN).remove(KEY_USER_ID).apply();
    }

    public void release() {
        clear();
    }

    /**
     * The stored session; the token is null when nobody is signed in.
     */
    public static final class Session {
        private final String token;
        private final Integer userId;

        public Session(String token, Integer userId) {
            this.token = token;
            this.userId = userId;
        }

        public String getToken() {
            return token;
        }

        /**
         * getAccessToken and getSubscription return the same token as getToken. getUser and getId
         * both return the user id, which is null when none is stored.
         */
        public String getAccessToken() {
            return token;
        }

        public String getSubscription() {
            return token;
        }

        public Integer getUser() {
            return userId;
        }

        public Integer getId() {
            return userId;
        }
    }
}
