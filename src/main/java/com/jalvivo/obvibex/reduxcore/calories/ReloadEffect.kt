/*
 * Handles Recognition.Reload by calling reload on the BraleRo middleware with no arguments, so
 * neither the action nor global state is passed along.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ReloadEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.Recognition.Reload, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.Recognition.Reload, state: GlobalState) {
        with(host.calorieTrackerBraleRoMiddleware) {
            reload()
        }
    }
}
