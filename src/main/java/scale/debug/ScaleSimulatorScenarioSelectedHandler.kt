/*
 * Adapts the view state's simulatorScenarioSelected callback into a plain (SimulatorScenario) ->
 * Unit by running each call in a new coroutine launched in the given scope.
 */
package scale.debug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScaleSimulatorScenarioSelectedHandler(
    private val state: IxleZaViewState,
    private val coroutineScope: CoroutineScope
) : (SimulatorScenario) -> Unit {

    override fun invoke(scenario: SimulatorScenario) {
        coroutineScope.launch {
            state.simulatorScenarioSelected(scenario)
        }
    }

}
