package com.sellenor.sensi_macro.ads.networks

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.sellenor.sensi_macro.ads.managers.startFragment
import com.sellenor.sensi_macro.databinding.FragmentNameBinding
import com.sellenor.sensi_macro.databinding.FragmentStartBinding
import com.sellenor.sensi_macro.util.nativeTemplate.NativeTemplateStyle

class AdmobAds(var activity: Activity) {

    fun loadNative(bidding: ViewBinding, fragmentName: String, adUnit: String) {

        // Any fragmentName other than startFragment casts bidding to FragmentNameBinding, so a
        // mismatched binding throws ClassCastException.
        val admobNativeLayout = if (fragmentName == startFragment) {
            (bidding as FragmentStartBinding).admobNativeLayout
        } else {
            (bidding as FragmentNameBinding).admobNativeLayout
        }

        val nativeTemp = if (fragmentName == startFragment) {
            (bidding as FragmentStartBinding).nativeTemp
        } else {
            (bidding as FragmentNameBinding).nativeTemp
        }

        // Only a loaded ad swaps the nativeTemp placeholder for the template; with no ad the
        // placeholder stays visible.
        val adLoader = AdLoader.Builder(activity, adUnit).forNativeAd { nativeAd ->

            val styles = NativeTemplateStyle.Builder().build()
            admobNativeLayout.setStyles(styles)
            admobNativeLayout.setNativeAd(nativeAd)
            admobNativeLayout.setVisibility(View.VISIBLE)
            nativeTemp.setVisibility(View.GONE)

        }.build()

        val adsRequest = AdRequest.Builder().build()
        adLoader.loadAd(adsRequest)

    }

}
