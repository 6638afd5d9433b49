package com.sellenor.sensi_macro

import com.sellenor.sensi_macro.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as the README says: the config stand-in on this machine (unless
 * -Dremote_config_link names another), then MainActivity under Robolectric, printing what its first
 * screens show. It is not one of the tests: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private fun show(activity: MainActivity) {
        println("== " + Screens.screen(activity).javaClass.simpleName)
        Screens.texts(activity.window.decorView).forEach { println("   $it") }
    }

    @Test
    fun start() {
        if (System.getProperty("remote_config_link") == null) {
            println("Config stand-in serving stubs/ at " + StandIns.useStubs())
        }
        val activity = Screens.launch()
        show(activity)
        Screens.click(activity, R.id.start_btn)
        show(activity)
        Screens.click(activity, R.id.noBTN)
        show(activity)
    }
}
