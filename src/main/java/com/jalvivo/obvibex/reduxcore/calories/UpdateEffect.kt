package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateEffect<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.Refresh.Update> {
    override suspend fun handle(action: CalorieTrackerAction.Refresh.Update, state: GlobalState) {
        // Hands the tracker state slice to the middleware; the action contributes no fields.
        host.calorieTrackerMiddleware.update(state.calorieTrackerState)
    }
}
