/*
 * Handles the result of a multi-permission request. Each returned key that maps to a known
 * permission becomes a Granted or Denied action on the home view model. A denial also carries
 * whether the user should be sent to settings.
 */
package home

import androidx.activity.result.ActivityResultCallback
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import permissions.PermissionAction
import app.di.factories2.PermissionMapper
import androidx.core.app.ActivityCompat

internal class PermissionStatusHandler(private val activity: HomeActivity) :
    ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(permissions: Map<String, Boolean>) {
        permissions.forEach { (key, accepted) ->
            val permission = PermissionMapper.parsePermission(key) ?: return@forEach
            val permissionString = PermissionMapper.toPermissionString(permission)
            // True only when the system would show no rationale and the activity holds no true
            // result for this permission. For example, no rationale plus no stored entry gives
            // true.
            val doNotShowAgain = !ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permissionString
            ) && activity.permissionResults[permission] != true

            if (accepted) {
                activity.homeViewModel.dispatch(action = PermissionAction.Granted(permission))
            } else {
                activity.homeViewModel.dispatch(
                    action = PermissionAction.Denied(
                        permission = permission,
                        shouldPromptToSettings = doNotShowAgain
                    )
                )
            }
        }
    }
}
