package com.sellenor.sensi_macro.ads.networks

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.sellenor.sensi_macro.R
import com.sellenor.sensi_macro.ads.managers.startFragment
import com.sellenor.sensi_macro.databinding.FragmentNameBinding
import com.sellenor.sensi_macro.databinding.FragmentStartBinding

class ApplovinAds(var activity: Activity) {

    // Last loaded ad, destroyed when a newer one arrives
    internal var nativeAdMAX : MaxAd? = null

    fun loadNative(bidding: ViewBinding, fragmentName: String, adUnit:String) {

        // Same cast rule as in AdmobAds: a binding that doesn't match fragmentName throws
        // ClassCastException.
        val nativeContainerAds = if (fragmentName == startFragment) {
            (bidding as FragmentStartBinding).nativeContainerAds
        }else{
            (bidding as FragmentNameBinding).nativeContainerAds
        }

        val nativeTemp = if (fragmentName == startFragment) {
            (bidding as FragmentStartBinding).nativeTemp
        }else{
            (bidding as FragmentNameBinding).nativeTemp
        }

        // Every id here must exist in R.layout.ad_native. This single view is the one added to the
        // container on load.
        val binder = MaxNativeAdViewBinder.Builder(R.layout.ad_native)
                .setTitleTextViewId(R.id.ad_native_title)
                .setBodyTextViewId(R.id.ad_native_body)
                .setIconImageViewId(R.id.ad_native_icon)
                .setMediaContentViewGroupId(R.id.ad_native_media)
                .setOptionsContentViewGroupId(R.id.ad_native_options)
                .setCallToActionButtonId(R.id.ad_native_cta)
                .build()

        val view = MaxNativeAdView(binder, activity)

        val loader = MaxNativeAdLoader(adUnit, activity)
        loader.loadAd(view)
        loader.setNativeAdListener(object : MaxNativeAdListener() {

            override fun onNativeAdLoaded(
                maxNativeAdView: MaxNativeAdView?,
                maxAd: MaxAd
            ) {
                super.onNativeAdLoaded(maxNativeAdView, maxAd)
                // Frees the earlier ad before keeping the new one, so this instance holds at most
                // one MaxAd.
                if (nativeAdMAX != null) {
                    loader.destroy(nativeAdMAX)
                }
                nativeAdMAX = maxAd
                // Clears earlier children so repeated loads don't stack ad views in the container.
                nativeContainerAds.removeAllViews()
                nativeContainerAds.addView(view)
                nativeContainerAds.setVisibility(View.VISIBLE)
                nativeTemp.setVisibility(View.GONE)
            }

            // On failure the container and nativeTemp are left unchanged.
            override fun onNativeAdLoadFailed(
                adUnitId: String,
                error: MaxError
            ) {

            }

            override fun onNativeAdClicked(ad: MaxAd) {}
        })
    }

}
