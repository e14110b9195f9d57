/*
 * Maps SuggestedMealPlansAction.OpenRecommendedMealPlans to
 * recommendedMealPlanMiddleware.hideLoading, an argument-free call, so the handler depends on
 * neither the action's fields nor the global state.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class ResetHandler(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<SuggestedMealPlansAction.OpenRecommendedMealPlans, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SuggestedMealPlansAction.OpenRecommendedMealPlans, state: GlobalState) {
        dependencies.recommendedMealPlanMiddleware.hideLoading()
    }
}
