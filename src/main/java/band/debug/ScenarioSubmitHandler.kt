/*
 * Launches a coroutine in the given scope that passes each chosen scenario to the Disconnected
 * state's scenario-selected action, so callers need not suspend.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState
import actions.invoke
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScenarioSubmitHandler(
    private val scope: CoroutineScope, private val owner: SimulatorScreenState.Disconnected
) : (SimulatorScenario) -> Unit {
    override fun invoke(scenario: SimulatorScenario) {
        scope.launch { owner.simulatorScenarioSelected .invoke(scenario) }
    }
}
