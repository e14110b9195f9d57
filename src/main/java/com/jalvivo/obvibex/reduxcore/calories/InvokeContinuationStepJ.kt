/*
 * Handles RemoveAllScannedDishes by delegating to
 * calorieTrackerBraleRoMiddleware.removeAllScannedDishes with the calorieTrackerState slice; the
 * handler itself forwards nothing from the action and changes no state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeContinuationStepJ(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.RemoveAllScannedDishes, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.RemoveAllScannedDishes, state: GlobalState) {
            facade.calorieTrackerBraleRoMiddleware.removeAllScannedDishes(
                state = state.calorieTrackerState
            )
    }
}
