/*
 * Dispatches Request for BLUETOOTH_NEARBY_DEVICES through ModalViewStateMapper's dispatcher;
 * PermissionMapper pairs that value with BLUETOOTH_SCAN.
 */
package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class ModalBluetoothSuspend1 (
    private val mapper: ModalViewStateMapper
){
    suspend operator fun invoke() {
        mapper.
        actionDispatcher.
        dispatch(
            PermissionAction.
                Request(Permission.BLUETOOTH_NEARBY_DEVICES))
    }
}
