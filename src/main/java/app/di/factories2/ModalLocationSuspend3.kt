/*
 * Dispatches OpenAppSystemSettings for ACCESS_FINE_LOCATION through ModalViewStateMapper's
 * dispatcher; openLocationSettings builds and runs it on each call.
 */
package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class ModalLocationSuspend3 (
    private val mapper: ModalViewStateMapper
){
    suspend operator fun invoke() {
        mapper.actionDispatcher
            .dispatch(PermissionAction
                .OpenAppSystemSettings(Permission.ACCESS_FINE_LOCATION))
    }
}
