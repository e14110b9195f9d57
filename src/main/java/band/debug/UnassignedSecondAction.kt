/*
 * Binds one simulator scenario and, when invoked, suspends while passing it to the Unassigned
 * state's scenario-selected action.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState
import actions.invoke

internal class UnassignedSecondAction(
    private val owner: SimulatorScreenState.Unassigned, private val scenario: SimulatorScenario
) {
    suspend operator fun invoke() { owner.simulatorScenarioSelected .invoke(scenario) }
}
