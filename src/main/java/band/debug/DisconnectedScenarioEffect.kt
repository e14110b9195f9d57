/*
 * Forwards the one scenario fixed at construction to the disconnected screen's
 * simulatorScenarioSelected action each time it is invoked.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState

internal class DisconnectedScenarioEffect(
    private val screen: SimulatorScreenState.Disconnected,
    private val scenario: SimulatorScenario
) {
    suspend operator fun invoke() {
        screen.simulatorScenarioSelected.action(scenario)
    }
}
