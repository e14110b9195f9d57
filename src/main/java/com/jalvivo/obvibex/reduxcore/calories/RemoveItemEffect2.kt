/*
 * Handles CuisineSelected by forwarding only the chosen cuisine type to the settings middleware's
 * selectCuisine; unlike ChangeCuisine handling, no second cuisine value is passed.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RemoveItemEffect2(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.CuisineSelected, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.CuisineSelected, state: GlobalState) {
        with(host.calorieTrackerSettingsMiddleware) {
            selectCuisine(action.cuisineType)
        }
    }
}
