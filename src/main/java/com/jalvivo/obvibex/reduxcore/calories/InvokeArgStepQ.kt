/*
 * Handles OpenAiSummary by forwarding only action.source to
 * calorieTrackerBraleRoMiddleware.openAiSummary; no part of GlobalState is passed, and the call's
 * result is returned directly from reduce.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepQ(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.OpenAiSummary, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.OpenAiSummary, state: GlobalState) {
        return facade.calorieTrackerBraleRoMiddleware.openAiSummary(
            source = action.source
        )
    }
}
