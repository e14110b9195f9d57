package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class ApplyHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    /**
     * Only the user's load state is passed, under the parameter name userState.
     */
    override suspend fun reduce(action: SuggestedMealPlansAction.LoadSuggestedMealPlans, state: GlobalState) {
        dependencies.recommendedMealPlanMiddleware.load(userState = state.userState.userPropertiesState)
    }
}
