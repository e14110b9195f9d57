/*
 * Updates a dish in the logging list by passing the action's dishPortion and the calorie tracker
 * slice to updateDishInLoggingList on calorieTrackerMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LoadDishesEffect(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.ServingEvent.UpdateDishInLoggingList, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.ServingEvent.UpdateDishInLoggingList,
        state: GlobalState
    ) = dependencies.calorieTrackerMiddleware.updateDishInLoggingList(action.dishPortion, state.calorieTrackerState)

}
