package band.debug

import kotlinx.coroutines.CoroutineScope

internal class ScenarioDismissJob(
    private val screen: Connected,
    private val scenario: SimulatorScenario
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.simulatorScenarioSelected(scenario)
    }
}
