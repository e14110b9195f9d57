package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RemoveItemEffect2<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.SelectCuisine> {
    override suspend fun handle(action: CalorieTrackerAction.SelectCuisine, state: GlobalState) {
        with(host.calorieTrackerSettingsMiddleware) {
            // Only the cuisine is forwarded; unlike ChangeCuisine, no changed flag is sent.
            selectCuisine(action.cuisine)
        }
    }
}
