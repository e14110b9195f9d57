package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeFlagStepO<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
            val a = action as CalorieTrackerAction.FoodScoreAction.DoneClicked
            val s = state as GlobalState
            // closeScreen is hard-coded to true; no value from the DoneClicked action affects this
            // call.
            facade.foodScoreMiddleware.onDoneClicked(
                state = s.calorieTrackerState,
                closeScreen = true
            )
    }
}
