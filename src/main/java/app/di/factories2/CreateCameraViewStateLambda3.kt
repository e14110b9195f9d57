/*
 * Dispatches an action to open the app's system settings for the camera permission, via the
 * mapper's dispatcher.
 */
package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class CreateCameraViewStateLambda3(private val mapper: ModalViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PermissionAction.OpenAppSystemSettings(Permission.CAMERA))
    }
}
