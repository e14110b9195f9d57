/*
 * Handles DishAction.BackToCTClicked by calling calorieTrackerBraleRoMiddleware.onBackToCTClicked
 * with no arguments, so neither the action's contents nor any part of GlobalState reach the
 * middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeNoArgStepA(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.BackToCTClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.BackToCTClicked, state: GlobalState) {
        val theAction = action as CalorieTrackerAction.DishAction.BackToCTClicked
        val theState = state as GlobalState
        facade.calorieTrackerBraleRoMiddleware.onBackToCTClicked()
    }
}
