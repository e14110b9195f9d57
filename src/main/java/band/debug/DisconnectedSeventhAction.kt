/*
 * Runs the Disconnected state's firmware-update-simulator-disabled action as a suspending call,
 * which DebugActionSupplier launches for tag 0.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState
import actions.invoke

internal class DisconnectedSeventhAction(private val owner: SimulatorScreenState.Disconnected) {
    suspend operator fun invoke() { owner.firmwareUpdateSimulatorDisabled .invoke() }
}
