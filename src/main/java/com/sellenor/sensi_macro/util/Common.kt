/*
 * Holds a connectivity check built on the deprecated activeNetworkInfo. A null network, as with no
 * connection at all, counts as unavailable.
 */
package com.sellenor.sensi_macro.util

import android.content.Context
import android.net.ConnectivityManager

object Common {
    /**
     * True when the device has an active network that is connected.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
