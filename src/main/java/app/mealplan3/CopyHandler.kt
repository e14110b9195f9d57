/*
 * Handles LikedDishEvent.RestoreFavorites by loading liked dishes for the current meal plan, which
 * is read from mealPlanState.currentMealPlanState in the state passed to this reduce call.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class CopyHandler(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<LikedDishEvent.RestoreFavorites, GlobalState, ReduxAction> {
    override suspend fun reduce(action: LikedDishEvent.RestoreFavorites, state: GlobalState) {
        dependencies.likedDishesMiddleware.loadLikedDishes(
            state.mealPlanState.currentMealPlanState.currentMealPlan,
        )
    }
}
