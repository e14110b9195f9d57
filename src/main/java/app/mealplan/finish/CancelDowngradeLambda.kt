/*
 * Builds a MappedStateViewModel that turns each GlobalState from the given state flow into a
 * FinishMealPlanViewState with the supplied mapper function.
 */
package app.mealplan.finish

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

@Suppress("unused")
class CancelDowngradeLambda(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> FinishMealPlanViewState
) : MappedStateViewModel<GlobalState, FinishMealPlanViewState>(
    state = stateFlow,
    mapper = mapper
)
