package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SetEditModeEffect<InputState, S, A : CalorieTrackerAction.DishAction.CancelEditBottomSheetClicked>(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<InputState, GlobalState, CalorieTrackerAction.DishAction.CancelEditBottomSheetClicked> {

    /**
     * Forwards the action's confirmed flag unchanged, with the tracker slice first, unlike
     * handlers that pass action data first.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.DishAction.CancelEditBottomSheetClicked,
        state: GlobalState
    ) = dependencies.calorieTrackerBraleRoMiddleware
        .onCancelEditBottomSheetClicked(state.calorieTrackerState, action.confirmed)

}
