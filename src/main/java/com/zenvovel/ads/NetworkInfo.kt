package com.zenvovel.ads

import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.network.models.NetworkType

/**
 * The networks detected for the current device
 */
data class NetworkInfo(
    /**
     * The type of the current active connection
     */
    @SerializedName("type") val type: NetworkType?,

    /**
     * Whether the current device has VPN enabled
     */
    @SerializedName("vpn") val vpn: Boolean?,

    /**
     * The Wi-Fi state
     */
    @SerializedName("wifi") val wifi: WifiState?
)
