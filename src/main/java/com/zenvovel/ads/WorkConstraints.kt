/*
 * Adds a builder helper requiring a connected network before work runs.
 */
package com.zenvovel.ads

import androidx.work.Constraints
import androidx.work.NetworkType

internal fun Constraints.Builder.requireConnectedNetwork() =
    setRequiredNetworkType(NetworkType.CONNECTED)
