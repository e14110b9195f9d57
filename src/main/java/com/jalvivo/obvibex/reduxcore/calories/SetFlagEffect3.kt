/*
 * Handles EditServingDoneClicked by passing the current calorie tracker state, the action's
 * servingName as servingInfo, and its standard-serving flag to onEditServingDoneClicked on the
 * middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SetFlagEffect3(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.ServingEvent.EditServingDoneClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.ServingEvent.EditServingDoneClicked,
        state: GlobalState
    ) {
        dependencies.calorieTrackerMiddleware.onEditServingDoneClicked(
            calorieTrackerState = state.calorieTrackerState,
            servingInfo = action.servingName,
            isStandardServing = action.isStandardServing
        )
    }
}
