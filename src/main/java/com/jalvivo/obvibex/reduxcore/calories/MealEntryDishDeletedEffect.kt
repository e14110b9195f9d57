/*
 * Routes a DishDeleted action on a meal entry to the middleware's deleteDish, the same call
 * DishLoggingDeleteDishClickedEffect makes.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class MealEntryDishDeletedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.MealEntryAction.DishDeleted, GlobalState, ReduxAction> {
    /**
     * Deletes the dish portion the action carries.
     */
    override suspend fun reduce(action: CalorieTrackerAction.MealEntryAction.DishDeleted, state: GlobalState) {
        // Here the portion is read from action.dish rather than action.dishPortion, and the
        // tracker slice follows it.
        dependencies.calorieTrackerMiddleware.deleteDish(action.dish, state.calorieTrackerState)
    }
}
