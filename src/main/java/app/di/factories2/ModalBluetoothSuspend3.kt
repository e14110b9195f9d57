/*
 * Dispatches OpenAppSystemSettings for BLUETOOTH_NEARBY_DEVICES through ModalViewStateMapper's
 * dispatcher, backing openBluetoothSettings; the invoker keeps no state, so each call dispatches
 * once.
 */
package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

class ModalBluetoothSuspend3(
    private val mapper: ModalViewStateMapper
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher
            .dispatch(
                PermissionAction.
                    OpenAppSystemSettings(
                        Permission.BLUETOOTH_NEARBY_DEVICES))
    }
}
