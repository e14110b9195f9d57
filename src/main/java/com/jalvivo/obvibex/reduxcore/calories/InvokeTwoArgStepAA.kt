/*
 * Handles CancelBackNavigationClicked by forwarding the action's backAction and the
 * calorieTrackerState slice to calorieTrackerBraleRoMiddleware.onCancelBackNavigationClicked; both
 * values are passed through unchanged.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeTwoArgStepAA(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.CancelBackNavigationClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.CancelBackNavigationClicked, state: GlobalState) {
        facade.calorieTrackerBraleRoMiddleware.onCancelBackNavigationClicked(
            backAction = action.backAction,
            state = state.calorieTrackerState
        )
    }
}
