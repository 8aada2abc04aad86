/*
 * Base for modules that act on an ad response; shouldExecute accepts every response and cancel
 * does nothing unless a subclass overrides them.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.ContextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal abstract class AdModule(context: Context) : ContextWrapper(context) {

    /**
     * Created on first use and shared by all coroutines the module launches on the IO dispatcher.
     */
    val scope by lazy { CoroutineScope(Dispatchers.IO) }

    open fun cancel() { }

    open fun shouldExecute(adResponse: AdResponse) = true

    abstract fun execute(adResponse: AdResponse)

}
