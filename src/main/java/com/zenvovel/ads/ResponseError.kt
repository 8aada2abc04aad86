package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

/**
 * Represents an error response from SDK API
 */
data class ResponseError(
    /**
     * The error code
     */
    @SerializedName("code") val code: String? = null,

    /**
     * The error description
     */
    @SerializedName("description") val description: String? = null
)
