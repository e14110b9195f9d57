/*
 * Coroutine body that passes its scenario to simulatorScenarioSelected on the connected screen;
 * the scope argument is not used.
 */
package band.debug

import band.debug.BandDebugScreenHolder.Connected
import actions.invoke
import kotlinx.coroutines.CoroutineScope

internal class ScenarioClickJob(
    private val screen: Connected,
    private val scenario: SimulatorScenario
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.simulatorScenarioSelected(scenario)
    }
}
