/*
 * Requests an AdMob native ad and, when one arrives, shows it in the fragment's template view in
 * place of a placeholder view. The fragment name picks the binding type that supplies both views.
 * The loader's callback is the only place the screen changes, so nothing moves until an ad is
 * delivered.
 */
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

    fun loadNative(binding: ViewBinding, fragmentName: String, adUnit: String) {

        // Any fragmentName other than startFragment casts binding to FragmentNameBinding, so a
        // mismatched binding throws ClassCastException.
        val admobNativeLayout = if (fragmentName == startFragment) {
            (binding as FragmentStartBinding).admobNativeLayout
        } else {
            (binding as FragmentNameBinding).admobNativeLayout
        }

        // This placeholder stays visible until an ad arrives, and then the template takes its
        // place.
        val nativeTemp = if (fragmentName == startFragment) {
            (binding as FragmentStartBinding).nativeTemp
        } else {
            (binding as FragmentNameBinding).nativeTemp
        }

        // forNativeAd runs only when an ad is delivered, so a failed load leaves the placeholder
        // showing and the template unchanged.
        val adLoader = AdLoader.Builder(activity, adUnit).forNativeAd { nativeAd ->

            val styles = NativeTemplateStyle.Builder().build()
            admobNativeLayout.setStyles(styles)
            admobNativeLayout.setNativeAd(nativeAd)
            admobNativeLayout.setVisibility(View.VISIBLE)
            nativeTemp.setVisibility(View.GONE)

        }.build()

        val adsRequest = AdRequest.Builder().build()
        // Each call builds a fresh loader and request, so repeated calls run independent loads,
        // and each one that succeeds fills the same template again.
        adLoader.loadAd(adsRequest)

    }

}
