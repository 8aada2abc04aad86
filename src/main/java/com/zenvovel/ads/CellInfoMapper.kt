/*
 * Converts one platform cell record into CellData by pulling a cell ID, an area code and a signal
 * reading from whichever of four cell kinds it is.
 */
package com.zenvovel.ads

import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrength
import com.zenvovel.ads.network.models.CellNetworkType

/** Maps a platform CellInfo to a CellData; throws for a cell kind it does not know. */
internal object CellInfoMapper {
    fun map(info: CellInfo, networkType: CellNetworkType?): CellData {
        // Any other kind, such as CellInfoNr, falls to the else branch and throws
        // IllegalArgumentException, which the caller has to handle.
        val (cellId, areaCode, signal) = when (info) {
            is CellInfoGsm -> Triple(info.cellIdentity.cid.toLong(), info.cellIdentity.lac, info.cellSignalStrength)
            is CellInfoWcdma -> Triple(info.cellIdentity.cid.toLong(), info.cellIdentity.lac, info.cellSignalStrength)
            is CellInfoLte -> Triple(info.cellIdentity.ci.toLong(), info.cellIdentity.tac, info.cellSignalStrength)
            is CellInfoCdma -> Triple(info.cellIdentity.basestationId.toLong(), info.cellIdentity.networkId, info.cellSignalStrength)
            else -> throw IllegalArgumentException("Unknown cell ${info.javaClass.name}")
        }
        // The ID is held as Long, so UNAVAILABLE is widened to compare. An UNAVAILABLE ID or area
        // code becomes null, while dbm and level are copied as read.
        return CellData(
            cellId = cellId.takeIf { it != CellInfo.UNAVAILABLE.toLong() },
            areaCode = areaCode.takeIf { it != CellInfo.UNAVAILABLE },
            dbm = (signal as CellSignalStrength).dbm,
            level = signal.level,
            networkType = networkType
        )
    }
}
