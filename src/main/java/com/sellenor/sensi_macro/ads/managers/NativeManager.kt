/*
 * Chooses the ad network that fills a fragment's native ad slot from the remote config, then
 * passes the binding, the fragment name and that network's native unit id to the chosen loader.
 */
package com.sellenor.sensi_macro.ads.managers

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.sellenor.sensi_macro.ads.networks.AdmobAds
import com.sellenor.sensi_macro.ads.networks.ApplovinAds
import com.sellenor.sensi_macro.model.RemoteConfig

/**
 * Both network loaders compare fragment names against this key, and any other name makes them cast
 * the binding to FragmentNameBinding.
 */
const val startFragment = "startFragment"

const val nameFragment = "nameFragment"

/**
 * binding must be a FragmentStartBinding or FragmentNameBinding matching the fragmentName later
 * passed to loadNative.
 */
class NativeManager(activity: Activity, private val binding: ViewBinding) {

    private val admobAds = AdmobAds(activity)
    private val applovinAds = ApplovinAds(activity)

    fun loadNative(
        remoteConfig: RemoteConfig,
        fragmentName: String
    ) {
        // Only "admob" and "applovin" load anything, so any other value leaves the slot unchanged.
        // The chosen network's unit id must be non-null, or !! throws NullPointerException.
        when (remoteConfig.start_fragment_native) {
            "admob" -> admobAds.loadNative(
                binding,
                fragmentName,
                remoteConfig.ads_admob_native_main!!
            )
            "applovin" -> applovinAds.loadNative(
                binding,
                fragmentName,
                remoteConfig.adsAppLovinNativeMain!!
            )
        }
    }

}
