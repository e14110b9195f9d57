package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepV<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        val a = action as CalorieTrackerAction.DishAction.ExitAiSummaryClicked
        val s = state as GlobalState
        // backAction and the tracker state slice both go to the middleware; neither is inspected
        // in this handler.
        facade.calorieTrackerBraleRoMiddleware.onExitAiSummaryClicked(
            backAction = a.backAction,
            state = s.calorieTrackerState
        )
    }
}
