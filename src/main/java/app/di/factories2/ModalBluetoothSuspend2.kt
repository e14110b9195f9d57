/*
 * Dispatches Cancel for BLUETOOTH_NEARBY_DEVICES through ModalViewStateMapper's dispatcher; the
 * mapper's cancelBluetoothPermission creates and runs it.
 */
package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class ModalBluetoothSuspend2(
    private val mapper: ModalViewStateMapper
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher
            .dispatch(
                PermissionAction.Cancel(Permission.BLUETOOTH_NEARBY_DEVICES))
    }
}
