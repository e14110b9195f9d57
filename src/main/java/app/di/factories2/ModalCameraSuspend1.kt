package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class ModalCameraSuspend1 (
    private val mapper: ModalViewStateMapper
){
    /**
     * Requests CAMERA via Request; PermissionMapper maps it to Manifest.permission.CAMERA.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PermissionAction.Request(Permission.CAMERA))
    }
}
