/*
 * Handles DishLogAction.PatchDishes by passing the action's request and fromSource, along with the
 * calorieTrackerState slice, to calorieTrackerMiddleware.patchDishes; the handler forwards these
 * values unchanged and does not inspect the request.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeThreeArgStepR(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishLogAction.PatchDishes, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishLogAction.PatchDishes, state: GlobalState) {
            facade.calorieTrackerMiddleware.patchDishes(
                request = action.request,
                fromSource = action.fromSource,
                state = state.calorieTrackerState
            )
    }
}
