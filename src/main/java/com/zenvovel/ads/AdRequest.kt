/*
 * Holds the fields of an ad request that Gson serializes under the SerializedName keys. Agent,
 * type and ad unit id come from the caller. Child-directed, consent and content-rating values are
 * read from the context once, when the object is built, so later setting changes need a new
 * request. Sizes stay null until updateDimensions is called.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.consent.ConsentManager
import com.zenvovel.ads.consent.models.ConsentData
import com.zenvovel.ads.device.Dimensions

internal class AdRequest(
    context: Context,
    adUnitId: String,
    @SerializedName("agent")
    private val agent: String?,
    @SerializedName("type")
    private val type: AdType,
) : AdRequestBase(context) {

    @SerializedName("adHeight")
    private var adHeight: Int? = null

    @SerializedName("adHeightDp")
    private var adHeightDp: Int? = null

    @SerializedName("adWidth")
    private var adWidth: Int? = null

    @SerializedName("adWidthDp")
    private var adWidthDp: Int? = null

    @SerializedName("adUnitId")
    private val adUnitId = adUnitId

    @SerializedName("childDirected")
    private val childDirected = AdSettings.isChildDirected(context)

    @SerializedName("consent")
    private val consent: ConsentData? = ConsentManager.get(context)

    @SerializedName("maxContentRating")
    private val maxContentRating = AdSettings.getMaxAdContentRating(context)

    /**
     * Null dimensions reset all four sizes to null; the dp sizes are converted with the given
     * context.
     */
    fun updateDimensions(context: Context, dimensions: Dimensions?) {
        adHeight = dimensions?.height()
        adHeightDp = dimensions?.heightDp(context)
        adWidth = dimensions?.width()
        adWidthDp = dimensions?.widthDp(context)
    }
}
