/*
 * Cellular radio technologies keyed by TelephonyManager's NETWORK_TYPE_* integers and written to
 * JSON under short lowercase names. fromValue turns a platform integer back into an entry.
 */
package com.zenvovel.ads.network.models

import com.google.gson.annotations.SerializedName

/** The radio technology of a cellular connection, by TelephonyManager's NETWORK_TYPE_* value. */
enum class CellNetworkType(private val value: Int) {
    @SerializedName("unknown") UNKNOWN(0),
    @SerializedName("gprs") GPRS(1),
    @SerializedName("edge") EDGE(2),
    @SerializedName("umts") UMTS(3),
    @SerializedName("cdma") CDMA(4),
    @SerializedName("evdo_0") EVDO_0(5),
    @SerializedName("evdo_a") EVDO_A(6),
    /**
     * Named RTT_1X because a Kotlin identifier cannot start with a digit; its JSON name stays
     * "1xrtt".
     */
    @SerializedName("1xrtt") RTT_1X(7),
    @SerializedName("hsdpa") HSDPA(8),
    @SerializedName("hsupa") HSUPA(9),
    @SerializedName("hspa") HSPA(10),
    @SerializedName("iden") IDEN(11),
    @SerializedName("evdo_b") EVDO_B(12),
    @SerializedName("lte") LTE(13),
    @SerializedName("ehrpd") EHRPD(14),
    @SerializedName("hspap") HSPAP(15),
    @SerializedName("gsm") GSM(16),
    @SerializedName("td_scdma") TD_SCDMA(17),
    @SerializedName("iwlan") IWLAN(18),
    /**
     * The keys jump from 18 to 20, so fromValue(19) gives null while fromValue(20) gives NR.
     */
    @SerializedName("nr") NR(20);

    companion object {
        /** Null for a value this list does not know. */
        fun fromValue(value: Int) = values().firstOrNull { it.value == value }
    }
}
