/*
 * Handles a multi-permission request result: if the watched permission is granted, onGranted runs.
 * Otherwise the fragment's view model updates call notifications, passing null and true.
 */
package bracelets.notifications.ui2

import androidx.activity.result.ActivityResultCallback
import com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexFragment
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType

class PermissionResultCallback(
    private val permission: String,
    private val onGranted: () -> Unit,
    private val fragment: IxviBexFragment
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(permissions: Map<String, Boolean>) {
        // A permission missing from the result map counts as denied.
        if(permissions.getOrDefault(permission, false)) {
            onGranted()
        } else {
            fragment.viewModel.updateNotifications(
                null,
                NotificationsType.CALL,
                true
            )
        }
    }
}
