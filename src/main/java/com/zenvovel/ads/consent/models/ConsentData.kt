package com.zenvovel.ads.consent.models

import com.google.gson.annotations.SerializedName

/**
 * The consent categories, purposes and vendors shown to the user, and the user's answer (null
 * until the dialog is answered).
 */
data class ConsentData(
    @SerializedName("categories") val categories: List<String>?,
    @SerializedName("purposes") val purposes: List<String>?,
    @SerializedName("vendors") val vendors: List<String>?,
    @SerializedName("granted") val granted: Boolean? = null,
)
