/*
 * Reads and writes account and profile keys in one SharedPreferences file through a single editor
 * made in the constructor. Missing int keys come back as null inside Entry objects, except in
 * getUserId, which gives 0. saveUser and clear commit at once, so reads right after them see the
 * change.
 */
package repository;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in account and the chosen profile in the app's "Preferences" file (user_id,
 * profile_id, profile_name). The profile picker writes through editor; every getter reads the
 * stored values afresh.
 */
public class AdRepository {
    public final SharedPreferences prefs;
    /**
     * Created once and reused for every write; each write chain ends in commit.
     */
    public final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public AdRepository(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    public Entry getUser() {
        // Ids are null when their keys are missing, so after clear this entry has a null id and a
        // null profile id.
        return new Entry(read("user_id"), prefs.getString("user_name", null), read("profile_id"));
    }

    /**
     * The chosen profile; an account without one (or a guest, 0) is its own profile.
     */
    public Entry getProfile() {
        // Example: with no profile_id and a user_id of 42, the entry holds 42 as both id and
        // profile id; after clear both are 0 and the name is null.
        Integer id = prefs.contains("profile_id") ? read("profile_id") : Integer.valueOf(getUserId());
        return new Entry(id, prefs.getString("profile_name", null), id);
    }

    /**
     * The signed-in account's id, 0 for a guest; getUser() keeps null for a guest, which its
     * callers read as signed out.
     */
    public int getUserId() {
        return prefs.getInt("user_id", 0);
    }

    public Entry getAccount() {
        return getUser();
    }

    /**
     * The profile, the owner a history row gets in profile mode (EpisodeTracker).
     */
    public Entry getFirstSource() {
        return getProfile();
    }

    public Entry getSecondSource() {
        return getUser();
    }

    /**
     * Keeps the signed-in account as the user endpoint returns it, its premium status where the
     * premium gates read it (a_2.c).
     */
    public void saveUser(Integer id, String name, String email, int premium) {
        // id is unboxed by putInt, so it must not be null; the premium flag goes under the key
        // "premuim", which clear also removes.
        editor.putInt("user_id", id).putString("user_name", name).putString("email", email).putInt("premuim", premium).commit();
    }

    /**
     * Forgets the account, its premium status and its profile.
     */
    public void clear() {
        // Removes every key saveUser writes, plus the profile keys, in one commit; any other edits
        // still pending on the shared editor are committed as well.
        editor.remove("user_id").remove("premuim").remove("user_name").remove("email").remove("profile_id").remove("profile_name").commit();
    }

    public void release() {
        clear();
    }

    private Integer read(String key) {
        // contains is checked first because getInt alone cannot tell a stored 0 from a missing
        // key.
        return prefs.contains(key) ? prefs.getInt(key, 0) : null;
    }

    /**
     * A stored account or profile; ids are null when none is stored.
     */
    public static final class Entry {
        private final Integer id;
        private final String name;
        private final Integer profileId;

        public Entry(Integer id, String name, Integer profileId) {
            this.id = id;
            this.name = name;
            this.profileId = profileId;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getProfileId() {
            return profileId;
        }

        public Integer getProfile() {
            return profileId;
        }

        /**
         * The id as text, null when none is stored.
         */
        public String getValue() {
            return id == null ? null : String.valueOf(id);
        }

        public String getLink() {
            return getValue();
        }
    }
}
