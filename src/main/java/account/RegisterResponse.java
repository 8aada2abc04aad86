/*
 * Gson fills both fields from the reply's JSON keys named in @SerializedName; a key the reply
 * leaves out leaves its field null.
 */
package account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The reply of a login, register or profile update call: the session's access token, or, on a
 * refused form, the messages of each field by field name.
 */
public class RegisterResponse {

    @Expose
    @SerializedName("access_token")
    private String accessToken;

    /**
     * Keyed by form field name, each list holding that field's messages; null whenever the reply
     * carries no errors key.
     */
    @Expose
    @SerializedName("errors")
    private Map<String, List<String>> errors;

    public String getAccessToken() {
        return accessToken;
    }

    public Map<String, List<String>> getErrors() {
        return errors;
    }
}
