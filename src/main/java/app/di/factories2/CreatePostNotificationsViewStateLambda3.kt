/*
 * Dispatches an action to open the app's system settings for post notifications, through the
 * mapper's action dispatcher.
 */
package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class CreatePostNotificationsViewStateLambda3(private val mapper: ModalViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PermissionAction.OpenAppSystemSettings(Permission.POST_NOTIFICATIONS))
    }
}
