/*
 * Events describing an in-app update check: an update ready to start, a finished download, install
 * progress, or nothing to do. requestUpdateFlow emits them.
 */
package appupdate

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState

sealed class AppUpdateEvent {
    class UpdateAvailable(
        val appUpdateManager: AppUpdateManager,
        val updateInfo: AppUpdateInfo
    ) : AppUpdateEvent()
    class UpdateDownloaded(val appUpdateManager: AppUpdateManager) : AppUpdateEvent()
    class InstallStateChanged(val installState: InstallState) : AppUpdateEvent()
    object Idle : AppUpdateEvent()
}
