/*
 * Turns a scenario pick on the connected screen into a coroutine in the given scope that runs
 * ScenarioDismissJob for that scenario.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScenarioSelectedHandler(
    private val screen: SimulatorScreenState.Connected,
    private val scope: CoroutineScope
) : (SimulatorScenario) -> Unit {
    override fun invoke(scenario: SimulatorScenario) {
        scope.launch { ScenarioDismissJob(screen, scenario)() }
    }
}
