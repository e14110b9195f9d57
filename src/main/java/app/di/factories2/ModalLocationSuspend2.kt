/*
 * Dispatches Cancel for ACCESS_FINE_LOCATION through ModalViewStateMapper's dispatcher;
 * cancelLocationPermission builds a fresh instance on each call.
 */
package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class ModalLocationSuspend2 (
    private val mapper: ModalViewStateMapper
){
    suspend operator fun invoke() {
        mapper.actionDispatcher
            .dispatch(
                PermissionAction.Cancel(Permission.ACCESS_FINE_LOCATION))
    }
}
