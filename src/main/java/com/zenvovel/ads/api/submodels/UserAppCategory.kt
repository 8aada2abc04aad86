/*
 * Maps platform app category integers to entries that serialize as lowercase names. Each entry
 * keeps its integer private, so conversion runs one way, from integer to entry, through fromInt.
 */
package com.zenvovel.ads.api.submodels

import android.content.pm.ApplicationInfo
import com.google.gson.annotations.SerializedName

/** An app's category, as the platform's ApplicationInfo.category gives it. */
enum class UserAppCategory(private val value: Int) {
    @SerializedName("game") GAME(ApplicationInfo.CATEGORY_GAME),
    @SerializedName("audio") AUDIO(ApplicationInfo.CATEGORY_AUDIO),
    @SerializedName("video") VIDEO(ApplicationInfo.CATEGORY_VIDEO),
    @SerializedName("image") IMAGE(ApplicationInfo.CATEGORY_IMAGE),
    @SerializedName("social") SOCIAL(ApplicationInfo.CATEGORY_SOCIAL),
    @SerializedName("news") NEWS(ApplicationInfo.CATEGORY_NEWS),
    @SerializedName("maps") MAPS(ApplicationInfo.CATEGORY_MAPS),
    @SerializedName("productivity") PRODUCTIVITY(ApplicationInfo.CATEGORY_PRODUCTIVITY),
    @SerializedName("accessibility") ACCESSIBILITY(8);

    /**
     * fromInt scans the entries in order. For example, fromInt(ApplicationInfo.CATEGORY_GAME)
     * gives GAME, and an integer no entry holds gives null.
     */
    companion object {
        /** Null for CATEGORY_UNDEFINED and any value the platform adds later. */
        fun fromInt(value: Int) = values().firstOrNull { it.value == value }
    }
}
