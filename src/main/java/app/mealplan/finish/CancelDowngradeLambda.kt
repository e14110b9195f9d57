package app.mealplan.finish

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Exposes the GlobalState stream to the screen, converted by the given mapper.
 */
@Suppress("unused")
class CancelDowngradeLambda(
    stateFlow: b2_2<GlobalState>,
    mapper: (GlobalState) -> FinishMealPlanViewState
) : MappedStateViewModel<GlobalState, FinishMealPlanViewState>(
    state = stateFlow,
    mapper = mapper
)
