package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SetFlagEffect<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.Tracker.SetFlag> {
    override suspend fun handle(action: CalorieTrackerAction.Tracker.SetFlag, state: GlobalState) {
        // Passes tracker state and the action's fromExpandedCart value straight to the tracker
        // middleware.
        host.calorieTrackerMiddleware.setFlag(state.calorieTrackerState, action.fromExpandedCart)
    }
}
