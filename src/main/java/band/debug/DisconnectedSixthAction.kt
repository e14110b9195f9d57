/*
 * Binds one simulator scenario and, when invoked, suspends while passing it to the Disconnected
 * state's scenario-selected action.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState
import actions.invoke

internal class DisconnectedSixthAction(
    private val owner: SimulatorScreenState.Disconnected, private val scenario: SimulatorScenario
) {
    suspend operator fun invoke() { owner.simulatorScenarioSelected .invoke(scenario) }
}
