/*
 * Runs the Disconnected state's hardware-simulator-disabled action as a suspending call with no
 * argument.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState
import actions.invoke

internal class DisconnectedFifthAction(private val owner: SimulatorScreenState.Disconnected) {
    suspend operator fun invoke() { owner.hardwareSimulatorDisabled .invoke() }
}
