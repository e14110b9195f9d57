package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeTwoArgStepAC<InputState,S,A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        val a = action as CalorieTrackerAction.OpenDishPortionDetails
        val s = state as GlobalState
        // The action object itself is passed as dishLogModel; no separate model is built here.
        facade.calorieTrackerMiddleware.openDishPortionDetails(
            dishLogModel = a,
            state = s.calorieTrackerState
        )
    }
}
