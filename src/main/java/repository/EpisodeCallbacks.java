/*
 * Reads the account keys from a SharedPreferences file into an immutable Account on each call, so
 * the result always follows the last sign-in or sign-out; getCurrent is the same read under
 * another name.
 */
package repository;

import android.content.SharedPreferences;

/**
 * The signed-in account as the details screens, the episode tracker and the devices screen read it
 * from "Preferences" (kept there by AdRepository.saveUser at sign-in).
 */
public final class EpisodeCallbacks {
    public final SharedPreferences prefs;

    public EpisodeCallbacks(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Account getUserData() {
        // contains is checked so that a missing user_id becomes null rather than 0; after
        // AdRepository.clear, all three fields are null.
        Integer id = prefs.contains("user_id") ? prefs.getInt("user_id", 0) : null;
        return new Account(id, prefs.getString("user_name", null), prefs.getString("email", null));
    }

    public Account getCurrent() {
        return getUserData();
    }

    /**
     * A stored account; its fields are null when nobody is signed in.
     */
    public static final class Account {
        private final Integer id;
        private final String name;
        private final String email;

        public Account(Integer id, String name, String email) {
            this.id = id;
            this.name = name;
            this.email = email;
        }

        public Integer getId() {
            return id;
        }

        public String getLabel() {
            return name;
        }

        public String getEmail() {
            return email;
        }
    }
}
