package com.zenvovel.ads

import android.content.Context

/**
 * Converts density independent pixels to device's specific pixels.
 *
 * @receiver The context with which to determine the conversion.
 * @param dips The dip value that will be converted into pixel.
 * @return The number of pixels.
 */
internal fun Context.dpToPx(dips: Number) = (dpToPxFloat(dips) + 0.5f).toInt()

/**
 * Converts device specific pixel value to its dip value.
 *
 * @receiver The context with which to determine the conversion.
 * @param pixels The pixel value that will be converted into dip value.
 * @return The number of dips.
 */
internal fun Context.pxToDp(pixels: Number) = pixels.toFloat() / getDensity()

/**
 * Converts device specific pixel value to its dip value.
 *
 * @receiver The context with which to determine the conversion.
 * @param pixels The pixel value that will be converted into dip value.
 * @return The number of dips.
 */
internal fun Context.pxToDpInt(pixels: Number) = (pxToDp(pixels) + 0.5f).toInt()

/**
 * Converts density independent pixels to device's specific pixels.
 *
 * @receiver The context with which to determine the conversion.
 * @param dips The dip value that will be converted into pixel.
 * @return A float value to represent px equivalent to dp depending on device density.
 */
internal fun Context.dpToPxFloat(dips: Number) = dips.toFloat() * getDensity()

/**
 * Density scales dp to px. For example, at density 2.75, dpToPx(10) gives 27.5 + 0.5 = 28. Adding
 * 0.5 before toInt() rounds half up only for non-negative values: -1.2 becomes 0.
 */
private fun Context.getDensity() = resources.displayMetrics.density
