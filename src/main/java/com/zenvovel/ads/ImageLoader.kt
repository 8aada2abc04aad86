/*
 * Fetches images through ImageHttpClient and decodes them into bitmaps; cache reports only whether
 * decoding worked, and loadInto shows the result in a view.
 */
package com.zenvovel.ads

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ImageLoader {
    /**
     * Loads the image at the given URL and returns whether it could be decoded.
     */
    suspend fun cache(context: Context, url: String) = loadBitmap(context, url) != null

    /**
     * Gives null when no request can be built or no stream opens; the stream is closed after
     * decoding, and undecodable data also gives null.
     */
    suspend fun loadBitmap(context: Context, url: String): Bitmap? {
        return ImageHttpClient.createRequest(url)
            ?.let { ImageHttpClient.openStream(context, it) }
            ?.use { BitmapFactory.decodeStream(it) }
    }

    suspend fun loadInto(view: ImageView, url: String): Boolean {
        // Only the fetch runs on IO; the view is updated back in the caller's coroutine context.
        val bitmap = withContext(Dispatchers.IO) { loadBitmap(view.context, url) }
        // A null bitmap clears the view's image.
        view.setImageBitmap(bitmap)
        return bitmap != null
    }
}
