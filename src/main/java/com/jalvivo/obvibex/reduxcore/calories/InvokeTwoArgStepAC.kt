/*
 * Handles OpenDishPortionDetails by passing the action object itself as dishLogModel, with the
 * calorieTrackerState slice, to calorieTrackerMiddleware.openDishPortionDetails, so the action
 * type serves directly as that argument.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeTwoArgStepAC(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.OpenDishPortionDetails, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.OpenDishPortionDetails, state: GlobalState) {
        facade.calorieTrackerMiddleware.openDishPortionDetails(
            dishLogModel = action,
            state = state.calorieTrackerState
        )
    }
}
