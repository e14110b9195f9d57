/*
 * Handles DishDetailsClicked by forwarding the action's logging type, edit meal type, portion and
 * history id (passed as dishLoggingHistoryId), together with the current calorie tracker state, to
 * onDishDetailsClicked on the middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ProcessDishEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.DishDetailsClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.DishAction.DishDetailsClicked,
        state: GlobalState,
    ) {
        dependencies.calorieTrackerBraleRoMiddleware.onDishDetailsClicked(
            loggingType = action.loggingType,
            editMealType = action.editMealType,
            portion = action.portion,
            dishLoggingHistoryId = action.historyId,
            state = state.calorieTrackerState,
        )
    }
}
