/*
 * Processes an ad response on the inherited IO scope and keeps the launched job so cancel can stop
 * it.
 */
package com.zenvovel.ads

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DefaultPushModule(context: Context) : AdModule(context) {

    private var job: Job? = null

    override fun cancel() {
        super.cancel()
        job?.cancel()
    }

    override fun execute(adResponse: AdResponse) {
        // Each call replaces job, so cancel stops only the latest launch.
        job = scope.launch {
            AdResponseProcessor(this@DefaultPushModule, adResponse).process()
        }
    }
}
