/*
 * Wi-Fi radio states, each written to JSON as its lowercase name, e.g. DISABLING as "disabling".
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

/** The Wi-Fi radio's state, as WifiManager reports it. */
enum class WifiState {
    @SerializedName("disabling") DISABLING,
    @SerializedName("disabled") DISABLED,
    @SerializedName("enabling") ENABLING,
    @SerializedName("enabled") ENABLED,
    @SerializedName("unknown") UNKNOWN,
}
