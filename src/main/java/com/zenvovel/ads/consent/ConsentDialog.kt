/*
 * Non-cancelable consent alert built from a ConsentConfig. Accept always appears; Decline appears
 * only while the opt-out is on. Either button merges the answer into the stored consent record,
 * saves it and then calls the listener. setWithOptOut must be called before the first show,
 * because onCreate reads the flag once to build the buttons.
 */
package com.zenvovel.ads.consent

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import com.zenvovel.ads.ConsentConfig
import com.zenvovel.ads.consent.models.ConsentData

/**
 * Asks the user for ad consent, listing the categories, purposes and vendors of the config. The
 * answer is stored with ConsentManager and handed to the listener; without the opt-out the only
 * answer is to accept.
 */
internal class ConsentDialog(context: Context, private val config: ConsentConfig) : AlertDialog(context) {

    /** Told once the user has answered, with the stored consent data. */
    interface Listener {
        fun onConsentRequestFinished(data: ConsentData?)
    }

    private var listener: Listener? = null
    private var withOptOut = true

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setWithOptOut(withOptOut: Boolean) {
        this.withOptOut = withOptOut
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTitle(config.title ?: "Ad consent")
        setMessage(buildMessage())
        // Back presses and outside touches cannot close it, so it ends only through a button.
        setCancelable(false)
        setButton(BUTTON_POSITIVE, "Accept") { _, _ -> answer(true) }
        if (withOptOut) setButton(BUTTON_NEGATIVE, "Decline") { _, _ -> answer(false) }
        // Everything is set before super.onCreate, which lays the dialog out from these values.
        super.onCreate(savedInstanceState)
    }

    private fun buildMessage() = buildString {
        append(config.message ?: "We and our partners use your data to show you ads.")
        section("Categories", config.adsConsentCategories)
        section("Purposes", config.adsConsentPurposes)
        section("Vendors", config.adsConsentVendors)
    }

    private fun StringBuilder.section(name: String, items: List<String>?) {
        // Empty or null lists are left out. For example, categories ["ads","analytics"] add a
        // blank line, then "Categories: ads, analytics".
        if (!items.isNullOrEmpty()) append("\n\n").append(name).append(": ").append(items.joinToString(", "))
    }

    private fun answer(granted: Boolean) {
        // A stored record keeps its lists and only gains the answer. The config's lists are used
        // only when nothing is stored yet.
        val data = (ConsentManager.get(context) ?: ConsentData(
            config.adsConsentCategories, config.adsConsentPurposes, config.adsConsentVendors
        )).copy(granted = granted)
        ConsentManager.save(context, data)
        listener?.onConsentRequestFinished(data)
    }
}
