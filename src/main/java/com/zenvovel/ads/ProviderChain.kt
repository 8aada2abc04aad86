/*
 * Creates two setup steps anew per call, either running each in order or returning the first
 * available one.
 */
package com.zenvovel.ads

import android.content.Context

object ProviderChain {
    fun runAll(context: Context) {
        createProviders(context).forEach { it.run() }
    }

    fun findFirstAvailable(context: Context): SetupStep {
        // Throws NoSuchElementException if none is available.
        return createProviders(context).first { it.isAvailable() }
    }

    private fun createProviders(context: Context): Sequence<SetupStep> = sequenceOf(
        SetupStepImplB(context),
        SetupStepImplA(context)
    )
}
