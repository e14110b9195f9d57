/*
 * Routes a dish click on a meal entry to onDishSelected of the calorie tracker middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class MealEntryDishClickedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.MealEntryAction.DishClicked, GlobalState, ReduxAction> {
    /**
     * Passes the clicked dish, its source and its logging details.
     */
    override suspend fun reduce(action: CalorieTrackerAction.MealEntryAction.DishClicked, state: GlobalState) {
        // The tracker slice goes last here, unlike state-first calls such as onScreenShown, so
        // keep the order when changing the signature.
        dependencies.calorieTrackerMiddleware.onDishSelected(action.dish, action.source, action.details, state.calorieTrackerState)
    }
}
