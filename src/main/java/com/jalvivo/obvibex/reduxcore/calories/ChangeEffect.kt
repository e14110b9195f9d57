/*
 * Handles RemoveLastDishClicked by passing the action's dish and the current calorie tracker state
 * to removeLastDish on calorieTrackerBraleRoMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ChangeEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.RemoveLastDishClicked, GlobalState, ReduxAction> {

    /**
     * Produces no new state itself; the only work is the middleware call below.
     */
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.RemoveLastDishClicked, state: GlobalState) {
        dependencies.calorieTrackerBraleRoMiddleware.removeLastDish(
            dish = action.dish,
            calorieTrackerState = state.calorieTrackerState
        )
    }
}
