/*
 * Writes one int with apply, so a read right after sees the new value in memory while the disk
 * write happens later.
 */
package com.sellenor.sensi_macro.util

import android.content.Context
import android.preference.PreferenceManager

/**
 * Writes to the app's default SharedPreferences, the ones that SP and Shared read.
 */
@Suppress("DEPRECATION")
class Prefs(context: Context) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
