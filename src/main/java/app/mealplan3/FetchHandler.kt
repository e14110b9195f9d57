package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class FetchHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<MealPlanAction.OpenDietPicker, GlobalState, ReduxAction> {
    /**
     * Opening the diet picker finishes the current meal plan. No arguments are passed.
     */
    override suspend fun reduce(action: MealPlanAction.OpenDietPicker, state: GlobalState) {
        dependencies.finishMealPlanMiddleware.clearFocus()
    }
}
