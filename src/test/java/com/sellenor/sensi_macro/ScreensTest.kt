/*
 * Drives the screens of main_navigation end to end under Robolectric: name entry, the main list
 * with a locked post, a post and its configuration screen, a service dialog, two config failures,
 * help and the start screen's native ad. Before each test the stubs config is served and the
 * network country is set. A test that needs other data calls StandIns.useConfig before launch,
 * because launch starts the fetch that reads it.
 */
package com.sellenor.sensi_macro

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.sellenor.sensi_macro.Screens.click
import com.sellenor.sensi_macro.Screens.launch
import com.sellenor.sensi_macro.Screens.row
import com.sellenor.sensi_macro.Screens.screen
import com.sellenor.sensi_macro.Screens.toMain
import com.sellenor.sensi_macro.ui.MainActivity
import com.sellenor.sensi_macro.ui.fragment.ConfigurationFragment
import com.sellenor.sensi_macro.ui.fragment.HelpFragment
import com.sellenor.sensi_macro.ui.fragment.MainFragment
import com.sellenor.sensi_macro.ui.fragment.NameFragment
import com.sellenor.sensi_macro.ui.fragment.PostFragment
import com.sellenor.sensi_macro.util.nativeTemplate.TemplateView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The screens of main_navigation, through MainActivity with the config stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun useStubs() {
        StandIns.useStubs()
        // In "us" only service 1 passes the config's country filter, so the service list has one
        // row.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("us")
    }

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun startThenNameReachesMain() {
        val activity = launch()
        click(activity, R.id.start_btn)
        assertTrue(screen(activity) is NameFragment)

        click(activity, R.id.nextBTN)
        assertEquals(app.getString(R.string.please_enter_your_name_first), ShadowToast.getTextOfLatestToast())
        assertTrue(screen(activity) is NameFragment)

        activity.findViewById<EditText>(R.id.edit_text_name).setText("Ana")
        click(activity, R.id.nextBTN)
        assertTrue(screen(activity) is MainFragment)
        // The typed name becomes the main title; the noBTN path gives the app name instead, as the
        // next test checks.
        assertEquals("Ana", text(activity, R.id.tv_title))
    }

    @Test
    fun mainListsPostsAndRefusesALockedOne() {
        val activity = launch()
        toMain(activity)
        assertEquals(app.getString(R.string.app_name), text(activity, R.id.tv_title))
        // The balance shown is the config's start_points, 125.
        assertEquals("125", text(activity, R.id.coins_text))
        // Three rows: posts 0, 3 and 4 remain after the fetch drops posts 1 and 2.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rv_posts).adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_message).visibility)
        // The service list's one visible row gives its image description, then its title.
        assertEquals(listOf("Post image", "Aim trainer"), Screens.texts(activity.findViewById(R.id.rv_service)))

        // Gold needs 500 coins and the balance is the config's 125.
        val gold = row(activity, R.id.rv_posts, 2)
        assertEquals("500", gold.findViewById<TextView>(R.id.item_coins).text.toString())
        // The tap is refused because 125 is below 500; the toast names the current balance and
        // navigation stays on main.
        click(gold)
        assertEquals(
            app.getString(R.string.you_need_to_unlock_this_item_you_now_only_have_coins, 125),
            ShadowToast.getTextOfLatestToast()
        )
        assertTrue(screen(activity) is MainFragment)
    }

    @Test
    fun aPostOpensItsScreenAndAConfigurationRowTheConfigurationScreen() {
        val activity = launch()
        toMain(activity)
        // Row 0 is Headshot, the first post kept.
        click(row(activity, R.id.rv_posts, 0))
        assertTrue(screen(activity) is PostFragment)
        assertEquals("Headshot", text(activity, R.id.tv_title))

        // Row 1 is the post's second configuration, the one after the header row.
        click(row(activity, R.id.config_rec, 1))
        assertTrue(screen(activity) is ConfigurationFragment)
        val seekBar = activity.findViewById<SeekBar>(R.id.seekBar4xScope)
        // Setting progress from code still fires the SeekBar's change listener, which is what
        // writes 73 into its label.
        seekBar.progress = 73
        assertEquals("73", text(activity, R.id.seekBar4xScopeProgress))
        assertEquals("50", text(activity, R.id.seekBarGeneralProgress))
        click(activity, R.id.activate)
        assertEquals(app.getString(R.string.activated), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aServiceRowOpensItsDialogAndCloseDismissesIt() {
        val activity = launch()
        toMain(activity)
        // Row 0 is service 1, the only service that passes the country filter in "us".
        click(row(activity, R.id.rv_service, 0))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Aim trainer", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Daily drills", dialog.findViewById<TextView>(R.id.tv_content).text.toString())

        click(dialog.findViewById(R.id.close))
        assertFalse(dialog.isShowing)
        // Close dismisses only the dialog; the screen below it is unchanged.
        assertTrue(screen(activity) is MainFragment)
    }

    @Test
    fun aFailingConfigShowsItsMessageOnMain() {
        // Without posts the config fails to parse, so main shows the JSON error message in
        // tv_error rather than a list.
        StandIns.useConfig { remove("posts") }
        val activity = launch()
        toMain(activity)
        assertEquals(app.getString(R.string.msg_error_json), text(activity, R.id.tv_error))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_error).visibility)
    }

    @Test
    fun anEmptyPostListShowsNoResult() {
        // An empty posts array still parses, so the fetch succeeds and main shows the no-result
        // message instead of the error.
        StandIns.useConfig { put("posts", org.json.JSONArray()) }
        val activity = launch()
        toMain(activity)
        assertEquals(app.getString(R.string.msg_error_no_result), text(activity, R.id.tv_message))
    }

    @Test
    fun helpOpensResizesAndGoesBack() {
        val activity = launch()
        toMain(activity)
        // The fab opens help from main; ib_back returns to main.
        click(activity, R.id.fab)
        assertTrue(screen(activity) is HelpFragment)
        assertEquals(app.getString(R.string.help_title), text(activity, R.id.tv_title))
        val lines = app.resources.getStringArray(R.array.help_list_txt)
        // The help text is the string array joined with newlines.
        assertEquals(lines.joinToString("\n"), text(activity, R.id.tv_content))

        val content = activity.findViewById<TextView>(R.id.tv_content)
        val size = content.textSize
        // ib_size toggles between two sizes: the first click enlarges the text, the second
        // restores exactly the original size.
        click(activity, R.id.ib_size)
        assertTrue(content.textSize > size)
        click(activity, R.id.ib_size)
        assertEquals(size, content.textSize)

        click(activity, R.id.ib_back)
        assertTrue(screen(activity) is MainFragment)
    }

    @Test
    fun theStartScreensNativeAdFillsFromTheChosenNetwork() {
        // The stubs config names admob for start_fragment_native, so the AdMob template is shown,
        // native_temp is hidden, and the headline is the config's AdMob native unit.
        val admob = launch()
        val template = admob.findViewById<TemplateView>(R.id.admobNativeLayout)
        assertEquals(View.VISIBLE, template.visibility)
        assertEquals(View.GONE, admob.findViewById<View>(R.id.native_temp).visibility)
        assertEquals("admob-native-main", template.findViewById<TextView>(R.id.headline).text.toString())

        StandIns.useConfig { put("start_fragment_native", "applovin") }
        val applovin = launch()
        val container = applovin.findViewById<FrameLayout>(R.id.native_container_ads)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(View.GONE, applovin.findViewById<View>(R.id.native_temp).visibility)
        val ad = container.getChildAt(0) as MaxNativeAdView
        assertEquals("applovin-native-main", ad.findViewById<TextView>(R.id.ad_native_title).text.toString())
        assertEquals("Open", ad.findViewById<TextView>(R.id.ad_native_cta).text.toString())
        assertEquals(View.GONE, applovin.findViewById<View>(R.id.admobNativeLayout).visibility)
    }
}
