/*
 * Turns a chosen simulator scenario into a start-scenario action on the Unassigned state. It
 * launches the action in the given scope, so invoke returns before the action is sent.
 */
package band.debug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScenarioActionHandler(
    private val scope: CoroutineScope,
    private val owner: BandDebugViewState.Unassigned,
) : (SimulatorScenario) -> Unit {
    override fun invoke(scenario: SimulatorScenario) {
        scope.launch { owner.sendStartScenarioAction(scenario) }
    }
}
