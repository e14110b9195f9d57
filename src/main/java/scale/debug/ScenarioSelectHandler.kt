/*
 * Click handler for simulator scenarios. Each call launches a coroutine on the given scope that
 * sends viewState.simulatorScenarioSelected with the chosen scenario.
 */
package scale.debug

import events.AiSummaryEventSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScenarioSelectHandler(
    private val viewState: IxleZaViewState,
    private val scope: CoroutineScope
) : Function1<SimulatorScenario, Unit> {
    override fun invoke(scenario: SimulatorScenario) {
        scope.launch {
            AiSummaryEventSender.send(viewState.simulatorScenarioSelected, scenario)
        }
    }
}
