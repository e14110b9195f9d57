package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class ResetHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<InputState, S, A> {
    /**
     * Opens recommended meal plans. No state is passed to the middleware.
     */
    override suspend fun reduce(action: SuggestedMealPlansAction.OpenRecommendedMealPlans, state: GlobalState) {
        dependencies.recommendedMealPlanMiddleware.open()
    }
}
