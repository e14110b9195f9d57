package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeTwoArgStepAA<InputState,S,A>(val facade: CalorieTrackerStore): ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        val a = action as CalorieTrackerAction.DishAction.CancelBackNavigationClicked
        val s = state as GlobalState
        // Same shape as the exit summary handler: backAction and the tracker state go to the
        // middleware, here for cancelling.
        facade.calorieTrackerBraleRoMiddleware.onCancelBackNavigationClicked(
            backAction = a.backAction,
            state = s.calorieTrackerState
        )
    }
}
