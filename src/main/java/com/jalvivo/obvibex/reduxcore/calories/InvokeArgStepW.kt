/*
 * Handles ServingEvent.EditAmountDoneClicked by calling
 * calorieTrackerMiddleware.onEditAmountDoneClicked with only the calorieTrackerState slice of
 * GlobalState; none of the action's fields are read here.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepW(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.ServingEvent.EditAmountDoneClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.ServingEvent.EditAmountDoneClicked, state: GlobalState) {
            facade.calorieTrackerMiddleware.onEditAmountDoneClicked(
                state = state.calorieTrackerState
            )
    }
}
