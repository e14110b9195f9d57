/*
 * Does the same as DisconnectedScenarioEffect: hands its stored scenario to the disconnected
 * screen's simulatorScenarioSelected action when invoked.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState

internal class DisconnectedSimulatorScenarioEffect(
    private val screen: SimulatorScreenState.Disconnected,
    private val scenario: SimulatorScenario
) {
    suspend operator fun invoke() {
        screen.simulatorScenarioSelected.action(scenario)
    }
}
