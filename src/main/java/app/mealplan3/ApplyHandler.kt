/*
 * Handles SuggestedMealPlansAction.LoadSuggestedMealPlans by calling
 * recommendedMealPlanMiddleware.refreshUi with the user properties state taken from the global
 * state; none of the action's own fields are used.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class ApplyHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<SuggestedMealPlansAction.LoadSuggestedMealPlans, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SuggestedMealPlansAction.LoadSuggestedMealPlans, state: GlobalState) {
        dependencies.recommendedMealPlanMiddleware.refreshUi(state.userState.userPropertiesState)
    }
}
