/*
 * Forwards an edit-serving click to onEditServingClicked on calorieTrackerMiddleware, with the
 * tracker slice first and the action's isStandardServing flag second.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SetFlagEffect2(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.ServingEvent.EditServingClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.ServingEvent.EditServingClicked,
        state: GlobalState
    ) = dependencies.calorieTrackerMiddleware.onEditServingClicked(state.calorieTrackerState, action.isStandardServing)

}
