/*
 * Merges the server's current consent choices into the stored record.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.consent.ConsentManager
import com.zenvovel.ads.consent.models.ConsentData

/**
 * Stores the consent choices the server offers; an answer already given for the same choices is
 * kept, while new choices have to be answered again.
 */
internal fun Context.saveConsentData(
    categories: List<String>?,
    purposes: List<String>?,
    vendors: List<String>?
) {
    val data = ConsentData(categories, purposes, vendors)
    val saved = ConsentManager.get(this)
    // With the answer stripped, unchanged lists keep the stored answer. For example, stored ["a"]
    // granted and server ["a"] stays untouched, while server ["a","b"] stores granted null.
    if (saved?.copy(granted = null) != data) ConsentManager.save(this, data)
}
