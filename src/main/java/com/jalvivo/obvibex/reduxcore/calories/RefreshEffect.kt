package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RefreshEffect<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.BraleRo.SelectFromGalleryClicked> {
    override suspend fun handle(action: CalorieTrackerAction.BraleRo.SelectFromGalleryClicked, state: GlobalState) {
        with(host.calorieTrackerBraleRoMiddleware) {
            // Gallery selection takes no arguments, so nothing from the action or state reaches
            // it.
            selectFromGallery()
        }
    }
}
