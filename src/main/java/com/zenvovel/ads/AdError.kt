package com.zenvovel.ads

/** Why no ad was loaded or shown: the ad server's error code and description, when it gave them. */
data class AdError(val code: String?, val description: String?)
