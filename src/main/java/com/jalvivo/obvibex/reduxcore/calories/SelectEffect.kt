package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SelectEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for DishAction.OnKeyboardDoneClicked; passes the action's dish along with current
        // tracker state and user.
        action as CalorieTrackerAction.DishAction.OnKeyboardDoneClicked
        state as GlobalState
        dependencies.calorieTrackerBraleRoMiddleware.onKeyboardDoneClicked(
            dish = action.dish,
            calorieTrackerState = state.calorieTrackerState,
            userState = state.userState.user
        )
    }
}
