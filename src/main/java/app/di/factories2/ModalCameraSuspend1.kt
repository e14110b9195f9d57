package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class ModalCameraSuspend1 (
    private val mapper: ModalViewStateMapper
){
    /**
     * Requests CAMERA via Request2; PermissionMapper maps it to Manifest.permission.CAMERA.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PermissionAction.Request2(Permission.CAMERA))
    }
}
