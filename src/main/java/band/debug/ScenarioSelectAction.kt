/*
 * Launches ScenarioSelectJob in the given scope for each selected scenario. Every call starts an
 * independent coroutine and returns immediately.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScenarioSelectAction(
    private val screen: Connected,
    private val scope: CoroutineScope
) : Function1<SimulatorScenario, Unit> {
    override fun invoke(scenario: SimulatorScenario) {
        scope.launch(block = ScenarioSelectJob(screen, scenario))
    }
}
