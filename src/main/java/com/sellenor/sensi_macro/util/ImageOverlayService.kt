/*
 * An unbound service that keeps at most one ImageView in a system overlay window. onCreate
 * registers the toggle receiver. onStartCommand adds the view on the first start, stores it in
 * overlay and loads the url into it with Glide. onDestroy removes the view and unregisters the
 * receiver. overlay ties these together, since the receiver and onDestroy act only when it is set.
 */
package com.sellenor.sensi_macro.util

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

/**
 * Shows the image at the "url" extra in an overlay window above other apps. Each
 * com.mods.OVERLAY_BUTTON_CLICKED broadcast hides the overlay or shows it again.
 */
class ImageOverlayService : Service() {

    private var overlay: ImageView? = null

    private val windowManager: WindowManager
        get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Before the first start, overlay is null and a broadcast does nothing.
     */
    private val toggleReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            overlay?.apply {
                // Flips between VISIBLE and GONE; a view that is INVISIBLE turns VISIBLE.
                visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(
            this,
            toggleReceiver,
            IntentFilter("com.mods.OVERLAY_BUTTON_CLICKED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A later start keeps the one overlay and shows the new image in it.
        val image = overlay ?: ImageView(this).also {
            // FLAG_NOT_FOCUSABLE leaves key input to the window below. WRAP_CONTENT sizes the
            // overlay to the loaded image.
            windowManager.addView(
                it,
                WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
            )
            overlay = it
        }
        Glide.with(this).load(intent?.getStringExtra("url")).into(image)
        // START_NOT_STICKY means that a service killed by the system is not restarted until
        // something starts it again.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        overlay?.let { windowManager.removeView(it) }
        overlay = null
        unregisterReceiver(toggleReceiver)
        super.onDestroy()
    }
}
