/*
 * Handles DishAction.UpdateDishes by passing the calorieTrackerState slice and the action's
 * dishList, named updatedDishList in the call, to calorieTrackerBraleRoMiddleware.updateDishes;
 * the handler neither filters nor copies the list.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeTwoArgStepS(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.UpdateDishes, GlobalState, ReduxAction> {
        override suspend fun reduce(action: CalorieTrackerAction.DishAction.UpdateDishes, state: GlobalState) {
            facade.calorieTrackerBraleRoMiddleware.updateDishes(
                state = state.calorieTrackerState,
                updatedDishList = action.dishList
            )
    }
}
