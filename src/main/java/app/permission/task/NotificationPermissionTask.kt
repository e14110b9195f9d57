/*
 * Chain step for POST_NOTIFICATIONS: if the permission is declared and notifications are off, it
 * goes to the result callback; otherwise the chain continues with next(). requestPermissions opens
 * this app's notification settings page rather than a runtime dialog.
 */
package app.permission.task

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

internal class NotificationPermissionTask(permissionRequest: PermissionRequest) : PermissionChainTask(permissionRequest) {
    @SuppressLint("InlinedApi")
    override fun request() {
        with(permissionRequest) {
            // The check uses areNotificationsEnabled rather than a runtime permission check, so
            // notifications that were switched off in settings also count as missing.
            if (manifestPermissions.contains(Manifest.permission.POST_NOTIFICATIONS) &&
                NotificationManagerCompat.from(activity()).areNotificationsEnabled().not()
            ) {
                if (resultCallback != null) {
                    resultCallback!!.onResult(holder, arrayListOf(Manifest.permission.POST_NOTIFICATIONS))
                } else {
                    next()
                }
            } else {
                next()
            }
        }
    }

    override fun requestPermissions(permissions: MutableList<String>) {
        with(permissionRequest) {
            val fragmentLauncherHolder = fragment()
            // The request and this task are stored on the fragment before launching, so the
            // fragment holds both when settingsLauncher returns.
            fragmentLauncherHolder.permissionRequest = this
            fragmentLauncherHolder.chainTask = this@NotificationPermissionTask
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, fragmentLauncherHolder.requireActivity().packageName)
            }
            fragmentLauncherHolder.settingsLauncher.launch(intent)
        }
    }
}
