/*
 * Tells calorieTrackerMiddleware, through onRemoveLastDishDialogShown, that the remove-last-dish
 * dialog was shown; only the calorie tracker slice of the global state is passed.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RefreshEffect2(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.ServingEvent.OnRemoveLastDishDialogShown, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.ServingEvent.OnRemoveLastDishDialogShown,
        state: GlobalState
    ) = dependencies.calorieTrackerMiddleware.onRemoveLastDishDialogShown(state.calorieTrackerState)

}
