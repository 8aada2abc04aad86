/*
 * Stores the consent record as Gson JSON under one preferences key and reads it back.
 */
package com.zenvovel.ads.consent

import android.content.Context
import com.zenvovel.ads.PrefsHelper
import com.zenvovel.ads.consent.models.ConsentData
import com.zenvovel.ads.getGson

/**
 * Keeps the consent data in the SDK preferences. Data is collected only once the user has
 * granted consent.
 */
internal object ConsentManager {

    private const val KEY = "consent"

    /**
     * JSON that fails to parse reads as no record at all.
     */
    fun get(context: Context): ConsentData? =
        PrefsHelper.getPreferences(context).getString(KEY, null)
            ?.let { runCatching { getGson().fromJson(it, ConsentData::class.java) }.getOrNull() }

    fun save(context: Context, data: ConsentData) =
        PrefsHelper.edit(context) { putString(KEY, getGson().toJson(data)) }

    /**
     * True only for an explicit grant; a missing record, an unanswered one or a decline all give
     * false.
     */
    fun canCollectData(context: Context) = get(context)?.granted == true
}
