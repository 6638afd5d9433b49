/*
 * Checks what MainVM's config fetch produces as a Resource: which posts, ads, apps and services
 * are kept, what a missing key fails with, and how an unreachable server fails depending on
 * connectivity. Each test first points the JVM-wide system property remote_config_link at a
 * server, through StandIns or at a closed local port. fetch then builds a fresh MainVM, starts the
 * fetch and runs the main looper until the Resource has ended in Success or Failure.
 */
package com.sellenor.sensi_macro

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.android.volley.VolleyError
import com.hurry_items.model.Ad
import com.sellenor.sensi_macro.exception.JSONException
import com.sellenor.sensi_macro.exception.NoInternetException
import com.sellenor.sensi_macro.model.Configuration
import com.sellenor.sensi_macro.model.RemoteConfig
import com.sellenor.sensi_macro.model.Resource
import com.sellenor.sensi_macro.ui.vm.MainVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket

/**
 * MainVM's fetch, through MainApplication's request queue, from the config stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a new MainVM on every call, so a test can change the network country or connectivity
     * and fetch again from the VM's initial state.
     */
    private fun fetch(): Resource<RemoteConfig> {
        val mainVM = MainVM(app)
        mainVM.onRemoteConfigDemanded()
        return StandIns.awaitConfig(mainVM)
    }

    /**
     * The cast throws ClassCastException if the fetch failed, which ends the test without an
     * assertion message.
     */
    private fun fetchConfig() = (fetch() as Resource.Success).data

    /**
     * Sets the country that Robolectric's TelephonyManager reports; the service filter reads it,
     * as servicesNeedEveryFieldAndAnAllowedCountry shows.
     */
    private fun networkCountry(iso: String) =
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso(iso)

    private fun useUnreachableServer() {
        // Port 0 lets the OS pick a free port, and use closes the socket at once, so nothing
        // listens there and the connection is refused.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(
            "remote_config_link",
            "http://${InetAddress.getLoopbackAddress().hostAddress}:$port/config.json"
        )
    }

    @Test
    fun successKeepsTheShownPostsAdsAndApps() {
        val server = StandIns.useStubs()
        val config = fetchConfig()

        // The offline post (1) and the one without a title (2) are dropped; ids stay array indexes.
        assertEquals(listOf(0, 3, 4), config.postList.map { it.id })
        assertEquals(listOf("Headshot", "Spinner", "Gold"), config.postList.map { it.title })
        val headshot = config.postList[0]
        assertEquals(
            listOf(Configuration("header", "header"), Configuration("General", "95")),
            headshot.configurations
        )
        assertEquals("$server/skins/headshot.png", headshot.download)
        assertTrue(config.postList[1].is_spinner)
        assertTrue(config.postList[2].isLocked)
        assertEquals(500, config.postList[2].points)

        assertEquals(
            Ad("First app", "The first app", "Get", "$server/skins/service.png", "$server/apps/first", "all"),
            config.adsList[0]
        )
        assertEquals("Second app", config.adsList[1].title)
        assertEquals(listOf("com.example.first", "com.example.second"), config.appsToCheck)

        assertTrue(config.adsIsEnabled)
        assertEquals("applovin-native-main", config.adsAppLovinNativeMain)
        assertEquals(2, config.adsNativeFixedPosition)
        assertEquals(3, config.ads_native_repeating_interval_configuration)
        assertEquals(125, config.start_points)
        assertEquals(100, config.give_points)
        assertEquals("admob", config.start_fragment_native)
        assertEquals("admob-native-main", config.ads_admob_native_main)
        assertTrue(config.servicesIsEnabled)
    }

    @Test
    fun servicesNeedEveryFieldAndAnAllowedCountry() {
        StandIns.useStubs()
        // Service 2 has an empty thumb; service 3 is denied in "us" and "br".
        networkCountry("us")
        assertEquals(listOf("1"), fetchConfig().serviceList.map { it.id })
        // Worked case: in "us" service 3 is refused and service 2 fails on its empty thumb,
        // leaving ["1"]; in "fr" service 3 passes, giving ["1", "3"].
        networkCountry("fr")
        assertEquals(listOf("1", "3"), fetchConfig().serviceList.map { it.id })
    }

    @Test
    fun aMissingKeyFailsWithTheAppsJSONException() {
        // give_points is one of the keys the success test reads; without it parsing fails, and the
        // app's JSONException carries org.json's exception as its cause.
        StandIns.useConfig { remove("give_points") }
        val error = (fetch() as Resource.Failure).error
        assertTrue(error is JSONException)
        assertTrue(error.cause is org.json.JSONException)
    }

    @Test
    fun anUnreachableServerFailsByTheNetworkState() {
        useUnreachableServer()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric's ConnectivityManager reports a connected network by default, so the refused
        // connection surfaces as Volley's own error.
        assertTrue((fetch() as Resource.Failure).error is VolleyError)

        // With no active network the same refused connection is reported as NoInternetException,
        // so the failure type depends on the reported network state.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertTrue((fetch() as Resource.Failure).error is NoInternetException)
    }
}
