/*
 * Gathers carrier and cell-network details from TelephonyManager into a TelephonyInfo, or null if
 * anything unexpected throws. Cell info is read only when ConsentManager allows data collection
 * and the manager exists; the other fields are read whenever the manager is available. Each read
 * that may throw, such as on missing permissions, is wrapped on its own, so one failure nulls only
 * that field instead of the whole result.
 */
package com.zenvovel.ads

import android.content.Context
import android.os.Build
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import com.zenvovel.ads.consent.ConsentManager
import com.zenvovel.ads.network.models.CellNetworkType

internal object TelephonyInfoProvider {

    fun getTelephonyInfo(context: Context): TelephonyInfo? {
        return runCatching {
            val isAllowed = ConsentManager.canCollectData(context)
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE)
                as? TelephonyManager

            // Keeps only registered cells; a throw here gives null rather than an empty list.
            val cellInfo: List<CellInfo>? = if (isAllowed && telephonyManager != null) {
                runCatching {
                    telephonyManager.allCellInfo
                        .filter { it.isRegistered }
                }.getOrNull()
            } else null

            val cellularNetworkType = runCatching {
                // API 30 and above read dataNetworkType, while older versions read networkType.
                // The int is then mapped by CellNetworkType.fromValue, and a throw leaves the type
                // null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    telephonyManager?.dataNetworkType
                } else {
                    telephonyManager?.networkType
                }
            }.getOrNull()?.let { CellNetworkType.fromValue(it) }

            // Both values are null when there is no manager or operator string.
            val (mcc, mnc) = splitOperator(telephonyManager)

            TelephonyInfo(
                carrierName = telephonyManager?.networkOperatorName,
                cellInfo = cellInfo?.mapNotNull {
                    // Every cell is mapped with the same network type; cells that throw or map to
                    // null are dropped.
                    runCatching { CellInfoMapper.map(it, cellularNetworkType) }
                        .getOrNull()
                },
                mcc = mcc,
                mnc = mnc,
                regionCode = telephonyManager?.networkCountryIso,
                networkType = cellularNetworkType,
                simCarrierName = runCatching {
                    // A throw here nulls only this field.
                    telephonyManager?.simCarrierIdName?.toString()
                }.getOrNull(),
                simCarrierId = runCatching {
                    // Carrier ids of zero or below are treated as absent.
                    telephonyManager?.simCarrierId?.takeIf { it > 0 }
                }.getOrNull(),
                simRegionCode = telephonyManager?.simCountryIso,
            )
        }.getOrNull()
    }

    private fun splitOperator(telephonyManager: TelephonyManager?) : List<String?> {
        val operator = telephonyManager?.networkOperator ?: return listOf(null, null)

        // The first (up to) three characters are the MCC, the rest is the MNC
        fun extractMcc(operator: String): String =
            operator.substring(startIndex = 0, endIndex = minOf(3, operator.length))

        fun extractMnc(operator: String): String =
            operator.substring(startIndex = minOf(3, operator.length))

        // For operator "310260", mcc is "310" and mnc is "260"; for a two-character "31", mcc is
        // "31" and mnc is empty.
        val mcc = extractMcc(operator)

        val mnc = extractMnc(operator)

        return listOf(mcc, mnc)
    }

}
