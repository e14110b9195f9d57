/*
 * Chain step for SYSTEM_ALERT_WINDOW, which is granted through a settings page rather than a
 * runtime dialog. On Android M or newer, canDrawOverlays decides between next() and handing the
 * permission to the result callback. Below M the permission is recorded as granted at once.
 * requestPermissions opens the app's overlay settings page, or continues the chain if overlays are
 * already allowed.
 */
package app.permission.task

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

internal class OverlayPermissionTask(permissionRequest: PermissionRequest) : PermissionChainTask(permissionRequest) {
    override fun request() {
        with(permissionRequest) {
            if (manifestPermissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                if (sdkInt() >= Build.VERSION_CODES.M) {

                    if (Settings.canDrawOverlays(activity())) {
                        next()                                    // permission already granted
                    } else {
                        if (resultCallback != null) {
                            resultCallback!!.onResult(holder, arrayListOf(Manifest.permission.SYSTEM_ALERT_WINDOW))
                        } else {
                            next()                                // no callback -> move on
                        }
                    }
                } else {

                    // SYSTEM_ALERT_WINDOW permission is automatically granted on Android versions < 6.0
                    grantedPermissions += Manifest.permission.SYSTEM_ALERT_WINDOW
                    // After the permission is added to grantedPermissions, it is also removed from
                    // manifestPermissions, so it is no longer listed as declared for the rest of
                    // this request.
                    manifestPermissions -= Manifest.permission.SYSTEM_ALERT_WINDOW
                    next()
                }
            } else {
                next()                                      // not requesting this permission
            }
        }
    }

    override fun requestPermissions(permissions: MutableList<String>) {
        with(permissionRequest) {
            val fragmentLauncherHolder = fragment()
            fragmentLauncherHolder.permissionRequest = this
            fragmentLauncherHolder.chainTask = this@OverlayPermissionTask
            // The check is repeated at launch time because the setting may have changed since
            // request(). If overlays are already allowed, proceedChain continues without showing
            // settings.
            if (Settings.canDrawOverlays(fragmentLauncherHolder.requireContext()).not()) {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    // The package: URI, followed by this app's package name, scopes the settings
                    // page to this app.
                    data = Uri.parse("package:${fragmentLauncherHolder.requireActivity().packageName}")
                }
                fragmentLauncherHolder.overlayLauncher.launch(intent)
            } else {
                fragmentLauncherHolder.proceedChain()
            }
        }
    }
}
