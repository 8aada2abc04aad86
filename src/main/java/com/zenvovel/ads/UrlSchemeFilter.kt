package com.zenvovel.ads

import android.net.Uri

/**
 * A null or empty scheme is always rejected.
 */
internal object UrlSchemeFilter : UriFilter {

    // Accepts only URIs with a scheme that is not one of the listed schemes
    override fun accepts(uri: Uri) =
        !(uri.scheme.isNullOrEmpty() || uri.scheme in AllowedSchemes.get())

}
