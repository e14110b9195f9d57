/*
 * Coroutine body for a scenario dismissal that hands its scenario to simulatorScenarioSelected on
 * the connected screen and ignores the scope.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected
import actions.invoke
import kotlinx.coroutines.CoroutineScope

internal class ScenarioDismissJob(
    private val screen: Connected,
    private val scenario: SimulatorScenario
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.simulatorScenarioSelected(scenario)
    }
}
