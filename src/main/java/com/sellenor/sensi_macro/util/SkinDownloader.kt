/*
 * Queues a file download in the system DownloadManager. Its notification stays after completion,
 * and the title is both the notification text and the file name, so "Headshot" saves as
 * Downloads/Headshot.
 */
package com.sellenor.sensi_macro.util

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

class SkinDownloader(private val activity: Activity) {

    /**
     * Hands the file at url to DownloadManager, saved under title in the public Downloads folder.
     * A url that isn't http or https throws IllegalArgumentException.
     */
    fun saveFile(url: String, title: String) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // enqueue returns at once, and the download runs in the system service.
        manager.enqueue(request)
    }
}
