package com.zenvovel.ads

import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.network.models.CellNetworkType

/** The carrier, SIM and registered cells of the current device. */
data class TelephonyInfo(
    @SerializedName("carrierName") val carrierName: String?,
    @SerializedName("cellInfo") val cellInfo: List<CellData>?,
    @SerializedName("mcc") val mcc: String?,
    @SerializedName("mnc") val mnc: String?,
    @SerializedName("regionCode") val regionCode: String?,
    @SerializedName("networkType") val networkType: CellNetworkType?,
    @SerializedName("simCarrierName") val simCarrierName: String?,
    @SerializedName("simCarrierId") val simCarrierId: Int?,
    @SerializedName("simRegionCode") val simRegionCode: String?,
)

/** One registered cell: its identity, signal and the connection's radio technology. */
data class CellData(
    @SerializedName("cellId") val cellId: Long?,
    @SerializedName("areaCode") val areaCode: Int?,
    @SerializedName("dbm") val dbm: Int,
    @SerializedName("level") val level: Int,
    @SerializedName("networkType") val networkType: CellNetworkType?,
)
