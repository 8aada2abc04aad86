/*
 * A URI predicate and the read-only set of web schemes, http and https.
 */
package com.zenvovel.ads

import android.net.Uri

/** Decides whether a URI is taken. */
internal interface UriFilter {
    fun accepts(uri: Uri): Boolean
}

/** The web schemes, which open in the browser. */
internal object AllowedSchemes {
    private val schemes = setOf("http", "https")

    fun get(): Set<String> = schemes
}
