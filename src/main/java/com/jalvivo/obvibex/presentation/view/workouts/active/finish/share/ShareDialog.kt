package com.jalvivo.obvibex.presentation.view.workouts.active.finish.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

/**
 * Lists the apps that can take the shared image and hands the chosen one's send intent and name to
 * the listener; with no app to choose, the listener gets no intent.
 */
class ShareDialog(private val activity: Activity, private val params: ShareParams) {

    class ShareParams(val uri: Uri)

    fun show(onProviderChosen: (Intent?, String) -> Unit) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, params.uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val packageManager = activity.packageManager
        val targets = packageManager.queryIntentActivities(send, 0)
        if (targets.isEmpty()) {
            onProviderChosen(null, "")
            return
        }
        val names = targets.map { it.loadLabel(packageManager).toString() }
        AlertDialog.Builder(activity)
            .setItems(names.toTypedArray()) { _, which ->
                val target = targets[which].activityInfo
                onProviderChosen(Intent(send).setClassName(target.packageName, target.name), names[which])
            }
            .show()
    }
}
