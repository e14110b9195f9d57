/*
 * Dispatches an action to open the app's system settings for activity recognition, through the
 * mapper's action dispatcher.
 */
package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class CreatePhysicalActivityViewStateLambda3(private val mapper: ModalViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PermissionAction.OpenAppSystemSettings(Permission.ACTIVITY_RECOGNITION))
    }
}
