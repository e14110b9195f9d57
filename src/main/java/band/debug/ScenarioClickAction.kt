/*
 * Handles a scenario click by launching ScenarioClickJob for that scenario in the given scope,
 * returning without waiting for it.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScenarioClickAction(
    private val screen: Connected,
    private val scope: CoroutineScope
) : Function1<SimulatorScenario, Unit> {
    override fun invoke(scenario: SimulatorScenario) {
        scope.launch(block = ScenarioClickJob(screen, scenario))
    }
}
