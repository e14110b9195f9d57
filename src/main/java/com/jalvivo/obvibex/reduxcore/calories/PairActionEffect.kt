package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Sends the chosen cuisine and its changed flag to the settings middleware on ChangeCuisine.
 */
class PairActionEffect<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.ChangeCuisine> {
    override suspend fun handle(action: CalorieTrackerAction.ChangeCuisine, state: GlobalState) {
        with(host.calorieTrackerSettingsMiddleware) {
            changeCuisine(action.cuisine, action.isChanged)
        }
    }
}
