/*
 * Gives access to one private SharedPreferences file and batches edits: edit runs the caller's
 * block on a single editor.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.SharedPreferences

internal object PrefsHelper {

    /** PUBLIC METHODS **/

    fun edit(context: Context, f: SharedPreferences.Editor.() -> Unit) =
        getPreferences(context).edit().run {
            f()
            // Writes the changes in the background instead of blocking the caller.
            apply()
        }

    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("com.zenvovel.ads", Context.MODE_PRIVATE)

}
