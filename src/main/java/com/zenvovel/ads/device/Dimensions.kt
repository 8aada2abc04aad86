/*
 * Keeps an ad slot size in pixels and converts it to dp on each call, using whatever context is
 * passed.
 */
package com.zenvovel.ads.device

import android.content.Context
import com.zenvovel.ads.pxToDpInt

/** An ad slot's size in pixels, also given in dp for a context's density. */
internal class Dimensions(private val width: Int, private val height: Int) {

    fun width() = width

    fun height() = height

    fun widthDp(context: Context) = context.pxToDpInt(width)

    fun heightDp(context: Context) = context.pxToDpInt(height)
}
