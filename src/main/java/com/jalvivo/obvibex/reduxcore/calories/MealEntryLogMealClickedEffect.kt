/*
 * Handles LogMealClicked by handing the action's entry and the tracker slice to the middleware's
 * logMealEntry.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class MealEntryLogMealClickedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.MealEntryAction.LogMealClicked, GlobalState, ReduxAction> {
    /**
     * Logs the meal entry the action carries.
     */
    override suspend fun reduce(action: CalorieTrackerAction.MealEntryAction.LogMealClicked, state: GlobalState) {
        // The entry is passed unchanged and ahead of the state, so any check on it happens in the
        // middleware.
        dependencies.calorieTrackerMiddleware.logMealEntry(action.entry, state.calorieTrackerState)
    }
}
