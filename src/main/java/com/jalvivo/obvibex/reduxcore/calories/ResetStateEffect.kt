package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetStateEffect<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.Tracker.Reset> {
    override suspend fun handle(action: CalorieTrackerAction.Tracker.Reset, state: GlobalState) {
        with(host.calorieTrackerMiddleware) {
            // Reset takes the user's units preference from user state, as well as tracker state
            // and the cancel flag.
            reset(state.calorieTrackerState, action.canBeCanceled, state.userState.unitsPreference)
        }
    }
}
