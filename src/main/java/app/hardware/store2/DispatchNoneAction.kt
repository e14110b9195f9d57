/*
 * Handler that casts its state to GlobalState and then asks for Bluetooth permissions through the
 * owner's action dispatcher.
 */
package app.hardware.store2

import app.chat.factory.GlobalState
import permissions.PermissionAction
import app.miberio.dsl.StateHandler

internal class DispatchNoneAction<InputState>(
    val owner: HardwareSideEffects,
) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        (state as GlobalState)
        owner.actionDispatcher.dispatch(PermissionAction.AskBluetoothPermissions)
    }
}
