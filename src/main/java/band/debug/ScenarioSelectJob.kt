/*
 * Coroutine body that reports its scenario through simulatorScenarioSelected on the connected
 * screen; the scope it receives is unused.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected
import actions.invoke
import kotlinx.coroutines.CoroutineScope

internal class ScenarioSelectJob(
    private val screen: Connected,
    private val scenario: SimulatorScenario
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.simulatorScenarioSelected(scenario)
    }
}
