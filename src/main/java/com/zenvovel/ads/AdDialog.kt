/*
 * Ties the dialog's buttons and its dismissal to EventModuleDispatcher. Both buttons dismiss the
 * dialog, so a click on Open is also followed by the completion report and onDismiss.
 */
package com.zenvovel.ads

import android.app.AlertDialog
import android.content.Context

/**
 * Shows a served full-screen ad (interstitial or rewarded) as a dialog with its title and text; the
 * open button follows its click URL. The impression is reported once it shows, the completion once
 * it is closed.
 */
internal fun Context.showAdDialog(ad: AdResponse, onClick: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(ad.title)
        .setMessage(ad.text)
        .setPositiveButton("Open") { _, _ ->
            EventModuleDispatcher.handleClick(this, ad, ad.extras, true)
            onClick()
        }
        .setNegativeButton("Close", null)
        .setOnDismissListener {
            EventModuleDispatcher.handleCompletion(this, ad, ad.extras)
            onDismiss()
        }
        .show()
    // This runs after show() returns, so the impression is reported even if the dialog is
    // dismissed at once.
    EventModuleDispatcher.handleImpression(this, ad, ad.extras)
}
