package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetStateEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.Tracker.Reset, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.Tracker.Reset, state: GlobalState) {
        with(host.calorieTrackerMiddleware) {
            // Reset takes the user's units preference from user state, as well as tracker state
            // and the cancel flag.
            reset(state.calorieTrackerState, action.canBeCanceled, state.userState.unitsPreference)
        }
    }
}
