/*
 * Removes a dish from the AI summary by handing the action's dish and the calorie tracker slice of
 * the global state to removeDish on calorieTrackerBraleRoMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class HandleGroupEffect(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.ServingEvent.RemoveDishFromAiSummary, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.ServingEvent.RemoveDishFromAiSummary,
        state: GlobalState
    ) = dependencies.calorieTrackerBraleRoMiddleware.removeDish(action.dish, state.calorieTrackerState)

}
