package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ApplyFilterEffect<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.Tracker.MarkItemForRemove> {
    override suspend fun handle(action: CalorieTrackerAction.Tracker.MarkItemForRemove, state: GlobalState) {
        // The whole action is passed, so the middleware reads which item to mark itself.
        host.calorieTrackerMiddleware.markItemForRemove(action, state.calorieTrackerState)
    }
}
