package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetStateEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.CancelEditClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.CancelEditClicked, state: GlobalState) {
        with(host.calorieTrackerMiddleware) {
            // Reset takes the user's measurement system from user state, as well as tracker state
            // and the cancel flag.
            reset(state.calorieTrackerState, action.canBeCanceled, state.userState.measurementSystem)
        }
    }
}
