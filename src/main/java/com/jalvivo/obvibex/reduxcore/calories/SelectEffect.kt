/*
 * Handles OnKeyboardDoneClicked by passing the action's dish, the calorie tracker state and the
 * user state to onKeyboardDoneClicked on calorieTrackerBraleRoMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SelectEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.OnKeyboardDoneClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.DishAction.OnKeyboardDoneClicked, state: GlobalState) {
        // The whole user state slice is passed, not one field of it.
        dependencies.calorieTrackerBraleRoMiddleware.onKeyboardDoneClicked(
            dish = action.dish,
            calorieTrackerState = state.calorieTrackerState,
            userState = state.userState
        )
    }
}
