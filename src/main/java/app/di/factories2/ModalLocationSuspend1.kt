package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class ModalLocationSuspend1 (
    private val mapper: ModalViewStateMapper
){
    /**
     * Requests ACCESS_FINE_LOCATION through Request, the same action the other first invokers
     * use.
     */
    suspend operator fun invoke() {
        mapper.
        actionDispatcher.
        dispatch(
            PermissionAction.
            Request(Permission.ACCESS_FINE_LOCATION))
    }
}
