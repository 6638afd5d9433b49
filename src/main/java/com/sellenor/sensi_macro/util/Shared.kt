/*
 * Forwards to SP.getInt, so both read one store and see what Prefs wrote.
 */
package com.sellenor.sensi_macro.util

import android.content.Context

object Shared {
    /**
     * The same default SharedPreferences as SP, with the context first.
     */
    fun getInt(context: Context, key: String, defaultValue: Int): Int =
        SP.getInt(key, defaultValue, context)
}
