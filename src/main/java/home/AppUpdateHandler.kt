/*
 * Starts an app update of the requested type once the update manager returns its update info.
 */
package home

import app.update.AppUpdateAction
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType

internal class AppUpdateHandler(@JvmField val activity: HomeActivity) : (UpdateType) -> Unit {
    override fun invoke(updateType: UpdateType) {
        val delegate = activity.analyticsTracker
        val launcher = activity.settingsLauncher
        // The action runs only after the info request succeeds; a failed request never invokes it.
        delegate.appUpdateManager.appUpdateInfo.addOnSuccessListener(AppUpdateAction(updateType, delegate, launcher)::invoke)
    }
}
