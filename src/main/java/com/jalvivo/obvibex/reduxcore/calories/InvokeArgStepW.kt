package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepW<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
            val a = action as CalorieTrackerAction.ServingEvent.EditAmountDoneClicked
            val s = state as GlobalState
            // The action must be ServingEvent.EditAmountDoneClicked; none of its fields are read,
            // and only the tracker state is passed.
            facade.calorieTrackerMiddleware.onEditAmountDoneClicked(
                state = s.calorieTrackerState
            )
    }
}
