/*
 * Installs MultiDex, publishes the running instance and holds app-wide ad flags that the ad
 * loaders read and write. It also creates one Volley request queue on first use, and every request
 * added through addToRequestQueue shares it under a common tag.
 */
package com.sellenor.sensi_macro.application

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

class MainApplication : MultiDexApplication() {

    private var requestQueue: RequestQueue? = null

    companion object {

        /**
         * Assigned in onCreate, so it is null before then; the getter is synchronized.
         */
        @get:Synchronized
        var instance: MainApplication? = null
            private set

        val TAG = MainApplication::class.java.simpleName

        /**
         * An interstitial click sets this, and the hidden callback reads and clears it to pick the
         * reload delay.
         */
        var adsFullscreenClicked: Boolean = false

        var adsFullscreenCounter: Int = 0

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded from then on.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

    }

    private fun getRequestQueue(): RequestQueue {

        if (requestQueue == null) {
            // Built with the application context, so the queue is not tied to any Activity's
            // lifetime.
            requestQueue = Volley.newRequestQueue(applicationContext)
        }

        return requestQueue!!
    }

    fun <T> addToRequestQueue(req: Request<T>) {

        // The shared tag lets all requests added here be cancelled together with cancelAll(TAG).
        req.tag = TAG
        getRequestQueue().add(req)
    }


}
