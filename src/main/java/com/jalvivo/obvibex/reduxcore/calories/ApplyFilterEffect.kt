/*
 * Handles each MarkItemForRemove action by passing it, together with the calorie tracker slice of
 * global state, to the tracker middleware's markItemForRemove.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ApplyFilterEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.MarkItemForRemove, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.MarkItemForRemove, state: GlobalState) {
        host.calorieTrackerMiddleware.markItemForRemove(action, state.calorieTrackerState)
    }
}
