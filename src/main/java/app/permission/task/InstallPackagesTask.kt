/*
 * Asks the user to allow installs from this app by opening the system's unknown-sources settings
 * screen. It skips this when the permission isn't requested, the target or device SDK is below O,
 * or installs are already allowed. In those cases control passes to the next task through
 * proceed().
 */
package app.permission.task

import android.Manifest.permission.REQUEST_INSTALL_PACKAGES
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Task for requesting [Manifest.permission.REQUEST_INSTALL_PACKAGES] only.
 *
 * @constructor Create [InstallPackagesTask].
 */
class InstallPackagesTask(request: PermissionRequest) : PermissionChainTask(request) {
    override fun addPendingPermissions(permissions: List<String>) =
        this.request.builder().let {
            it.requestPermissionBuilder = this.request
            it.chainTask = this

            // The data URI is package: followed by the activity's package name, which opens the
            // settings entry for this app.
            it.launcher.launch(
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                    .setData(Uri.parse("package:${it.requireActivity().packageName}"))
            )
        }

    /**
     * Skipped when not requested or when targetSdkVersion or the device SDK is below O (26).
     */
    override fun request() =
        if (REQUEST_INSTALL_PACKAGES !in this.request.permissions || this.request.targetSdkVersion() < Build.VERSION_CODES.O || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            proceed()
        } else if (this.request.context().packageManager.canRequestPackageInstalls()) {
            proceed()
        } else {
            // Without a callback the task proceeds and never opens the settings screen.
            this.request.callback?.onResult(
                this.scope,
                arrayListOf(REQUEST_INSTALL_PACKAGES)
            ) ?: proceed()
        }
}
