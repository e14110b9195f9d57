/*
 * Forwards the answer from the cancel-edit bottom sheet, given as the action's isConfirmed flag,
 * together with the tracker slice to onCancelEditBottomSheetClicked.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SetEditModeEffect(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.DishAction.CancelEditBottomSheetClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.DishAction.CancelEditBottomSheetClicked,
        state: GlobalState
    ) = dependencies.calorieTrackerBraleRoMiddleware
        .onCancelEditBottomSheetClicked(state.calorieTrackerState, action.isConfirmed)

}
