/*
 * Maps EditMealClicked to the middleware's onEditOpened, with the tracker slice of the global
 * state as its only argument.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class MealEntryEditMealClickedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.MealEntryAction.EditMealClicked, GlobalState, ReduxAction> {
    /**
     * Opens the meal for editing.
     */
    override suspend fun reduce(action: CalorieTrackerAction.MealEntryAction.EditMealClicked, state: GlobalState) {
        // No field of the action is passed, so anything it carries does not reach the middleware
        // through this call.
        dependencies.calorieTrackerMiddleware.onEditOpened(state.calorieTrackerState)
    }
}
