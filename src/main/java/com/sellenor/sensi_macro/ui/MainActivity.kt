/*
 * Turns the remote config into AppLovin interstitials for every screen. Only a fresh start asks
 * MainVM to fetch. remoteConfigSF is then collected for the activity's whole life, so each
 * success, a later refetch included, loads an interstitial when ads are on and an interstitial
 * unit is set.
 */
package com.sellenor.sensi_macro.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.sellenor.sensi_macro.R
import com.sellenor.sensi_macro.ads.networks.ApplovinAds
import com.sellenor.sensi_macro.model.Resource
import com.sellenor.sensi_macro.ui.vm.MainVM
import kotlinx.coroutines.launch

/**
 * Hosts the screens of main_navigation. MainVM lives here, so every fragment's activityViewModels
 * shares it.
 */
class MainActivity : AppCompatActivity() {
    private val mainVM: MainVM by viewModels()
    /**
     * Belongs to this activity instance, unlike MainVM, which outlives recreation.
     */
    private val applovinAds = ApplovinAds(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A recreated activity keeps MainVM and the config it already holds.
        if (savedInstanceState == null) {
            mainVM.onRemoteConfigDemanded()
        }
        lifecycleScope.launch {
            mainVM.remoteConfigSF.collect {
                // TextUtils.isEmpty is true for null and for an empty string, so neither one loads
                // an ad.
                if (it is Resource.Success && it.data.adsIsEnabled
                    && !TextUtils.isEmpty(it.data.adsAppLovinInterstitial)) {
                    applovinAds.loadInterstitial(it.data)
                }
            }
        }
        // Each fullscreen ad that a screen demands reaches this one observer; a ready one shows.
        mainVM.showIntertitialLD.observe(this) { applovinAds.showInterstitial() }
    }
}
