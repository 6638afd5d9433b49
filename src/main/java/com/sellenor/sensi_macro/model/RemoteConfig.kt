/*
 * Holds a set of configuration values: flags, nullable strings and integers passed through the
 * constructor, each with a default, plus four lists that callers fill through the add methods. No
 * value is checked against another, so each property stays exactly as set.
 */
package com.sellenor.sensi_macro.model

import com.hurry_items.model.Ad

/**
 * Calling RemoteConfig() with no arguments gives false flags, null strings and zero integers,
 * except start_points at 125 and give_points at 100.
 */
data class RemoteConfig(
    var alertIsEnabled : Boolean = false,
    var alertMessage : String? = null,
    var alertLink : String? = null,
    var alertMaxVersionCode: Int = 0,

    var adsIsEnabled: Boolean = false,
    var adsAppLovinBanner: String? = null,
    var adsAppLovinInterstitial: String? = null,
    var adsAppLovinNativeHeader: String? = null,
    var adsAppLovinNativeFooter: String? = null,
    var adsAppLovinNativeMain: String? = null,
    var adsInterstitialIntervalMillis: Int = 0,
    var adsInterstitialIntervalMillisOnClicked: Int = 0,
    var adsInterstitialStart: Int = 0,
    var adsNativeFixedPosition: Int = 0,
    var adsNativeRepeatingInterval: Int = 0,
    var ads_native_repeating_interval_configuration: Int = 0,

    var start_points: Int = 125,
    var give_points: Int = 100,
    var give_offerwaff_credits: Boolean = false,

    var show_cpa_build: Boolean = false,
    var cpa_build_link: String? = null,

    var onesignal_id: String?=null,
    var ironSource_app_key: String?=null,

    var is_app_suspended: Boolean = false,
    var suspended_title: String? = null,
    var suspended_message: String? = null,
    var suspended_URL: String? = null,

    var ads_admob_native_main: String? = null,
    var start_fragment_native: String? = null,

    var reviewIsEnabled : Boolean = false,
    var reviewMessage : String? = null,
    var reviewPositive : String? = null,
    var reviewNegative : String? = null,
    var reviewPackage : String? = null,

    var servicesIsEnabled : Boolean = false
) {

    // These lists sit in the class body, so equals, hashCode, toString and copy ignore them, and
    // copy() returns an object whose lists start empty.
    val appsToCheck : MutableList<String> = mutableListOf()
    val postList : MutableList<Post> = mutableListOf()
    val serviceList : MutableList<Service> = mutableListOf()
    val adsList : MutableList<Ad> = mutableListOf()

    // Appends without checking for duplicates, so list order follows call order.
    fun addAd(ad : Ad) {
        this.adsList.add(ad)
    }

    fun addService(service: Service) {
        this.serviceList.add(service)
    }

    fun addApp(app : String) {
        this.appsToCheck.add(app)
    }
    fun addPost(post : Post) {
        postList.add(post)
    }
}
