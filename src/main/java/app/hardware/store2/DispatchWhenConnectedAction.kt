/*
 * Handler that asks the user to turn Bluetooth on, but only while the owner's simulator provider
 * reports SimulationMode.Disabled.
 */
package app.hardware.store2

import activation.SimulationMode
import app.chat.factory.GlobalState
import permissions.PermissionAction
import app.miberio.dsl.StateHandler

internal class DispatchWhenConnectedAction<InputState>(
    val owner: HardwareSideEffects,
) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        (state as GlobalState)
        // Reads the flow's current value once; any other mode skips the prompt.
        if (owner.hardwareSimulatorScenarioProvider.getResultFlow().value is SimulationMode.Disabled) {
            owner.actionDispatcher.dispatch(PermissionAction.AskBluetoothTurnOn)
        }
    }
}
