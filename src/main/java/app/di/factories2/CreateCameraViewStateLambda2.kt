/*
 * Dispatches a cancel action for the camera permission through the mapper's action dispatcher when
 * invoked.
 */
package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class CreateCameraViewStateLambda2(private val mapper: ModalViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PermissionAction.Cancel(Permission.CAMERA))
    }
}
