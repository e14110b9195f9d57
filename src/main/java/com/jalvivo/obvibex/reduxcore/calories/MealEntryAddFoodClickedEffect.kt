/*
 * Maps an AddFoodClicked action on a meal entry to the middleware's onSearchOpened call.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class MealEntryAddFoodClickedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.MealEntryAction.AddFoodClicked, GlobalState, ReduxAction> {
    /**
     * Adding food opens the search.
     */
    override suspend fun reduce(action: CalorieTrackerAction.MealEntryAction.AddFoodClicked, state: GlobalState) {
        // The tracker slice is the only argument, so nothing the action carries reaches the
        // middleware through this call.
        dependencies.calorieTrackerMiddleware.onSearchOpened(state.calorieTrackerState)
    }
}
