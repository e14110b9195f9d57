/*
 * Sends a start-scenario action for each chosen simulator scenario to the Unassigned state, in the
 * same way as ScenarioActionHandler. Each call launches its own coroutine, so invoke does not wait
 * for the send.
 */
package band.debug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScenarioLaunchHandler(
    private val scope: CoroutineScope,
    private val owner: BandDebugViewState.Unassigned,
) : (SimulatorScenario) -> Unit {
    override fun invoke(scenario: SimulatorScenario) {
        scope.launch { owner.sendStartScenarioAction(scenario) }
    }
}
