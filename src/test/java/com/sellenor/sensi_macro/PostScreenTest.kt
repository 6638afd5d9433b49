/*
 * Robolectric tests of the post screen, each reaching it by launching MainActivity, going to main
 * and tapping a row of rv_posts. StandIns sets up the config and server the app fetches from.
 * useStubs returns the server's base URL, which the expected download and overlay URLs are built
 * on. Screens provides the navigation, click and idle helpers, and idle given a number of
 * milliseconds lets that much time pass for the timed steps. The tests cover the skin download,
 * the spinner overlay and its permission, when the fullscreen ad is demanded and shown, the
 * ad-wrapped configuration list and the battery header.
 */
package com.sellenor.sensi_macro

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter
import com.sellenor.sensi_macro.Screens.click
import com.sellenor.sensi_macro.Screens.idle
import com.sellenor.sensi_macro.Screens.launch
import com.sellenor.sensi_macro.Screens.row
import com.sellenor.sensi_macro.Screens.screen
import com.sellenor.sensi_macro.Screens.toMain
import com.sellenor.sensi_macro.ui.MainActivity
import com.sellenor.sensi_macro.ui.adapter.ConfigurationAdapter
import com.sellenor.sensi_macro.ui.fragment.ConfigurationFragment
import com.sellenor.sensi_macro.ui.fragment.MainFragment
import com.sellenor.sensi_macro.util.ImageOverlayService
import com.sellenor.sensi_macro.util.SP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File

/**
 * The post screen, reached through MainActivity → main → a post with the config stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PostScreenTest {
    /**
     * Its string resources give the expected toast and button texts, and its shadow records every
     * service started.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Opens the post at position of the main list: 0 Headshot, 1 Spinner. */
    private fun openPost(position: Int): MainActivity {
        val activity = launch()
        toMain(activity)
        click(row(activity, R.id.rv_posts, position))
        return activity
    }

    /**
     * The shadow of the activity's DownloadManager records each enqueued request for the download
     * tests to inspect.
     */
    private fun downloads(activity: MainActivity) =
        shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    @Test
    fun downloadEnqueuesTheSkinIntoDownloads() {
        val server = StandIns.useStubs()
        val activity = openPost(0)
        click(activity, R.id.download)

        // Exactly one request is queued, carrying the post's download URL, the title as its
        // notification text, and the title as the file name in public Downloads, as saveFile
        // builds it.
        assertEquals(1, downloads(activity).requestCount)
        val request = shadowOf(downloads(activity).getRequest(0))
        assertEquals("$server/skins/headshot.png", request.uri.toString())
        assertEquals("Headshot", request.title.toString())
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        assertEquals(File(downloads, "Headshot").path, request.destination.path)
        // A download also demands the fullscreen ad, so showIntertitialLD holds true afterwards.
        assertTrue(Screens.mainVM(activity).showIntertitialLD.value!!)
    }

    @Test
    fun aDownloadThatIsNotHttpShowsItCantBeDownloaded() {
        StandIns.useConfig {
            // Only post 0's download is changed, to an ftp URL that DownloadManager.Request
            // rejects. The screen must then show its toast and queue nothing.
            getJSONArray("posts").getJSONObject(0).put("download", "ftp://skins.example/headshot.png")
        }
        val activity = openPost(0)
        click(activity, R.id.download)
        assertEquals(app.getString(R.string.can_t_download_this_skin), ShadowToast.getTextOfLatestToast())
        assertEquals(0, downloads(activity).requestCount)
    }

    @Test
    fun aSpinnerWithoutPermissionAsksForIt() {
        StandIns.useStubs()
        // With overlay permission denied, the spinner's download leads to a dialog instead of the
        // overlay.
        ShadowSettings.setCanDrawOverlays(false)
        val activity = openPost(1)
        click(activity, R.id.download)
        idle(2000)

        val dialog = ShadowDialog.getLatestDialog()
        // givePermission must open the system overlay-permission settings for this package, as a
        // package: URI, and start no service.
        click(dialog.findViewById<Button>(R.id.givePermission))
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun aSpinnerWithPermissionShowsItsOverlayAndToggles() {
        val server = StandIns.useStubs()
        ShadowSettings.setCanDrawOverlays(true)
        val activity = openPost(1)
        click(activity, R.id.download)
        idle(2000)

        val started = shadowOf(app).nextStartedService
        assertEquals(ImageOverlayService::class.java.name, started.component!!.className)
        assertEquals("$server/skins/spinner.png", started.getStringExtra("url"))
        // The screen also records current_showing in the default preferences that SP reads.
        assertEquals(3, SP.getInt("current_showing", -1, activity))

        // The started intent is run through a real service: create registers the toggle receiver,
        // and startCommand adds the ImageView overlay and loads the url.
        val service = Robolectric.buildService(ImageOverlayService::class.java, started).create().startCommand(0, 1)
        val windowManager = shadowOf(app.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            as ShadowWindowManagerImpl
        // single fails if the service added no ImageView or more than one.
        val overlay = windowManager.views.single { it is ImageView }
        assertEquals(View.VISIBLE, overlay.visibility)

        val spinnerAction = activity.findViewById<Button>(R.id.spinnerAction)
        assertEquals(View.VISIBLE, spinnerAction.visibility)
        // The overlay field changes only in the service's receiver, so each tap must send the
        // toggle broadcast. The button text alternates between show and hide.
        click(spinnerAction)
        assertEquals(View.GONE, overlay.visibility)
        assertEquals(app.getString(R.string.show_spinner), spinnerAction.text.toString())
        click(spinnerAction)
        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals(app.getString(R.string.hide_spinner), spinnerAction.text.toString())

        // Back on main and into the same post: the control is back, with no second start.
        back(activity)
        click(row(activity, R.id.rv_posts, 1))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.spinnerAction).visibility)
        assertNull(shadowOf(app).nextStartedService)

        // destroy must remove the overlay window and unregister the receiver.
        service.destroy()
        assertTrue(overlay !in windowManager.views)
    }

    /** The view with text in the interstitial that shows, or null when none shows. */
    private fun interstitial(text: String = "applovin-interstitial"): View? {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return null
        val found = ArrayList<View>()
        dialog.window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // single fails the test when the text appears more than once or not at all.
        return found.single()
    }

    private fun back(activity: MainActivity) {
        // Goes back the way the system back button does, then idles so the navigation finishes.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Opens post 0 from main and goes back, which demands the fullscreen ad. */
    private fun backFromAPost(activity: MainActivity) {
        click(row(activity, R.id.rv_posts, 0))
        back(activity)
    }

    @Test
    fun aConfigurationRowAndBackEachDemandTheFullscreenAd() {
        StandIns.useStubs()
        val activity = openPost(0)
        // Opening a post demands no ad, so the LiveData has never been set.
        assertNull(Screens.mainVM(activity).showIntertitialLD.value)
        assertNull(interstitial())
        // A configuration row opens ConfigurationFragment and demands the ad. This first
        // interstitial shows and is closed through its Close view.
        click(row(activity, R.id.config_rec, 1))
        assertTrue(screen(activity) is ConfigurationFragment)
        assertTrue(Screens.mainVM(activity).showIntertitialLD.value!!)
        click(interstitial("Close")!!)

        // The config's intervals: 30 s after a close, 60 s after a click.
        back(activity)
        back(activity)
        assertTrue(screen(activity) is MainFragment)
        // The close was less than 30 s ago, so this demand shows nothing.
        assertNull(interstitial())
        idle(30_000)
        backFromAPost(activity)
        // Tapping the ad itself before closing counts as a click, which calls for the longer wait.
        click(interstitial()!!)
        click(interstitial("Close")!!)
        idle(30_000)
        backFromAPost(activity)
        // Only 30 s have passed since the click, short of its 60 s.
        assertNull(interstitial())
        idle(30_000)
        backFromAPost(activity)
        // Now 60 s after the click, so the ad shows again.
        click(interstitial("Close")!!)
        // The click counted for one close only.
        idle(30_000)
        backFromAPost(activity)
        click(interstitial("Close")!!)

        // With ads_enabled false the demand still happens, but MainActivity loads no interstitial,
        // so none can show.
        StandIns.useConfig { put("ads_enabled", false) }
        val disabled = openPost(0)
        click(row(disabled, R.id.config_rec, 1))
        assertTrue(Screens.mainVM(disabled).showIntertitialLD.value!!)
        assertNull(interstitial())
    }

    @Test
    fun theListIsWrappedWithAdsOnlyWhenTheSettingsAskForIt() {
        StandIns.useConfig {
            // Adds a second configuration to post 0, so the list holds the header, General and 2x
            // scope before any ad is added.
            getJSONArray("posts").getJSONObject(0).getJSONArray("configurations")
                .put(org.json.JSONObject().put("title", "2x scope").put("content", "80"))
        }
        val wrapped = openPost(0)
        val list = wrapped.findViewById<RecyclerView>(R.id.config_rec)
        // With ads enabled and a native unit set, the rows are wrapped in AppLovin's
        // MaxRecyclerAdapter.
        assertTrue(list.adapter is MaxRecyclerAdapter)
        // header, General, then the ad at the fixed position 2, then 2x scope.
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("applovin-native-main", row(wrapped, R.id.config_rec, 2).findViewById<TextView>(R.id.ad_native_title).text.toString())
        // Scrolling and idling binds row 3 before it is read.
        list.scrollToPosition(3)
        idle()
        assertEquals("2x scope", row(wrapped, R.id.config_rec, 3).findViewById<TextView>(R.id.title).text.toString())

        // An empty native unit, or ads turned off, each leaves the plain ConfigurationAdapter.
        StandIns.useConfig { put("ads_applovin_native_main", "") }
        assertTrue(openPost(0).findViewById<RecyclerView>(R.id.config_rec).adapter is ConfigurationAdapter)
        StandIns.useConfig { put("ads_enabled", false) }
        assertTrue(openPost(0).findViewById<RecyclerView>(R.id.config_rec).adapter is ConfigurationAdapter)
    }

    @Test
    fun aConfigArrivingAwayFromThePostNeitherCrashesNorKeepsTheEarlierAds() {
        StandIns.useConfig { put("ads_native_fixed_position", 1) }
        val activity = openPost(0)
        val list = activity.findViewById<RecyclerView>(R.id.config_rec)
        val earlier = list.adapter!!
        // With only General configured, the wrapped list holds three rows: the header, General and
        // one ad.
        assertEquals(3, earlier.itemCount)
        list.scrollToPosition(2)
        idle()
        // Tapping row 2 leaves the post, so the refetch below arrives while the post's view is
        // gone.
        click(row(activity, R.id.config_rec, 2))
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        var crash: Throwable? = null
        // Exceptions thrown on this thread while idling are caught here so that a crash can be
        // asserted on. The previous handler is restored in finally.
        thread.setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            val mainVM = Screens.mainVM(activity)
            val earlierState = mainVM.remoteConfigSF.value
            // Starts a second fetch in the shared MainVM while the post screen is away.
            mainVM.onRemoteConfigDemanded()
            // The new fetch may end within one idle, so this waits for any new state.
            while (mainVM.remoteConfigSF.value === earlierState) idle()
            StandIns.awaitConfig(mainVM)
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertNull(crash)

        // Back on the post, its new list has the ad and the earlier one's ads are gone.
        back(activity)
        // The rebuilt post again has three rows with its ad, while the earlier adapter's count
        // falls to 2, with no ad left in it.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.config_rec).adapter!!.itemCount)
        assertEquals(2, earlier.itemCount)
    }

    @Test
    fun theBatteryHeaderShowsTheLevelAndOptimizeHidesItAWhile() {
        StandIns.useStubs()
        // A battery capacity of 55 must appear as "55%" in the header.
        shadowOf(app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 55)
        val activity = openPost(0)
        val header = row(activity, R.id.config_rec, 0)
        val percent = header.findViewById<TextView>(R.id.percent)
        assertEquals("55%", percent.text.toString())
        assertEquals("2200 MB / 4.00 GB", header.findViewById<TextView>(R.id.level).text.toString())

        // Optimize hides the percent and shows progress_bar_2, and both are back as before after
        // 2000 ms.
        click(header.findViewById(R.id.optimize))
        assertEquals(View.GONE, percent.visibility)
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.progress_bar_2).visibility)
        idle(2000)
        assertEquals(View.VISIBLE, percent.visibility)
        assertEquals(View.GONE, header.findViewById<View>(R.id.progress_bar_2).visibility)
    }
}
