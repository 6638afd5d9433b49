/*
 * Holds the main screen's UI state and loads the remote configuration that drives it. Click,
 * review and progress handlers write single values into LiveData or StateFlow holders that the UI
 * observes. onRemoteConfigDemanded starts a coroutine on uiScope, moves to the IO dispatcher and
 * queues a Volley JSON request. The response is parsed into a RemoteConfig with app, ad, post and
 * service lists, and the result is published through remoteConfigSF as loading, then success or
 * failure. Cancelling viewModelJob in onCleared cancels every coroutine launched in uiScope.
 */
package com.sellenor.sensi_macro.ui.vm

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.toolbox.JsonObjectRequest
import com.hurry_items.model.Ad
import com.sellenor.sensi_macro.R
import com.sellenor.sensi_macro.application.MainApplication
import com.sellenor.sensi_macro.config.Config
import com.sellenor.sensi_macro.exception.JSONException
import com.sellenor.sensi_macro.exception.NoInternetException
import com.sellenor.sensi_macro.model.Configuration
import com.sellenor.sensi_macro.model.Post
import com.sellenor.sensi_macro.model.RemoteConfig
import com.sellenor.sensi_macro.model.Resource
import com.sellenor.sensi_macro.model.Review
import com.sellenor.sensi_macro.model.Service
import com.sellenor.sensi_macro.util.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

class MainVM(private val app: Application): AndroidViewModel(app) {
    /**
     * Parent job of uiScope, so one cancel in onCleared stops every coroutine launched from this
     * view model.
     */
    private var viewModelJob = Job()
    /**
     * Coroutines start on the main thread; fetchRemoteConfig switches to IO itself, so callers
     * need not pick a dispatcher.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Read from the app_name string resource once, at construction; callers may overwrite it.
     */
    var name: String = app.getString(R.string.app_name)

    private var _reviewMLD = MutableLiveData<Review>()
    val reviewLD: LiveData<Review>
        get() = _reviewMLD

    /**
     * Starts idle and, on each fetch, moves to loading and then to success or failure; it never
     * goes back to idle.
     */
    private var _remoteConfigMSF = MutableStateFlow<Resource<RemoteConfig>>(Resource.idle())
    val remoteConfigSF: StateFlow<Resource<RemoteConfig>>
        get() = _remoteConfigMSF

    private var _postMLD = MutableLiveData<Post>()
    val postLD: LiveData<Post>
        get() = _postMLD

    private var _serviceMLD = MutableLiveData<Service>()
    val serviceLD: LiveData<Service>
        get() = _serviceMLD

    private var _inProgressMSF = MutableStateFlow(false)
    /**
     * Unlike the other holders, this one is exposed through asStateFlow, so callers cannot cast it
     * back to the mutable type.
     */
    val inProgressSF: StateFlow<Boolean> = _inProgressMSF.asStateFlow()

    /**
     * This class only ever sets the value to true, and LiveData hands that latest value to each
     * new observer.
     */
    private var _showIntertitialMLD = MutableLiveData<Boolean>()
    val showIntertitialLD: LiveData<Boolean>
        get() = _showIntertitialMLD

    fun onAdsFullscreenDemanded() {
        // LiveData's value setter must run on the main thread, so these handlers are meant for UI
        // callbacks.
        _showIntertitialMLD.value = true
    }

    fun onProgressChanged(inProgress: Boolean) {
        _inProgressMSF.value = inProgress
    }

    /**
     * Nullable, so passing null lets observers clear a shown review.
     */
    fun onReviewChanged(review: Review?) {
        _reviewMLD.value = review
    }

    fun onServiceClicked(service: Service) {
        _serviceMLD.value = service
    }

    fun onItemClicked(post: Post) {
        _postMLD.value = post
    }

    /**
     * Returns at once; the result arrives later through remoteConfigSF.
     */
    fun onRemoteConfigDemanded() {
        uiScope.launch {
            fetchRemoteConfig()
        }
    }

    private suspend fun fetchRemoteConfig() {
        // Only building and queueing the request runs here; the response listeners run whenever
        // the request queue delivers them.
        withContext(Dispatchers.IO) {
            fetchRemoteConfigOnline()
        }
    }

    private fun fetchRemoteConfigOnline() {
        // Set before the request is built, so observers see loading even when no request is ever
        // queued.
        _remoteConfigMSF.value = Resource.loading()
        // The system property remote_config_link, when set, points runs and tests at another host.
        val onlineconfig = System.getProperty("remote_config_link", Config.JSON_REMOTE_CONFIG_LINK)
        val request = JsonObjectRequest(onlineconfig, { response ->
            try {
                // Each getX throws when a key is missing or its value can't be read as that type.
                // The catch below turns any single bad field into a failure for the whole config.
                val alertEnabled = response.getBoolean("alert_enabled")
                val alertMesage = response.getString("alert_message")
                val alertLink = response.getString("alert_link")
                val alertMaxVersionCode = response.getInt("alert_max_version_code")
                val pointsAtCreateAccount = response.getInt("start_points")
                val offerwaffIsEnabled = response.getBoolean("give_offerwaff_credits")
                val givePointsForWatchVideo = response.getInt("give_points")
                val showCpaBuild = response.getBoolean("show_cpa_build")
                val cpaBuild = response.getString("cpa_build_link")
                val adsIsEnabled = response.getBoolean("ads_enabled")
                val adsApplovinBanner = response.getString("ads_applovin_banner")
                val adsApplovinInterstitial = response.getString("ads_applovin_interstitial")
                val adsApplovinNativeHeader = response.getString("ads_applovin_native_header")
                val adsApplovinNativeFooter = response.getString("ads_applovin_native_footer")
                val adsApplovinNativeMain = response.getString("ads_applovin_native_main")
                val adsIntertitialIntervalMillis = response.getInt("ads_interstitial_interval_millis")
                val adsIntertitialIntervalMillisOnClicked = response.getInt("ads_interstitial_interval_millis_on_clicked")
                val adsIntertitialOnStart = response.getInt("ads_interstitial_start")
                val adsNativeFixedPosition = response.getInt("ads_native_fixed_position")
                val adsNativeRepeatingInterval = response.getInt("ads_native_repeating_interval")
                val adsNativeRepeatingIntervalConfiguration = response.getInt("ads_native_repeating_interval_configuration")
                val adsFragmentNative = response.getString("start_fragment_native")
                val adsAdmobNativeMain = response.getString("ads_admob_native_main")
                val appIsSuspended = response.getBoolean("is_app_suspended")
                val suspendedTitle = response.getString("suspended_title")
                val suspendedMessage = response.getString("suspended_message")
                val suspendedURL = response.getString("suspended_URL")
                val onesignalId = response.getString("onesignal_id")
                val ironSourceAppKey = response.getString("ironSource_app_key")
                val reviewEnabled = response.getBoolean("review_enabled")
                val reviewMessage = response.getString("review_message")
                val reviewPositive = response.getString("review_positive")
                val reviewNegative = response.getString("review_negative")
                val reviewPackage = response.getString("review_package")
                val servicesIsEnabled = response.getBoolean("services_enabled")

                // Arguments are positional and many share the types String or Int, so a wrong
                // order would compile and silently swap values.
                val config = RemoteConfig(alertEnabled, alertMesage, alertLink, alertMaxVersionCode,
                    adsIsEnabled, adsApplovinBanner, adsApplovinInterstitial,
                    adsApplovinNativeHeader, adsApplovinNativeFooter, adsApplovinNativeMain,
                    adsIntertitialIntervalMillis, adsIntertitialIntervalMillisOnClicked, adsIntertitialOnStart,
                    adsNativeFixedPosition, adsNativeRepeatingInterval,
                    adsNativeRepeatingIntervalConfiguration, pointsAtCreateAccount,
                    givePointsForWatchVideo, offerwaffIsEnabled, showCpaBuild,
                    cpaBuild ,onesignalId, ironSourceAppKey, appIsSuspended, suspendedTitle,
                    suspendedMessage, suspendedURL, adsAdmobNativeMain, adsFragmentNative,
                    reviewEnabled, reviewMessage, reviewPositive, reviewNegative, reviewPackage,
                    servicesIsEnabled)

                // The apps_to_check, ads and posts arrays are required keys. One shared counter i
                // is reset to 0 before each loop.
                val apps_to_check: JSONArray= response.getJSONArray("apps_to_check")
                val countApps: Int = apps_to_check.length()
                var i = 0
                run {
                    while (i < countApps) {
                        val appToCheck = apps_to_check.getString(i)
                        config.addApp(appToCheck)
                        i++
                    }
                }

                val adsArray: JSONArray= response.getJSONArray("ads")
                val countAds: Int = adsArray.length()
                i = 0
                run {
                    while (i < countAds) {
                        // A non-object element throws ClassCastException, which the same catch
                        // reports as failure.
                        val adObject = adsArray.get(i) as JSONObject
                        val title = adObject.getString("title")
                        val thumb = adObject.getString("image")
                        val desc = adObject.getString("desc")
                        val button_text = adObject.getString("button_text")
                        val url = adObject.getString("url")
                        val countries = adObject.getString("country")
                        // The Ad constructor takes desc and button_text before the image, which is
                        // not the order in which the fields are read above.
                        config.addAd(Ad(title, desc, button_text, thumb, url, countries))
                        i++
                    }
                }

                val jsonArray: JSONArray= response.getJSONArray("posts")
                val count: Int = jsonArray.length()
                i = 0
                run {
                    while (i < count) {
                        val jObject = jsonArray.get(i) as JSONObject

                        val lockMode = jObject.getBoolean("isLocked")
                        val points = jObject.getInt("points")
                        val title = jObject.getString("title")
                        val likes = jObject.getString("likes")
                        val note = jObject.getString("note")
                        val time = jObject.getString("time")
                        val image = jObject.getString("image")
                        val download = jObject.getString("download")
                        val online = jObject.getBoolean("online")
                        val isSpinner = jObject.getBoolean("is_spinner")
                        // The post id is its index in the raw posts array, not in the filtered
                        // list. For example, if post 0 is offline, the first post added gets id 1.
                        val item = Post(i, title, note, likes, time, image, download, online, isSpinner, false, lockMode, points)
                        // These names shadow the outer jsonArray, count and jObject, and the run
                        // block declares its own i, so the outer post counter is not disturbed.
                        val jsonArray = jObject.getJSONArray("configurations")

                        val count = jsonArray.length()
                        run {
                            var i = 0
                            while (i < count) {
                                val jObject = jsonArray.get(i) as JSONObject
                                val title = jObject.getString("title")
                                val content = jObject.getString("content")
                                val configuration = Configuration(title, content)
                                // Configurations with empty content are dropped; their titles are
                                // not checked.
                                if (!TextUtils.isEmpty(configuration.content)) {
                                    item.addConfiguration(configuration)
                                }
                                i++
                            }
                        }
                        // The header entry is inserted at index 0 after filtering. Two non-empty
                        // configurations therefore give a list of three with the header first, and
                        // a post with none still has one entry.
                        val configuration = Configuration("header", "header")
                        item.configurations.add(0,configuration)
                        // Posts with an empty title or online set to false are skipped, but i
                        // still advances so later ids keep their array positions.
                        if (!TextUtils.isEmpty(item.title) && item.online) {
                            config.addPost(item)
                        }
                        i++
                    }
                }

                // The services key is read only when services_enabled is true; otherwise it may be
                // absent from the response.
                if(servicesIsEnabled) {
                    val telephonyManager = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // Returns a lowercase two-letter code, or an empty string when the device is
                    // not registered on a network, in which case nothing is filtered by country.
                    val networkCountry = telephonyManager.getNetworkCountryIso()
                    val servicesJsonArray: JSONArray= response.getJSONArray("services")
                    val countServices: Int = servicesJsonArray.length()
                    i = 0
                    run {
                        while (i < countServices) {
                            val jsonObject = servicesJsonArray.get(i) as JSONObject
                            val id = jsonObject.getString("id")
                            val title = jsonObject.getString("title")
                            val desc = jsonObject.getString("description")
                            val image = jsonObject.getString("image")
                            val thumb = jsonObject.getString("thumb")
                            val denyCountry = jsonObject.getString("deny_country")
                            val service = Service(id, title, desc, image, thumb, denyCountry)
                            // A service is kept only if all five of id, title, description, image
                            // and thumb are non-empty; deny_country may be empty.
                            if (!TextUtils.isEmpty(service.title) && !TextUtils.isEmpty(service.description) && !TextUtils.isEmpty(service.id) && !TextUtils.isEmpty(service.image) && !TextUtils.isEmpty(service.thumb)) {
                                // Skip services denied in the device's network country
                                if(TextUtils.isEmpty(networkCountry) || TextUtils.isEmpty(service.denyCountry) || service.denyCountry != null && !service.denyCountry.contains(networkCountry)) {
                                    // contains is a case-sensitive substring test on the whole
                                    // deny_country string. For example, with "us,de" a device on
                                    // "de" skips the service and one on "fr" adds it.
                                    config.addService(service)
                                }
                            }
                            i++
                        }
                    }
                }

                // Published only after every list has been parsed, so observers never receive a
                // partly filled config.
                _remoteConfigMSF.value = Resource.success(config)
            } catch (e: Exception) {
                // The original exception is wrapped as the cause, so the real error is kept for
                // logging.
                _remoteConfigMSF.value = Resource.failure(JSONException(e))
                Log.d("mv_json", "Exception: $e")
            }
        } , { error ->
            if(!Common.isNetworkAvailable(app)) {
                // When Common.isNetworkAvailable reports no connection, the Volley error is recast
                // as NoInternetException with the same message and cause. Other errors are passed
                // on unchanged below.
                _remoteConfigMSF.value = Resource.failure(NoInternetException(error.message, error.cause))
                Log.d("mv_json", "isNetworkAvailable")
            } else {
                _remoteConfigMSF.value = Resource.failure(error)
                Log.d("mv_json", "Resource.failure")
            }
        })
        // If instance is null, nothing is queued and the state stays at loading.
        MainApplication.instance?.addToRequestQueue(request)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels coroutines in uiScope only; once the request is handed to the queue, it is
        // outside this job.
        viewModelJob.cancel()
    }
}
