package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepQ<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        val a = action as CalorieTrackerAction.DishAction.OpenAiSummary
        val s = state as GlobalState
        // Only source is forwarded; the call yields Unit, which reduce returns as its own result.
        return facade.calorieTrackerBraleRoMiddleware.openAiSummary(
            source = a.source
        )
    }
}
