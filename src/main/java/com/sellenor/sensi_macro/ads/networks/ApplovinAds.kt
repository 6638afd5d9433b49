/*
 * Loads AppLovin MAX native and interstitial ads. loadNative builds a view from the ad_native
 * layout and lets the loader fill it. When an ad arrives, the view is put into the fragment's
 * container and the placeholder is hidden, and the previous ad is destroyed. loadInterstitial
 * creates and stores one interstitial that reloads itself after each dismissal. The delay comes
 * from the config and depends on a click flag kept on MainApplication. showInterstitial displays
 * the stored ad only when it is ready.
 */
package com.sellenor.sensi_macro.ads.networks

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewbinding.ViewBinding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.sellenor.sensi_macro.R
import com.sellenor.sensi_macro.ads.managers.startFragment
import com.sellenor.sensi_macro.application.MainApplication
import com.sellenor.sensi_macro.databinding.FragmentNameBinding
import com.sellenor.sensi_macro.databinding.FragmentStartBinding
import com.sellenor.sensi_macro.model.RemoteConfig

class ApplovinAds(var activity: Activity) {

    // Last loaded ad, destroyed when a newer one arrives
    internal var nativeAdMAX : MaxAd? = null

    /**
     * Set by loadInterstitial, so until that runs showInterstitial finds null and shows nothing.
     */
    private var interstitialAd: MaxInterstitialAd? = null

    fun loadNative(binding: ViewBinding, fragmentName: String, adUnit:String) {

        val nativeContainerAds = if (fragmentName == startFragment) {
            (binding as FragmentStartBinding).nativeContainerAds
        }else{
            (binding as FragmentNameBinding).nativeContainerAds
        }

        val nativeTemp = if (fragmentName == startFragment) {
            (binding as FragmentStartBinding).nativeTemp
        }else{
            (binding as FragmentNameBinding).nativeTemp
        }

        // Maps each ad asset to a view id inside ad_native, and the SDK fills those views in the
        // view passed to loadAd.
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
                // Destroys the earlier ad before the reference is overwritten, so only the latest
                // ad stays alive; on the first load there is nothing to destroy.
                if (nativeAdMAX != null) {
                    loader.destroy(nativeAdMAX)
                }
                nativeAdMAX = maxAd
                // Every load from this loader reuses the same view. After the first load that view
                // is already a child of the container, so clearing the container first keeps
                // addView from failing on a view that still has a parent.
                nativeContainerAds.removeAllViews()
                nativeContainerAds.addView(view)
                nativeContainerAds.setVisibility(View.VISIBLE)
                nativeTemp.setVisibility(View.GONE)
            }

            // A failed load changes nothing on screen, so the placeholder stays visible.
            override fun onNativeAdLoadFailed(
                adUnitId: String,
                error: MaxError
            ) {

            }

            override fun onNativeAdClicked(ad: MaxAd) {}
        })
    }

    /**
     * Loads the config's interstitial. Once one is hidden, the next loads after the config's
     * interval, or its on-clicked interval when the user clicked it; demands before then show none.
     */
    fun loadInterstitial(remoteConfig: RemoteConfig) {
        val interstitial = MaxInterstitialAd(remoteConfig.adsAppLovinInterstitial, activity)
        interstitial.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {}

            override fun onAdClicked(ad: MaxAd) {
                MainApplication.adsFullscreenClicked = true
            }

            override fun onAdHidden(ad: MaxAd) {
                // For example, with adsInterstitialIntervalMillis 30000 and
                // adsInterstitialIntervalMillisOnClicked 60000, a clicked ad reloads 60 s after it
                // is hidden and an unclicked one after 30 s.
                val interval = if (MainApplication.adsFullscreenClicked) {
                    remoteConfig.adsInterstitialIntervalMillisOnClicked
                } else {
                    remoteConfig.adsInterstitialIntervalMillis
                }
                // The flag is cleared so the next dismissal uses the normal interval unless that
                // ad is clicked too.
                MainApplication.adsFullscreenClicked = false
                // The same interstitial object reloads, so interstitialAd still points at it when
                // showInterstitial is next called.
                Handler(Looper.getMainLooper()).postDelayed({ interstitial.loadAd() }, interval.toLong())
            }
        })
        interstitial.loadAd()
        // A second call replaces the stored reference, so showInterstitial only ever shows the
        // newest interstitial.
        interstitialAd = interstitial
    }

    fun showInterstitial() {
        // A null interstitialAd compares unequal to true, so nothing is shown.
        if (interstitialAd?.isReady == true) {
            interstitialAd?.showAd()
        }
    }
}
