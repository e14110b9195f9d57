package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeNoArgStepA<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        // The action must be BackToCTClicked and the state a GlobalState; any other type throws
        // ClassCastException.
        val theAction = action as CalorieTrackerAction.DishAction.BackToCTClicked
        val theState = state as GlobalState
        facade.calorieTrackerBraleRoMiddleware.onBackToCTClicked()
    }
}
