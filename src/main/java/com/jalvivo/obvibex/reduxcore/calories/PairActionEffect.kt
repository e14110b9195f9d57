/*
 * Handles ChangeCuisine by passing the cuisine type and then the newly selected cuisine to the
 * settings middleware's changeCuisine; global state is not used.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class PairActionEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.ChangeCuisine, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.ChangeCuisine, state: GlobalState) {
        with(host.calorieTrackerSettingsMiddleware) {
            changeCuisine(action.cuisineType, action.newCuisineSelected)
        }
    }
}
