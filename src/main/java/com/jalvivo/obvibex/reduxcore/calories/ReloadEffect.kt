package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ReloadEffect<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.Recognition.Reload> {
    override suspend fun handle(action: CalorieTrackerAction.Recognition.Reload, state: GlobalState) {
        with(host.calorieTrackerBraleRoMiddleware) {
            // Reload takes no arguments, so neither the action nor the state affects this call.
            reload()
        }
    }
}
