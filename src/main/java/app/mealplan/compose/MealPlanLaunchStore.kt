/*
 * Passes the global state flow and a mapper to MappedStateViewModel, typed to produce a
 * MealPlanLaunchViewState.
 */
package app.mealplan.compose

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class MealPlanLaunchStore(
    stateFlow: StateFlow<GlobalState>,
    stateMapper: (GlobalState) -> MealPlanLaunchViewState
) : MappedStateViewModel<GlobalState, MealPlanLaunchViewState>(
    stateFlow, stateMapper
)
