/*
 * Reads ints from the default SharedPreferences that Prefs writes. A key stored with another type
 * makes getInt throw ClassCastException.
 */
package com.sellenor.sensi_macro.util

import android.content.Context
import android.preference.PreferenceManager

@Suppress("DEPRECATION")
object SP {
    /**
     * Reads key from the app's default SharedPreferences, or defaultValue when it is not stored.
     */
    fun getInt(key: String, defaultValue: Int, context: Context): Int =
        PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue)
}
