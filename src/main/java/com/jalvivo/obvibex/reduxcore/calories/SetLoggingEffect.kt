/*
 * Handles a dish back-arrow click by passing the tracker slice and the action's areDishesModified
 * flag to onBackArrowClicked on calorieTrackerBraleRoMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SetLoggingEffect(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.DishAction.BackArrowClick, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.DishAction.BackArrowClick,
        state: GlobalState
    ) = dependencies.calorieTrackerBraleRoMiddleware
        .onBackArrowClicked(state.calorieTrackerState, action.areDishesModified)

}
