/*
 * Turns a scenario choice into a callback that launches ScenarioRunLambda on the scope.
 */
package band.debug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun ScenarioSelectHandler(
    scope: CoroutineScope,
    state: SimulatorScreenState.Unassigned
): (SimulatorScenario) -> Unit = { scenario ->
    scope.launch { ScenarioRunLambda(state, scenario) }
}
