/*
 * Handles EditModeRequested by passing the action's dish and its earlier edit-mode flag, together
 * with the current calorie tracker state, to onEditModeRequested on the middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DeleteEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.EditModeRequested, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.DishAction.EditModeRequested,
        state: GlobalState,
    ) {
        dependencies.calorieTrackerBraleRoMiddleware.onEditModeRequested(
            dish = action.dish,
            wasInEditMode = action.wasInEditMode,
            state = state.calorieTrackerState,
        )
    }
}
