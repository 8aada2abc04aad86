package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

/** The consent dialog's content as the consent endpoint returns it. */
data class ConsentConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("adsConsentCategories") val adsConsentCategories: List<String>? = null,
    @SerializedName("adsConsentPurposes") val adsConsentPurposes: List<String>? = null,
    @SerializedName("adsConsentVendors") val adsConsentVendors: List<String>? = null,
)
