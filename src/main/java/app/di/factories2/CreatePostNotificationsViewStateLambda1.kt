/*
 * Requests the post-notifications permission and, on Android versions before 13 (TIRAMISU), also
 * dispatches a go-to-settings snackbar action.
 */
package app.di.factories2

import android.os.Build
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class CreatePostNotificationsViewStateLambda1(private val mapper: ModalViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PermissionAction.Request(Permission.POST_NOTIFICATIONS))
        // POST_NOTIFICATIONS became a runtime permission only in API 33, so older versions also
        // get the settings snackbar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val timestamp = System.nanoTime()
            mapper.actionDispatcher.dispatch(
                PermissionAction.ShowGoToSettingsSnackbar(
                    Permission.POST_NOTIFICATIONS,
                    timestamp
                )
            )
        }
    }
}
