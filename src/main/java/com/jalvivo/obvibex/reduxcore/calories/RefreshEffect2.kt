package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RefreshEffect2<InputState, S, A : CalorieTrackerAction.ServingEvent.OnRemoveLastDishDialogShown>(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<InputState, GlobalState, CalorieTrackerAction.ServingEvent.OnRemoveLastDishDialogShown> {

    /**
     * Only the calorie-tracker slice reaches the middleware; nothing carried by the action is read
     * here.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.ServingEvent.OnRemoveLastDishDialogShown,
        state: GlobalState
    ) = dependencies.calorieTrackerMiddleware.onRemoveLastDishDialogShown(state.calorieTrackerState)

}
