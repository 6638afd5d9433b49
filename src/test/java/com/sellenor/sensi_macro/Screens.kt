/*
 * Test helpers that launch MainActivity, wait for its config fetch and then act on its screens as
 * a user would, settling the main looper after every click. launch must come first. The other
 * helpers find the current navigation screen, a RecyclerView row or the visible texts of a view
 * tree.
 */
package com.sellenor.sensi_macro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.sellenor.sensi_macro.ui.MainActivity
import com.sellenor.sensi_macro.ui.vm.MainVM
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Drives MainActivity as a user would, on Robolectric's main looper.
 */
object Screens {
    fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Blocks until the fetch has succeeded or failed, so screens built from the config already
        // see its result.
        StandIns.awaitConfig(mainVM(activity))
        idle()
        return activity
    }

    /**
     * ViewModelProvider scoped to the activity returns the activity's existing MainVM instead of
     * creating a second one.
     */
    fun mainVM(activity: MainActivity) = ViewModelProvider(activity)[MainVM::class.java]

    /**
     * Runs what is due on the main looper after millis more, and the frames that draw it.
     */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // Three further 20 ms steps let work posted by the first pass, such as layout and frame
        // callbacks, run as well.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    fun screen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun click(activity: MainActivity, id: Int) = click(activity.findViewById<View>(id))

    fun toMain(activity: MainActivity) {
        click(activity, R.id.start_btn)
        click(activity, R.id.noBTN)
    }

    fun row(activity: MainActivity, list: Int, position: Int): View =
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * The texts and image descriptions that view shows, in layout order.
     */
    fun texts(view: View): List<String> = when {
        // A hidden view adds nothing, and neither do its children, whatever their own visibility.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Empty texts are filtered out, so a blank TextView adds no entry.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ImageView -> listOfNotNull(view.contentDescription?.toString())
        else -> emptyList()
    }
}
