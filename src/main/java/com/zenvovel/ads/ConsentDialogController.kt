/*
 * Fetches the consent configuration and shows a consent dialog on the main thread. show starts a
 * coroutine in a MainScope unless a load is still running or a dialog is visible. load requests
 * the config for the asset key and device language on the IO dispatcher, saves its categories,
 * purposes and vendors, and then shows the dialog with the current listener and withOptOut. Any
 * exception in the coroutine, for example from requireAssetKey or require, instead reports
 * onConsentRequestFinished(null) to the listener.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.ContextWrapper
import com.zenvovel.ads.consent.ConsentDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

internal class ConsentDialogController(
    context: Context
) : ContextWrapper(context) {

    /** CALLBACKS **/

    var listener: ConsentDialog.Listener? = null

    /** PUBLIC PROPERTIES **/

    var withOptOut = true

    /** PRIVATE PROPERTIES **/

    private var dialog: ConsentDialog? = null
    private var loadJob: Job? = null
    /**
     * The scope is created on the first show and reused for later loads.
     */
    private val scope by lazy { MainScope() }

    /** PUBLIC METHODS **/

    fun show() {
        if (isBusy()) return
        loadJob = scope.launch(CoroutineExceptionHandler { _, _ -> notifyFinished() }) {
            load()
        }
    }

    /** PRIVATE METHODS **/

    private suspend fun load() {
        val assetKey = AdSettings.requireAssetKey(this)
        val response = withContext(kotlinx.coroutines.Dispatchers.IO) {
            ConsentApi.get().getConfig(assetKey, Locale.getDefault().language)
        }.require()

        saveConsentData(
            response.adsConsentCategories,
            response.adsConsentPurposes,
            response.adsConsentVendors
        )
        showDialog(response)
    }

    private fun showDialog(config: ConsentConfig) {
        // Dismisses any earlier dialog before replacing the reference, so no window is left
        // without an owner.
        dialog?.dismiss()
        dialog = ConsentDialog(this, config).also { dialog ->
            dialog.setListener(listener)
            dialog.setWithOptOut(withOptOut)
            dialog.show()
        }
    }

    /** PRIVATE METHODS **/

    private fun isBusy() = loadJob?.isActive == true || isDialogShowing()

    private fun isDialogShowing() = dialog?.isShowing == true

    private fun notifyFinished() {
        listener?.onConsentRequestFinished(null)
    }

}
