/*
 * Gson model of a licence check reply: status and info blocks that each hold a numeric code, plus
 * a key string and a type string. Only getters exist, so Gson fills the fields by reflection.
 */
package app.source.extractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply of the purchase-code check: a status and an info block, each with a code, plus the
 * key and the licence type that the home screen stores when the code matches.
 */
public class PlayerState {

    @Expose
    @SerializedName("status")
    private Status status;

    @Expose
    @SerializedName("info")
    private Status info;

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("type")
    private String type;

    public Status getStatus() {
        return status;
    }

    public Status getInfo() {
        return info;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    /**
     * A code block of the reply.
     */
    public static class Status {

        /**
         * Boxed, so a reply without a code leaves it null, and unboxing it would then throw.
         */
        @Expose
        @SerializedName("code")
        private Integer code;

        public Integer getCode() {
            return code;
        }
    }
}
